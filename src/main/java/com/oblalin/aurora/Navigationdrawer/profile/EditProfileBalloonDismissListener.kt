package com.oblalin.aurora.Navigationdrawer.profile

import android.view.View

import com.skydoves.balloon.Balloon

/**
 * r() is called only when H() returns true; otherwise the click does nothing.
 */
class EditProfileBalloonDismissListener(private val editProfile: Balloon) : View.OnClickListener {

    override fun onClick(v: View?) {

        if (editProfile.H()) {
            editProfile.r()
        }


    }

}
