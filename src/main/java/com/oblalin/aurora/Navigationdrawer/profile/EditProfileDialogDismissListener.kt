/*
 * Closes the given dialog on any click, whichever view was clicked.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.app.Dialog
import android.view.View

class EditProfileDialogDismissListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
