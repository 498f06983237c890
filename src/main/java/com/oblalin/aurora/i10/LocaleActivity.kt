/*
 * Base activity that gives subclasses a context produced by LocaleManager before creation, locks
 * the screen to portrait unless MyUtility reports a tablet, where any sensor orientation is
 * allowed, and lets callers switch the app-wide night mode.
 */
package com.oblalin.aurora.i10

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.oblalin.aurora.utils.MyUtility

open class LocaleActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so resources loaded later come from the context
        // that setLocale returns.
        super.attachBaseContext(LocaleManager().setLocale(newBase))
    }

    override fun onApplyThemeResource(theme: Resources.Theme, resid: Int, first: Boolean) {
        // Orientation is requested here, while the theme is being applied, and again in onCreate.
        requestedOrientation = if(MyUtility.isTablet()) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onApplyThemeResource(theme, resid, first)
    }


    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        requestedOrientation = if(MyUtility.isTablet()) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState, persistentState)
    }

    /**
     * setDefaultNightMode changes the mode for the whole app, not just this activity.
     */
    fun shouldEnableDarkMode(darkModeConfig: DarkModeConfig) {
        when (darkModeConfig) {
            DarkModeConfig.YES -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            DarkModeConfig.NO -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DarkModeConfig.FOLLOW_SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    enum class DarkModeConfig {
        YES,
        NO,
        FOLLOW_SYSTEM
    }
}
