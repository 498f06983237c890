package com.oblalin.aurora.Navigationdrawer.profile

import android.view.View

import com.skydoves.balloon.Balloon

class CoverImageBalloonDismissListener(private val editProfile: Balloon) : View.OnClickListener {

    override fun onClick(v: View?) {
        // r() is called only when H() returns true; otherwise the click does nothing.
        if (editProfile.H()) {
            editProfile.r()
        }

    }

}
