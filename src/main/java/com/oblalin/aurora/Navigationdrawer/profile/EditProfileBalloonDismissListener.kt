package com.oblalin.aurora.Navigationdrawer.profile

import android.view.View

import com.skydoves.balloon.Balloon

/**
 * dismiss() is called only when isShowing is true; otherwise the click does nothing.
 */
class EditProfileBalloonDismissListener(private val editProfile: Balloon) : View.OnClickListener {

    override fun onClick(v: View?) {

        if (editProfile.isShowing) {
            editProfile.dismiss()
        }


    }

}
