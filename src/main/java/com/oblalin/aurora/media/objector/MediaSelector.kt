/*
 * Launches the system picker and camera apps for images and videos, and gives back request codes
 * that the caller's result handler matches. The gallery methods send ACTION_GET_CONTENT through a
 * chooser. The camera methods create a file named by timestamp, expose it through FileProvider,
 * and pass its content URI as EXTRA_OUTPUT. That URI stays in this object's shared state until the
 * next call, so the result handler reads outputFileUri or outputVideoUri. When a fragment is
 * given, the fragment starts the activity and receives the result; otherwise the activity does.
 */
package com.oblalin.aurora.media.objector

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.oblalin.aurora.R
import com.oblalin.aurora.utils.BaseFragment
import java.io.File

object MediaSelector {
    /**
     * Both gallery methods use GALLERY_REQUEST, so the request code alone can't tell an image-only
     * pick from an image-or-video pick.
     */
    const val GALLERY_REQUEST = 234
    const val CAMERA_IMAGES_REQUEST = 256
    const val CAMERA_VIDEO_REQUEST = 257
    private var filePath: File? = null
    private var filePathVideo: File? = null
    /**
     * Assigned only by startCameraIntent, so reading it before that call throws
     * UninitializedPropertyAccessException, and each later call replaces it.
     */
    lateinit var outputFileUri: Uri
    lateinit var outputVideoUri: Uri

    /**
     * To select photos from gallery
     */
    fun selectFromPhotos(activity: Activity, fragment: BaseFragment? = null, allowMultiple: Boolean) {
        val intent = Intent()
        // Show only images, no videos or anything else
        intent.type = "image/*"
        // When allowMultiple is true, the picker may return several items instead of one.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (fragment != null)
            fragment.startActivityForResult(
                Intent.createChooser(
                    intent,
                    activity.resources.getString(R.string.chooser_title_selectpicture)
                ), GALLERY_REQUEST
            )
        else
            activity.runCatching {
                // Inside runCatching, any exception from launching, such as no app handling the
                // intent, is caught and thrown away, so the call does nothing.
                startActivityForResult(
                    Intent.createChooser(
                        intent,
                        activity.resources.getString(R.string.chooser_title_selectpicture)
                    ), GALLERY_REQUEST
                )
            }
    }
    fun selectPhotosVideo(activity: Activity, fragment: BaseFragment? = null, allowMultiple: Boolean) {
        val intent = Intent()
        val mimeTypes =
            arrayOf<String>("image/*", "video/*")// allowing multiple file types
        // The wildcard type, together with EXTRA_MIME_TYPES, limits the picker to images and
        // videos, because intent.type can hold only one type.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (fragment != null)
            fragment.startActivityForResult(
                Intent.createChooser(
                    intent,
                    activity.resources.getString(R.string.chooser_title_selectpicture)
                ), GALLERY_REQUEST
            )
        else
            activity.runCatching {
                startActivityForResult(
                    Intent.createChooser(
                        intent,
                        activity.resources.getString(R.string.chooser_title_selectpicture)
                    ), GALLERY_REQUEST
                )
            }
    }

    fun startCameraIntent(activity: Activity, fragment: BaseFragment? = null) {
        // The camera app writes the picture into this cache file through the FileProvider
        filePath = File(activity.externalCacheDir, "${System.currentTimeMillis()}.jpg")
        // The authority packageName + ".provider" must match a FileProvider declared in the
        // manifest whose paths cover this directory, or getUriForFile throws
        // IllegalArgumentException.
        outputFileUri =
            FileProvider.getUriForFile(
                activity,
                activity.application.packageName + ".provider",
                filePath!!
            )
        val captureIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera writes the picture to this URI rather than into the returned intent, so the
        // caller reads the image from outputFileUri.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        if (fragment != null) {
            fragment.startActivityForResult(
                captureIntent,
                CAMERA_IMAGES_REQUEST
            )
        } else
            activity.runCatching {
                startActivityForResult(
                    captureIntent,
                    CAMERA_IMAGES_REQUEST
                )
            }
    }

    fun startCameraVideoIntent(activity: Activity, fragment: BaseFragment? = null) {
        // The video goes to app-specific external files rather than the cache, and is named by the
        // current millis, for example 12345.mp4.
        filePathVideo = File(activity.getExternalFilesDir(null), "${System.currentTimeMillis()}.mp4")
        outputVideoUri =
            FileProvider.getUriForFile(
                activity,
                activity.application.packageName + ".provider",
                filePathVideo!!
            )
        val captureIntent: Intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputVideoUri)
        if (fragment != null) {
            fragment.startActivityForResult(
                captureIntent,
                CAMERA_VIDEO_REQUEST
            )
        } else
            activity.runCatching {
                startActivityForResult(
                    captureIntent,
                    CAMERA_VIDEO_REQUEST
                )
            }
    }
}
