/*
 * Builds Balloon popups anchored to views: an attachment menu for composing posts, a
 * contact-action menu for profile fields and a campaign-actions menu, plus configured balloons
 * that callers show themselves. Each shown menu is paired with an overlay view. The overlay is
 * made visible just before the balloon appears, tapping it dismisses the balloon, and the
 * balloon's dismiss listener hides it again. Row taps go to the callBackDialogUtil callbacks, to
 * runtime permission requests on the activity, or to private helpers that copy text or confirm
 * expiring and deleting a campaign. Every Balloon is tied to a LifecycleOwner or fragment passed
 * in by the caller.
 */
package com.oblalin.aurora.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.skydoves.balloon.Balloon
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.BackendOperations.SyncServerOperations
import com.oblalin.aurora.Model.feed.campaign.Campaign
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.site.sitelisting.views.SiteListingFragment
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager

class BalloonUtils {

    /**
     * Receives the camera, video, photo and file choices made in attachmentDialog. Being lateinit,
     * it must be assigned before any of those rows triggers a callback, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callBackDialogUtil: DialogUtil.CallBackDialogUtil


    /**
     * Puts the text on the clipboard service obtained from the application instance, then shows a
     * short toast through the caller's context. Only the copy row in
     * profileCallEmailPhoneSkypeActions uses it.
     */
    private fun copyTextToClipBoard(context: Context, s: String) {
        val myClipboard = simpplr.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        myClipboard.setText(s)
        Toast.makeText(context, context.resources.getString(R.string.MyUtility_copy_to_clipboard), Toast.LENGTH_SHORT).show()
    }



