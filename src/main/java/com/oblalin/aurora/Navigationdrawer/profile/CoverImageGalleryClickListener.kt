/*
 * Handles the gallery option of the cover-image menu. After closing the balloon, it either
 * requests read-storage permission with code 101 or opens a chooser for a single image under
 * request code 1234.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View

import androidx.core.content.FileProvider

import com.skydoves.balloon.Balloon
import com.oblalin.aurora.R

import java.io.File

class CoverImageGalleryClickListener(private val editProfile: Balloon, private val context: Context, private val fragment: ProfileFragmentNew) : View.OnClickListener {

    override fun onClick(v: View?) {
        editProfile.dismiss()
        if (fragment.activity!!.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE),
                101)
            editProfile.dismiss()
        } else {
            val intent = Intent()
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.action = Intent.ACTION_GET_CONTENT
            // A new cache file named from the current time in milliseconds, and its provider URI,
            // are kept on the fragment, the same way the camera option does.
            fragment.fileCover = File(fragment.activity!!.externalCacheDir, System.currentTimeMillis().toString() + ".png")
            fragment.fileCoverUri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", fragment.fileCover!!)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.fileCoverUri)
            // Gives the app that handles the intent read access to the URI passed in it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fragment.startActivityForResult(Intent.createChooser(intent, fragment.resources.getString(R.string.chooser_title_selectpicture)), 1234)
            editProfile.dismiss()
        }
    }

}
