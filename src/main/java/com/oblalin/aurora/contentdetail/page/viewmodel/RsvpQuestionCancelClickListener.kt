/*
 * Cancel handler for the RSVP question dialog. It hides the soft keyboard for the answer field
 * first and then dismisses the dialog.
 */
package com.oblalin.aurora.contentdetail.page.viewmodel

import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.oblalin.aurora.utils.MyUtility

class RsvpQuestionCancelClickListener(
    private var editRejectMsg: EditText,
    private var alertDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MyUtility.hideKeyBoard(editRejectMsg)
        alertDialog.dismiss()
    }
}
