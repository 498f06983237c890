/*
 * Checks that a change of the device language brings up LocaleChangedActivity in the new language,
 * and that Skip closes it. The test changes the JVM default locale, broadcasts
 * ACTION_LOCALE_CHANGED and idles the looper so the app's receiver runs. It then builds the
 * started intent's activity and reads its resources and text.
 */
package com.oblalin.aurora.i10

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.oblalin.aurora.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The "language changed" notice (LocaleChangedActivity), shown when the device's language changes, in the new language (LocaleActivity). */
@RunWith(RobolectricTestRunner::class)
class LocaleChangedActivityTest {

    /**
     * Captured when the test instance is created, before the test changes the default, so tearDown
     * can restore it.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun tearDown() {
        // LocaleManager caches the locale, so its cache is cleared as well as the default reset;
        // otherwise later tests would still see French.
        LocaleManager().clearLocaleCache(RuntimeEnvironment.getApplication())
        Locale.setDefault(deviceLocale)
    }

    @Test
    fun theDevicesNewLanguageShowsTheNoticeInItAndSkipCloses() {
        val app = RuntimeEnvironment.getApplication()
        Locale.setDefault(Locale.US)
        assertEquals(Locale.US, LocaleManager().getLocale(app))
        // The user picks French in the device's settings; the system tells the app.
        Locale.setDefault(Locale.FRANCE)
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()

        // The notice is started from the application, so its intent is read from the application's
        // shadow.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LocaleChangedActivity::class.java.name, started.component!!.className)
        val notice = Robolectric.buildActivity(LocaleChangedActivity::class.java, started).setup().get()

        assertEquals(Locale.FRANCE, notice.resources.configuration.locales[0])
        assertTrue(notice.findViewById<TextView>(R.id.tv_locale_changed_body).text.contains("français"))
        notice.findViewById<TextView>(R.id.tv_skip).performClick()
        assertTrue(notice.isFinishing)
    }
}
