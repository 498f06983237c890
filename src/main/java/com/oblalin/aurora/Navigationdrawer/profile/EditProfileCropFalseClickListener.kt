/*
 * Dismisses the balloon, then opens the project's cropper for a square rectangular crop with
 * guidelines and multi-touch. It matches the true variant except for the false flag passed to
 * start.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.content.Context
import android.view.View

import com.skydoves.balloon.Balloon
import com.oblalin.aurora.views.cropper.CropImage
import com.oblalin.aurora.views.cropper.CropImageView

class EditProfileCropFalseClickListener(private val editProfile: Balloon, private val context: Context, private val fragment: ProfileFragmentNew) : View.OnClickListener {

    override fun onClick(v: View?) {
        editProfile.dismiss()
        CropImage.activity()
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setMultiTouchEnabled(true)
            .setAspectRatio(1, 1)
            .start(context, fragment, false)
    }

}
