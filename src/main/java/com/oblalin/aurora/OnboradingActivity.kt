/*
 * Runs the full-screen onboarding screen: a ViewPager of pages with a row of five indicator dots
 * that follow the selected page, logging a Firebase event for each page shown. The Get Started
 * button marks onboarding as shown, opens EmailVerificationActivity and closes this screen. When
 * started with a true "appUpdate" extra, it also shows an update dialog whose button logs a
 * Mixpanel event and opens the store listing. onCreate must set the content view before
 * setUpViewPager runs, since that method looks up views in it.
 */
package com.oblalin.aurora

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.oblalin.aurora.Navigationdrawer.Appinitialzation.EmailVerificationActivity
import com.oblalin.aurora.helper.OnboardingHelper
import com.oblalin.aurora.i10.LocaleActivity
import com.oblalin.aurora.utils.Analytics.MixPanelEvents
import com.oblalin.aurora.utils.Analytics.MixpanelManager
import com.oblalin.aurora.utils.DialogUtil
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold

import org.json.JSONObject

class OnboradingActivity : LocaleActivity() {

    private lateinit var viewPager: ViewPager
    private lateinit var pagerAdapter: OnboardingViewPagerAdapter
    private lateinit var llPagerDots: LinearLayout
    lateinit var ivArrayDotsPager: ArrayList<ImageView>

    /**
     * Opens the store app through a market URI. If no activity handles that URI, it falls back to
     * the web listing.
     */
    private fun moveToPlayStore() {
        val appPackageName = packageName
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
        try {
            startActivity(marketIntent)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }

    }

    /**
     * Each property is added only when its value is non-null, so a call with both values null
     * sends the event with empty properties. A failed put is logged, and the event is still sent.
     */
    private fun sendMixPanelEvent(mixPanelEvent: MixPanelEvents, messageType: String?, action: String? = null) {
        val properties = JSONObject()
        try {
            if (null != messageType) {
                properties.put("message_type", messageType)
            }
            if (action != null) {
                properties.put("update_action", action)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BugFenderUtil.logErrorModule(e)
        }

        MixpanelManager.getMixpanelManager().sendEventFor(mixPanelEvent, properties)
    }

    /**
     * Setup ViewPager and related
     */
    private fun setUpViewPager() {
        viewPager = findViewById(R.id.viewPager)
        pagerAdapter = OnboardingViewPagerAdapter(supportFragmentManager, this, OnboardingHelper.getOnboardingScreens(resources))
        viewPager.adapter = pagerAdapter

        // The page-change listener is added later in this method, so the first page's "screen1"
        // event is sent here. The dots are then built before dot 0 is marked selected, because the
        // list is only filled by setupPagerIndicatorDots.
        FireBaseAnalytics.getInstance().setOnBoardingEvent("screen1")


        // setupPager DOTS
        llPagerDots = findViewById(R.id.llPagerDots)
        // pager dots
        setupPagerIndicatorDots()
        // select first dot
        ivArrayDotsPager!![0].setImageResource(R.drawable.tab_selected)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // All five dots are reset before the selected one is marked, so exactly one dot
                // shows as selected. For example, position 2 selects the third dot and logs
                // "screen3".
                for (i in 0 until 5) {
                    ivArrayDotsPager!![i].setImageResource(R.drawable.tab_unselected)
                }

                ivArrayDotsPager!![position].setImageResource(R.drawable.tab_selected)
                FireBaseAnalytics.getInstance().setOnBoardingEvent("screen" + (position + 1))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Setup the Indicator for view paged
     */
    private fun setupPagerIndicatorDots() {
        // The list is rebuilt on each call. Each dot gets 5-pixel side margins and starts
        // unselected.
        ivArrayDotsPager = java.util.ArrayList<ImageView>()
        for (i in 0 until 5) {
            ivArrayDotsPager.add(ImageView(this))
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(5, 0, 5, 0)
            ivArrayDotsPager[i].layoutParams = params
            ivArrayDotsPager[i].setImageResource(R.drawable.tab_unselected)
            llPagerDots.addView(ivArrayDotsPager[i])
            // Raising the dot row keeps it drawn above its siblings in the parent layout.
            llPagerDots.bringToFront()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, so this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.content_onborading)
        findViewById<CustomTextView_Semibold>(R.id.btnGetStarted).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The flag is saved before leaving, and finish() removes this screen so Back does
                // not return to onboarding.
                SharedUserPreferencesManager.getInstance().setIsOnboardingTutorialsShown(true)
                startActivity(Intent(this@OnboradingActivity, EmailVerificationActivity::class.java))
                // Logs the page the user was on, counted from one: index 0 gives "screen1".
                FireBaseAnalytics.getInstance().setGetStartedEvent("screen" + (viewPager.currentItem.toInt() + 1))
                finish()
            }
        })
        setUpViewPager()

        val intent = intent
        // The dialog appears only when the extra is present and true; a missing extra defaults to
        // false.
        if (intent != null && intent.hasExtra("appUpdate") && intent.getBooleanExtra("appUpdate", false)) {
            DialogUtil.getInstance().genricDialog(this,
                    getString(R.string.app_update_force_update_title),
                    getString(R.string.app_update_force_update_message),
                    getString(R.string.app_update_update), null,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // No message type is sent, only update_action "update", and then the
                            // store listing opens.
                            sendMixPanelEvent(MixPanelEvents.softForceAction, null, "update")
                            moveToPlayStore()
                        }
                    }, null,
                    null)
        }
    }
}
