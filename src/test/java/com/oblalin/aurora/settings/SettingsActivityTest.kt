/*
 * Checks that choosing the dark theme in SettingsActivity sets AppCompat's night mode and stores
 * the choice, and that reopening the screen restores it. Each test clears AppCompat's record of
 * live activities before it starts and again when it ends. Otherwise a night mode change would try
 * to recreate activities left behind by other tests. tearDown also puts the process-wide default
 * night mode back to following the system, so later tests start from the same mode.
 */
package com.oblalin.aurora.settings

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings (SettingsActivity with SettingsFragment): the theme choice. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private lateinit var server: StubServer

    /**
     * AppCompat recreates every activity it knows of when the night mode changes; the activities
     * of earlier tests are never destroyed, so they are forgotten here.
     */
    private fun forgetOtherActivities() =
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        forgetOtherActivities()
    }

    @After
    fun tearDown() {
        forgetOtherActivities()
        // The default night mode is static for the whole process, so leaving it at YES would
        // change the theme seen by later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        server.stop()
    }

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theDarkThemeAppliesAndSurvivesARestart() {
        val settings = open()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.checkDefault).visibility)
        settings.findViewById<View>(R.id.darkParentLayout).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The stored choice read back here is what the restart below depends on.
        assertEquals(2, SharedPreferencesManager.getSelectedSettingsDarkMode())

        // A new start of the app: the night mode comes from the stored choice alone.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        val again = open()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.checkDark).visibility)
        assertEquals(View.INVISIBLE, again.findViewById<View>(R.id.checkDefault).visibility)
    }
}
