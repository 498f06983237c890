/*
 * Shows the settings screen inside the navigation drawer shell, hiding the inherited toolbar and
 * hosting SettingsFragment in container_layout. Each resume reapplies the brand color from
 * SharedPreferencesManager to the badge text and the status bar, and records the app's running
 * status as 1. Pressing back either returns normally or, if the activity was launched with a
 * non-default running status, opens Home_BaseActivity on the dashboard and finishes this activity.
 */
package com.oblalin.aurora.settings

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar

import com.oblalin.aurora.R
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.utils.manager.SharedPreferencesManager

class SettingsActivity : NavigationDrawerActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = this
        toolbar.visibility = View.GONE
        initProgress()
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val settingsFragment = SettingsFragment()
            val ft = supportFragmentManager.beginTransaction()
            ft.add(com.oblalin.aurora.R.id.container_layout, settingsFragment)
            ft.commit()
        }

    }


    override fun onResume() {
        updateBrandingchanges()
        SharedPreferencesManager.getInstance().setAppRunningStatus(1)
        showSnackBar()
        super.onResume()
    }

    private fun updateBrandingchanges() {
        textViewbadge?.setTextColor(SharedPreferencesManager.getBrandColor())
        ChangeStatusBarColor()
    }


    override fun onBackPressed() {
        // A missing extra defaults to 1, so only an intent that explicitly carries another value,
        // such as 0, takes the home branch.
        if (intent.getIntExtra(
                "appRuningStatus",
                1
            ) != 1
        ) {
            startActivity(
                Intent(activityContext, Home_BaseActivity::class.java)
                    .putExtra(
                        "comingfrom",
                        "SplashActivity"
                    )
                    .putExtra("startDashboard", true)
            )
            finish()
        } else {

            super.onBackPressed()

        }
    }

    fun ChangeStatusBarColor() {
        val window: Window? = this.window
        when {
            window != null -> {
                // Clearing the translucent flag and setting the bar-background flag is what lets
                // the statusBarColor below take effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.statusBarColor = SharedPreferencesManager.getBrandColor()

                }
            }
        }
    }

    fun initProgress(){
        // The cast throws if the current layout has no progress_bar_top_detail view.
        pb = findViewById<View>(R.id.progress_bar_top_detail) as ProgressBar
        val colors = ColorStateList.valueOf(SharedPreferencesManager.getBrandColor())
        pb.progressTintList = colors
        pb.backgroundTintList = colors
        pb.indeterminateTintList = colors
        pb.isIndeterminate= true
    }
}
