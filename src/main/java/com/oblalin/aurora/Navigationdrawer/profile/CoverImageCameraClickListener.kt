/*
 * Handles the camera option of the cover-image menu. It closes the balloon, then either asks for
 * the missing permissions or starts a camera capture that writes into a new cache file. The file
 * and its content URI are kept on the fragment, so they outlive this listener.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.view.View

import androidx.core.content.FileProvider

import com.skydoves.balloon.Balloon

import java.io.File

class CoverImageCameraClickListener(private val editProfile: Balloon, private val context: Context, private val fragment: ProfileFragmentNew) : View.OnClickListener{

    override fun onClick(v: View?) {
        editProfile.dismiss()

        // Camera permission, and storage permission before Android 13, are required; if either is missing, both are
        // requested together under request code 100 and no capture starts.
        if (fragment.activity!!.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && fragment.activity!!.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            // Request code 100 differs from the 101 that the gallery option uses.
            fragment.requestPermissions(
                arrayOf<String>(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 100
            )
            editProfile.dismiss()
        } else {

            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            //Create destination file
            fragment.fileCover = File(fragment.activity?.externalCacheDir, System.currentTimeMillis().toString() + ".png")
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared for the app, or getUriForFile throws.
            fragment.fileCoverUri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", fragment.fileCover!!)
            // EXTRA_OUTPUT asks the camera app to write the full image to this URI rather than
            // return a small thumbnail.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.fileCoverUri)
            fragment.startActivityForResult(cameraIntent, fragment.CAMERA_REQUEST)
            editProfile.dismiss()
        }
    }

}
