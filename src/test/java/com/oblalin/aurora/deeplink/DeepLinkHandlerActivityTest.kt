package com.oblalin.aurora.deeplink

import android.content.Intent
import android.net.Uri
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity
import com.oblalin.aurora.Navigationdrawer.Appinitialzation.EmailVerificationActivity
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A link to the intranet opening the app (DeepLinkHandlerActivity, then Home) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerActivityTest {

    private lateinit var server: StubServer
    private val link = Uri.parse("https://links.intranet-app.example/content/c02")

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        simpplr.setDeepLinkURIClickedBeforeLogin(null)
    }

    @After
    fun tearDown() = server.stop()

    private fun open() = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()

    @Test
    fun aSignedInUsersLinkOpensTheContentItNames() {
        SharedPreferencesManager.getInstance().setCode("signed-in")
        val handler = open()
        HomeStandIn.waitFor("Home") { shadowOf(handler).peekNextStartedActivity() != null }
        val home = shadowOf(handler).nextStartedActivity
        assertEquals(Home_BaseActivity::class.java.name, home.component!!.className)
        assertEquals(link, home.data)
        val target = JSONObject(home.getStringExtra("deepLinkJSON")!!)
        assertEquals("page", target.getString("type"))
        assertEquals("c02", target.getString("id"))
        assertTrue(handler.isFinishing)

        // Home routes the link to the content's detail screen.
        val shell = Robolectric.buildActivity(Home_BaseActivity::class.java, home).setup().get()
        val detail = generateSequence { shadowOf(shell).nextStartedActivity }.first { it.component?.className == DetailActivity_All::class.java.name }
        assertEquals("PageDetail", detail.getStringExtra("contentType"))
        assertEquals("c02", detail.getStringExtra("contentId"))
        assertEquals("Engineering onboarding guide", detail.getStringExtra("title"))
    }

    @Test
    fun withoutSignInTheLinkIsKeptAndTheSignInStarts() {
        SharedPreferencesManager.getInstance().setCode("")
        SharedUserPreferencesManager.getInstance().setIsOnboardingTutorialsShown(true)
        val handler = open()
        assertEquals(EmailVerificationActivity::class.java.name, shadowOf(handler).nextStartedActivity.component!!.className)
        assertEquals(link, simpplr.getDeepLinkedURIClickedBeforeLogin())
        assertTrue(handler.isFinishing)
    }
}
