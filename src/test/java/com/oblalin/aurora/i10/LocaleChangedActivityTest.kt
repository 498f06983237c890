package com.oblalin.aurora.i10

import android.content.Context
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
import java.util.Locale

/** The "language changed" notice (LocaleChangedActivity) in the user's language (LocaleActivity). */
@RunWith(RobolectricTestRunner::class)
class LocaleChangedActivityTest {

    private val deviceLocale = Locale.getDefault()

    @After
    fun tearDown() {
        LocaleManager().clearLocaleCache(RuntimeEnvironment.getApplication())
        Locale.setDefault(deviceLocale)
    }

    @Test
    fun theNoticeNamesTheUsersLanguageAndSkipCloses() {
        RuntimeEnvironment.getApplication().getSharedPreferences("AuroraLocale", Context.MODE_PRIVATE)
            .edit().putString("locale", "fr_FR").commit()
        LocaleManager().clearLocaleCache(RuntimeEnvironment.getApplication())

        val notice = Robolectric.buildActivity(LocaleChangedActivity::class.java).setup().get()

        assertEquals(Locale.FRANCE, notice.resources.configuration.locales[0])
        assertTrue(notice.findViewById<TextView>(R.id.tv_locale_changed_body).text.contains("français"))
        notice.findViewById<TextView>(R.id.tv_skip).performClick()
        assertTrue(notice.isFinishing)
    }
}
