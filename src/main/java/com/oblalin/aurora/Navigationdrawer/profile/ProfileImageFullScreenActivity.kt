/*
 * Shows a profile or cover image full screen, loaded by URL from the launching intent's extras.
 * onCreate picks one of two image views by the "type" extra. "cover" goes to the zoomable view.
 * Any other value, including a missing one, goes to a circular view whose pinch gestures pass
 * through onTouch to a ScaleGestureDetector, and its listener rescales that view. A brand-tinted
 * progress bar shows until Picasso reports success or error. onResume enters immersive fullscreen
 * and allows sensor rotation, onPause and onDestroy lock portrait again, and onDestroy also shuts
 * down this activity's own Picasso instance.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.squareup.picasso.Callback
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.CircleImageView
import com.oblalin.aurora.views.TouchImageView

class ProfileImageFullScreenActivity : BaseActivity(), View.OnTouchListener {
    internal var intent: Intent? = null
    internal var imageViewFullScreen: TouchImageView? = null
    internal var imageViewFullScreenCircular: CircleImageView? = null
    private var activityContext: Context? = null
    private var mScaleGestureDetector: ScaleGestureDetector? = null
    /**
     * Running zoom of the circular view across pinch gestures, starting at 1.0 and kept between
     * 0.1 and 10.0 by ScaleListener.
     */
    var mScaleFactor = 1.0f
    internal var glideManager: RequestManager? = null
    internal var progressBar: ProgressBar? = null
    private var lLayoutCloseAlbumDetail: LinearLayout? = null
    /**
     * Built separately for each activity instance with an OkHttp downloader from
     * MyUtility.imageClient(), which is why onDestroy can shut it down.
     */
    internal var picasso: Picasso? = Picasso.Builder(simpplr.getInstance())
        .downloader(OkHttp3Downloader(MyUtility.imageClient()))
        .build()

    /**
     * Takes a View only to match a click-handler signature; it closes the activity.
     */
    fun finish(view: View?) {
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets status 1 here; onDestroy sets it to 2.
        SharedPreferencesManager.getInstance().setAppRunningStatus(1)
        activityContext = this
        setContentView(R.layout.profile_image_fullscreen_view)
        MyUtility.darkModeImagePlaceholderStickWhite(this, R.drawable.close_media)
        activityContext = this
        intent = getIntent()
        glideManager = Glide.with(simpplr.getInstance())
        progressBar = findViewById(com.oblalin.aurora.R.id.progress_bar_top_detail) as ProgressBar
        imageViewFullScreen = findViewById(R.id.imageViewFullScreen) as TouchImageView
        imageViewFullScreenCircular = findViewById(R.id.imageViewFullScreenCircular) as CircleImageView
        // The brand color is applied to the progress, background and indeterminate tints so the
        // spinner matches the status bar color set in onResume.
        val colorStateList = ColorStateList.valueOf(SharedPreferencesManager.getBrandColor())
        progressBar!!.setProgressTintList(colorStateList)
        progressBar!!.setBackgroundTintList(colorStateList)
        progressBar!!.setIndeterminateTintList(colorStateList)
        progressBar!!.isIndeterminate = true
        lLayoutCloseAlbumDetail = findViewById(R.id.lLayoutCloseAlbumDetail) as LinearLayout
        // The close button goes through onBackPressed rather than calling finish directly.
        lLayoutCloseAlbumDetail!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })
        // Shown before the load starts; both Picasso callbacks hide it, so it stops spinning after
        // a failed load as well.
        progressBar!!.setVisibility(View.VISIBLE)

        // Cover images use the zoomable view; other images use the circular view with pinch scaling.
        if (getIntent().extras!!.getString("type").equals("cover")) {
            imageViewFullScreen!!.setVisibility(View.VISIBLE)
            imageViewFullScreenCircular!!.setVisibility(View.GONE)
            picasso!!.load(getIntent().extras!!.getString("imageUrl")).into(imageViewFullScreen, object : Callback {
                override fun onSuccess() {
                    progressBar!!.setVisibility(View.GONE)
                }

                override fun onError(e: Exception?) {
                    progressBar!!.setVisibility(View.GONE)
                }
            })
        } else {
            imageViewFullScreen!!.setVisibility(View.GONE)
            imageViewFullScreenCircular!!.setVisibility(View.VISIBLE)

            picasso!!.load(getIntent().extras!!.getString("imageUrl")).into(imageViewFullScreenCircular, object : Callback {
                override fun onSuccess() {
                    progressBar!!.setVisibility(View.GONE)
                }

                override fun onError(e: Exception?) {
                    progressBar!!.setVisibility(View.GONE)

                }
            })
        }
        // Only the circular view gets this touch listener, so pinch scaling never applies to the
        // cover image's TouchImageView.
        mScaleGestureDetector = ScaleGestureDetector(this, ScaleListener())
        imageViewFullScreenCircular!!.setOnTouchListener(this)
    }

    override fun onDestroy() {
        SharedPreferencesManager.getInstance().setAppRunningStatus(2)
        // Restores portrait, undoing the sensor orientation that onResume allowed.
        this@ProfileImageFullScreenActivity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        picasso?.shutdown()
        super.onDestroy()
    }

    override fun onPause() {
        this@ProfileImageFullScreenActivity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onPause()
    }

    override fun onResume() {
        val decorView = window.decorView
        // Applied on every resume, so fullscreen is set up again after returning to this screen.
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val window = this@ProfileImageFullScreenActivity.getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // setStatusBarColor exists only from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(SharedPreferencesManager.getBrandColor())
        }
        // Free rotation applies only while the activity is in the foreground; onPause locks it
        // back to portrait.
        this@ProfileImageFullScreenActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // Every touch on the circular view goes to the detector, and its return value decides
        // whether the view consumes the event.
        return mScaleGestureDetector!!.onTouchEvent(motionEvent)
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            mScaleFactor *= scaleGestureDetector.scaleFactor
            // Multiplies in each gesture step, then clamps. From 1.0, a step of 0.05 gives 0.05,
            // which is raised to 0.1. From 8.0, a step of 1.5 gives 12.0, which is capped at 10.0.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f))
            // Sets the view's own scale on both axes together, so the circular image grows or
            // shrinks without changing its proportions.
            imageViewFullScreenCircular!!.setScaleX(mScaleFactor)
            imageViewFullScreenCircular!!.setScaleY(mScaleFactor)
            imageViewFullScreenCircular!!.invalidate()
            return true
        }
    }
}
