package com.oblalin.aurora.Navigationdrawer.profile

import android.view.View

import com.skydoves.balloon.Balloon

class CoverImageBalloonDismissListener(private val editProfile: Balloon) : View.OnClickListener {

    override fun onClick(v: View?) {
        // dismiss() is called only when isShowing is true; otherwise the click does nothing.
        if (editProfile.isShowing) {
            editProfile.dismiss()
        }

    }

}