     /**
      * Asks the user to confirm expiring (isExpire true) or deleting (false) a campaign. The flag
      * picks the title, HTML message and confirm label, and is passed unchanged to the server
      * call. The dialog is not cancelable, so only its two buttons close it.
      */
     private fun expireDeleteAction(activity: Activity, isExpire: Boolean, campaignId: String) {
        val sDelete: String
        val builder = AppCompatAlertDialog.Builder(activity)

        if (isExpire) {
            builder.setTitle(activity.getString(R.string.action_expire_social_campaign_title))
            builder.setMessage(
                    getSpannedText(
                            activity.getString(R.string.action_expire_social_campaign_message)
                    )
            )
            sDelete = activity.getString(R.string.action_expire)
        } else {
            builder.setTitle(activity.getString(R.string.action_delete_social_campaign_title))
            builder.setMessage(getSpannedText(activity.getString(R.string.action_delete_social_campaign_message)))
            sDelete = activity.getString(R.string.action_delete)
        }
        builder.setCancelable(false)
        // On confirm, the request is only sent when MyUtility reports a connection. Offline, a
        // NetworkActivity shows its network error, and any other activity gets no feedback at all.
        builder.setPositiveButton("$sDelete", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            if (MyUtility.isConnected()) SyncServerOperations.getInstance()
                    .campaignExpired_Deleted(campaignId, isExpire) else {
                if (activity is NetworkActivity) {
                    activity.showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                }
            }
        })
        // Cancel closes the dialog without contacting the server.
        builder.setNegativeButton("" + activity.resources.getString(R.string.common_cancel), DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })
        val alert = builder.create()
        alert.show()
        // The buttons can only be fetched after show(), because the dialog creates them then. That
        // is why the confirm button is coloured red and cancel blue only at this point.
        val nbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        nbutton.setTextColor(Color.RED)
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getColor(R.color.bluecolor))
    }

    /**
     * Turns the HTML string resources into styled text. From API 24 (N) the compact mode flag is
     * passed; older versions use the single-argument form.
     */
    private fun getSpannedText(s: String): Spanned {
        val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(s)
        }
        return result
    }

    /**
     * Shows the attachment menu to the right of anchorView, with the arrow on the balloon's left
     * edge at 75% of its length. postCommentEditText may be null and is only handed to
     * MyUtility.hideKeyBoard. transparentView stays visible while the menu is up and dismisses it
     * when tapped.
     */
    fun attachmentDialog(activity:Activity, postCommentEditText: EditText?, lifecycleOwner: LifecycleOwner, anchorView: View, transparentView: View) {

        // Touching outside also closes the balloon, which runs the dismiss listener set further
        // down and hides transparentView.
        val customView: Balloon = Balloon.Builder(activity)
                .setLayout(R.layout.feed_attachement_dialog)
                .setArrowOrientation(com.skydoves.balloon.ArrowOrientation.LEFT)
                .setArrowPosition(0.75f)
                .setCornerRadius(2.0f)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.white_20))
                .setDismissWhenTouchOutside(true)
                .setLifecycleOwner(lifecycleOwner)
                .build()

        transparentView.setOnClickListener(View.OnClickListener {
            if (customView.isShowing) {
                customView.dismiss()
            }
        })

        // The native video flag decides three things below: whether the video row is visible,
        // which label the photos row shows and which photo callback runs.
        val sharedUserPreferencesManager = SharedUserPreferencesManager.getInstance()
        val isFileUploadEnabled=sharedUserPreferencesManager.nativeVideoEnabled


        var takePictureLayout = customView.getContentView().findViewById<TextView>(R.id.takepictureid) as TextView
        if (isFileUploadEnabled)   takePictureLayout.text=activity.getString(R.string.common_attached_from_camera)
        else  takePictureLayout.text=activity.getString(R.string.common_attached_from_camera)

        takePictureLayout.setOnClickListener(View.OnClickListener {
            MyUtility.hideKeyBoard(postCommentEditText)
            // Taking a picture needs camera permission, and storage permission before Android 13.
            // If either is missing, both are requested together.
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                callBackDialogUtil.startCameraIntent()
            } else {
                // Without the permissions nothing is captured on this tap. The grant result
                // reaches the activity's onRequestPermissionsResult with request code 100, and the
                // menu is dismissed in both cases.
                activity.requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 100
                )
            }
            customView.dismiss()
        })


        var takeVideoLayout = customView.getContentView().findViewById<TextView>(R.id.takeVideo) as TextView
        if (isFileUploadEnabled) takeVideoLayout.visibility=View.VISIBLE else takeVideoLayout.visibility=View.GONE

        takeVideoLayout.setOnClickListener(View.OnClickListener {
            MyUtility.hideKeyBoard(postCommentEditText)
            // Uses the same permission rule as the picture row, but a missing permission is
            // requested with code 200. This lets the activity tell a video request from a photo
            // request when the result arrives.
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                callBackDialogUtil.startCameraVideoIntent()
            } else {
                activity.requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 200
                )
            }

        })

        var selectPhotosLayout = customView.getContentView().findViewById<TextView>(R.id.selectphotosid) as TextView

           val sharedUserPreferencesManager1 = SharedUserPreferencesManager.getInstance()

            // The camera, photos and video rows are hidden when allowFileUpload equals "none" in
            // any letter case and the user is not an app manager. This runs after the video
            // visibility above and overrides it; the attach-file row stays. For example, "NONE"
            // for a non-manager leaves only the file row.
            if (sharedUserPreferencesManager1.allowFileUpload
                    .equals("none", ignoreCase = true)
                && !SharedPreferencesManager.getIsAppManager()
            ) {
                takePictureLayout.visibility = View.GONE
                selectPhotosLayout.visibility = View.GONE
                takeVideoLayout.visibility = View.GONE
            }


        // With the video flag on, the photos row offers photos and videos; with it off, photos
        // only. This matches the callback chosen when the row is tapped.
        if (isFileUploadEnabled)   selectPhotosLayout.text=activity.getString(R.string.feed_compose_attach_photo_video_from_photos) else  selectPhotosLayout.text=activity.getString(R.string.feed_composed_attach_from_photos)


        selectPhotosLayout.setOnClickListener(View.OnClickListener {
            // Picking from the gallery only checks storage read permission. If that permission is
            // missing, it is requested with code 101. Otherwise selectPhotosVideo runs when the
            // video flag is on and selectFromPhotos when it is off.
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    101
                )

            } else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {

                if (isFileUploadEnabled) {

                    callBackDialogUtil.selectPhotosVideo()
                }
                else callBackDialogUtil.selectFromPhotos()

            } else {
                AlertDialog.Builder(activity)
                        .setTitle(activity.resources.getString(R.string.permission_required))
                        .setMessage(activity.resources.getString(R.string.forcefully_denied_permission))
                        .setPositiveButton(activity.resources.getString(R.string.settings)) { _, _ ->
                            val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.packageName, null)
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                        }
                        .setCancelable(false)
                        .create()
                        .show()
            }
            customView.dismiss()
        })


        // The file row does no permission check here. It hands straight to attachFiles and closes
        // the menu.
        var attachFileLayout = customView.getContentView().findViewById<TextView>(R.id.attachfileid) as TextView
        attachFileLayout.setOnClickListener(View.OnClickListener {

            callBackDialogUtil.attachFiles()
            customView.dismiss()
        })

        /**for dismss dialog UI**/
        customView.setOnBalloonDismissListener { transparentView.visibility = View.GONE }
        // The overlay is made visible before the balloon shows, and the listener set just above
        // hides it however the balloon closes.
        transparentView.visibility = View.VISIBLE
        customView.showAlignRight(anchorView)
    }

    /**
     * Builds, without showing, the profile balloon with its arrow on the caller's chosen side at
     * the middle (0.5). It closes on any tap inside or outside, so the caller only has to wire its
     * rows and show it.
     */
    fun getEditProfile(context: Context, lifecycleOwner: LifecycleOwner, orientation: com.skydoves.balloon.ArrowOrientation): Balloon {
        val customView: Balloon = Balloon.Builder(context)
                .setLayout(R.layout.profile_dialog)
                .setArrowOrientation(orientation)
                .setArrowPosition(0.5f)
                .setCornerRadius(4.0f)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.white_20))
                .setDismissWhenClicked(true)
                .setDismissWhenTouchOutside(true)
                .setLifecycleOwner(lifecycleOwner)
                .build()
        return customView
    }

    /**
     * Works like getEditProfile, except that the arrow is fixed on top and the background uses the
     * grey colour.
     */
    fun getOrgChartBalloon(context: Context, lifecycleOwner: LifecycleOwner): Balloon {
        val customView: Balloon = Balloon.Builder(context)
                .setLayout(R.layout.org_chart_profile_bottom_sheet)
                .setArrowOrientation(com.skydoves.balloon.ArrowOrientation.TOP)
                .setArrowPosition(0.5f)
                .setCornerRadius(4.0f)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.systemgrey5))
                .setDismissWhenClicked(true)
                .setDismissWhenTouchOutside(true)
                .setLifecycleOwner(lifecycleOwner)
                .build()
        return customView
    }

    /**
     * Builds the membership balloon bound to the fragment's lifecycle rather than a separate
     * owner. arrowPosition goes straight to the builder as a fraction of the arrow edge, e.g. 0.5
     * for the middle.
     */
    fun getSiteMembership(arrowPosition: Float, context: Context, fragment: SiteListingFragment, orientation: com.skydoves.balloon.ArrowOrientation): Balloon {
        val customView: Balloon = Balloon.Builder(context)
                .setLayout(R.layout.site_membership_layout)
                .setArrowOrientation(orientation)
                .setArrowPosition(arrowPosition)
                .setCornerRadius(4.0f)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.white_20))
                .setDismissWhenClicked(true)
                .setLifecycleOwner(fragment)
                .setDismissWhenTouchOutside(true)
                .build()
        return customView
    }

    /**
     * Shows a menu under anchorView for one contact field. For "Mobile" and "Landline", type wires
     * call, SMS and add-to-contact. For "Email", "Zoom" and "Skype", it hides the SMS and contact
     * rows and keeps one main action. Matching is exact and case-sensitive, so null or any other
     * string leaves the layout's own texts with only the copy row wired.
     */
    fun profileCallEmailPhoneSkypeActions(context: Context, type: String?, value: String, lifecycleOwner: LifecycleOwner, anchorView: View, grayViewForDismissDialog: View?) {

        val customView: Balloon = Balloon.Builder(context)
                .setLayout(R.layout.profile_call_skype_zoom_actions_layout)
                .setArrowOrientation(com.skydoves.balloon.ArrowOrientation.TOP)
                .setArrowPosition(0.5f)
                .setCornerRadius(4.0f)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.white_20))
                .setDismissWhenTouchOutside(true)
                .setLifecycleOwner(lifecycleOwner)
                .build()

        grayViewForDismissDialog?.setOnClickListener(View.OnClickListener {
            if (customView.isShowing) {
                customView.dismiss()
            }
        })

        var ptitle = customView.getContentView().findViewById<TextView?>(R.id.type) as TextView
        var pDescription = customView.getContentView().findViewById<TextView>(R.id.value) as TextView
        var clickAction = customView.getContentView().findViewById<TextView>(R.id.clickAction) as TextView
        clickAction.setTextColor(context.getColor(R.color.bluecolor))
        // SMS and add-to-contact listeners go on these whole row layouts, while the call or open
        // action listens on the clickAction text alone.
        var sendActionLayout = customView.getContentView().findViewById<LinearLayout>(R.id.sendActionLayout) as LinearLayout
        var addToContactLayout = customView.getContentView().findViewById<LinearLayout>(R.id.addtoContactLayout) as LinearLayout

        var addtoContact = customView.getContentView().findViewById<TextView>(R.id.addToContactAction) as TextView
        addtoContact.setTextColor(context.getColor(R.color.bluecolor))

        var send = customView.getContentView().findViewById<TextView>(R.id.sendAction) as TextView
        send.setTextColor(context.getColor(R.color.bluecolor))

        var copy = customView.getContentView().findViewById<TextView>(R.id.copyAction) as TextView
        copy.setTextColor(context.getColor(R.color.bluecolor))

        // Copy is wired before the type check, so it works for every type, including null and
        // unmatched ones.
        copy.setOnClickListener(View.OnClickListener {
            copyTextToClipBoard(context, value)
            customView.dismiss()
        })

        if (type != null) {
            when (type) {
                "Mobile" -> {
                    ptitle.text = type
                    pDescription.text = value
                    clickAction.setOnClickListener(View.OnClickListener {
                        callPhone(value, context)
                        customView.dismiss()
                    })
                    clickAction.text = context.getString(R.string.profile_call_mobile)
                    addToContactLayout.setOnClickListener(View.OnClickListener {
                        insertContact(STRING_EMPTY, value, context)
                        customView.dismiss()
                    })
                    sendActionLayout.setOnClickListener(View.OnClickListener {
                        sendSMS(value, context)
                        customView.dismiss()
                    })
                }
                "Landline" -> {
                    ptitle.text = type
                    pDescription.text = value
                    clickAction.setOnClickListener(View.OnClickListener {
                        callPhone(value, context)
                        customView.dismiss()
                    })
                    clickAction.text = context.getString(R.string.profile_call_landline)
                    addToContactLayout.setOnClickListener(View.OnClickListener {
                        insertContact(STRING_EMPTY, value, context)
                        customView.dismiss()
                    })
                    sendActionLayout.setOnClickListener(View.OnClickListener {
                        sendSMS(value, context)
                        customView.dismiss()
                    })
                }
                "Email" -> {
                    ptitle.text = type
                    pDescription.text = value
                    sendActionLayout.setVisibility(View.GONE)
                    clickAction.setOnClickListener(View.OnClickListener {
                        emailTo(value, context)
                        customView.dismiss()
                    })
                    addToContactLayout.setVisibility(View.GONE)
                    clickAction.text = context.getString(R.string.profile_email)
                }
                "Zoom" -> {
                    // For Zoom and Skype the title comes from a string resource instead of type,
                    // while value is still shown unchanged.
                    ptitle.text = context.getString(R.string.profile_zoom_personal_meeting_id)
                    pDescription.text = value
                    sendActionLayout.setVisibility(View.GONE)
                    clickAction.setOnClickListener(View.OnClickListener {
                        zoomMeeting(value, context)
                        customView.dismiss()
                    })
                    addToContactLayout.setVisibility(View.GONE)
                    clickAction.text = context.getString(R.string.profile_call_zoom)
                }
                "Skype" -> {
                    ptitle.text = context.getString(R.string.profile_skype_id)
                    pDescription.text = value
                    sendActionLayout.setVisibility(View.GONE)
                    clickAction.setOnClickListener(View.OnClickListener {
                        skypeUser(context, value)
                        customView.dismiss()
                    })
                    addToContactLayout.setVisibility(View.GONE)
                    clickAction.text = context.getString(R.string.profile_call_skype)
                }
            }
        }
        /**for dismss dialog UI**/
        customView.setOnBalloonDismissListener { grayViewForDismissDialog?.visibility = View.GONE }
        // The gray view is optional; when null, the balloon still shows and closes by outside
        // touch or by its actions.
        grayViewForDismissDialog?.visibility = View.VISIBLE
        customView.showAlignBottom(anchorView)
    }

    /**
     * Shows campaign actions to the left of anchorView. Share and info are always offered; expire
     * and delete appear only when canManage is true. context must be an Activity, because the
     * expire and delete rows cast it before opening the confirm dialog.
     */
    fun socialCampaignActionsSheet(context: Context, campaign: Campaign, lifecycleOwner: LifecycleOwner, anchorView: View, grayView: View?, isCreator: Boolean, canManage: Boolean) {

        // The arrow position along the balloon's right edge follows the flags. canManage with
        // isCreator gives 0.5, canManage alone gives 0.2, and without canManage it is 0.3 whatever
        // isCreator is.
        val manageIsCreator = if (canManage) {
            if (isCreator) 0.5f else 0.2f
        } else 0.3f

        val customView: Balloon = Balloon.Builder(context)
                .setLayout(R.layout.social_actions_layout)
                .setArrowOrientation(com.skydoves.balloon.ArrowOrientation.RIGHT)
                .setArrowPosition(manageIsCreator)
                .setCornerRadius(2.0f)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.white_20))
                .setDismissWhenTouchOutside(true)
                .setLifecycleOwner(lifecycleOwner)
                .build()
        if (customView.isShowing) {
            customView.dismiss()
        }
        if (grayView != null) {
            grayView.setOnClickListener(View.OnClickListener {
                if (customView.isShowing) {
                    customView.dismiss()
                }
            })
        }
        var share = customView.getContentView().findViewById<TextView>(R.id.shareAction) as TextView
        var expire = customView.getContentView().findViewById<LinearLayout>(R.id.expireCampaignLayout) as LinearLayout
        var deleteCampaignLayout = customView.getContentView().findViewById<LinearLayout>(R.id.deleteCampaignLayout) as LinearLayout
        var info = customView.getContentView().findViewById<TextView>(R.id.infoAction) as TextView
        var expireAction = customView.getContentView().findViewById<TextView>(R.id.expireAction) as TextView
        var delete = customView.getContentView().findViewById<TextView>(R.id.deleteAction) as TextView

        share.setTextColor(context.getColor(R.color.bluecolor))
        info.setTextColor(context.getColor(R.color.bluecolor))

        // Only managers get the expire and delete rows coloured and visible. For others both are
        // GONE, so the listeners set on them below cannot fire.
        if (canManage) {
            expireAction.setTextColor(context.getColor(R.color.bluecolor))
            delete.setTextColor(context.getColor(R.color.bluecolor))
            expire.visibility = View.VISIBLE
            deleteCampaignLayout.visibility = View.VISIBLE
        } else {
            expire.visibility = View.GONE
            deleteCampaignLayout.visibility = View.GONE
        }

        share.setOnClickListener(View.OnClickListener {
            shareCampaign(context, campaign)
            customView.dismiss()
        })
        info.setOnClickListener(View.OnClickListener {
            showCampaignInfo(context, campaign)
            customView.dismiss()
        })
        // Each of these closes the balloon right after opening the confirm dialog. The dialog does
        // not depend on the balloon and stays up until a button is pressed.
        expire.setOnClickListener(View.OnClickListener {
            expireDeleteAction(context as Activity, true, campaign.campaignId)
            customView.dismiss()
        })

        deleteCampaignLayout.setOnClickListener(View.OnClickListener {
            expireDeleteAction(context as Activity, false, campaign.campaignId)
            customView.dismiss()
        })

        /**for dismss dialog UI**/
        customView.setOnBalloonDismissListener { grayView?.visibility = View.GONE }
        // The gray view is shown for as long as the actions balloon is up, using the same overlay
        // pattern as the other menus.
        grayView?.visibility = View.VISIBLE
        customView.showAlignLeft(anchorView)
    }
}
