/*
 * Robolectric tests that open DeepLinkHandlerActivity with a view intent for a content link and
 * follow where it leads. With a stored code it goes to Home_BaseActivity and then to
 * DetailActivity_All; with an empty code it goes to EmailVerificationActivity and keeps the link
 * for after sign-in. Every hop is built by hand: the intent one activity started is passed to
 * buildActivity for the next, because Robolectric only records started activities and never
 * launches them. setUp starts the server and clears any link kept before login, so one test's
 * sign-in path cannot leak into another.
 */
package com.oblalin.aurora.deeplink

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity
import com.oblalin.aurora.Navigationdrawer.Appinitialzation.EmailVerificationActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.contentdetail.page.PageDetailFragment
import com.oblalin.aurora.deeplink.repository.DeepLinkRepository
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A link to the intranet opening the app (DeepLinkHandlerActivity, then Home) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerActivityTest {

    private lateinit var server: StubServer
    /**
     * The last path segment is the content id the handler resolves; c02 is a page the server
     * holds.
     */
    private val link = Uri.parse("https://links.intranet-app.example/content/c02")

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        simpplr.setDeepLinkURIClickedBeforeLogin(null)
    }

    @After
    fun tearDown() = server.stop()

    private fun open(uri: Uri = link) = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()

    @Test
    fun aSignedInUsersLinkOpensTheContentItNames() {
        // A non-empty code sends the handler to Home. The empty code used in later tests sends it
        // to sign-in instead.
        SharedPreferencesManager.getInstance().setCode("signed-in")
        val handler = open()
        // Home is started only after the link is resolved, so the wait peeks at the intent without
        // consuming it.
        HomeStandIn.waitFor("Home") { shadowOf(handler).peekNextStartedActivity() != null }
        val home = shadowOf(handler).nextStartedActivity
        assertEquals(Home_BaseActivity::class.java.name, home.component!!.className)
        assertEquals(link, home.data)
        // deepLinkJSON carries the resolved target, here type page and id c02, while the intent's
        // data keeps the original link.
        val target = JSONObject(home.getStringExtra("deepLinkJSON")!!)
        assertEquals("page", target.getString("type"))
        assertEquals("c02", target.getString("id"))
        assertTrue(handler.isFinishing)

        // Home routes the link to the content's detail screen.
        val shell = Robolectric.buildActivity(Home_BaseActivity::class.java, home).setup().get()
        // Home may start other activities first. The sequence pops started intents until one
        // targets DetailActivity_All; first throws if the intents run out without one.
        val detail = generateSequence { shadowOf(shell).nextStartedActivity }.first { it.component?.className == DetailActivity_All::class.java.name }
        assertEquals("PageDetail", detail.getStringExtra("contentType"))
        assertEquals("c02", detail.getStringExtra("contentId"))
        assertEquals("Engineering onboarding guide", detail.getStringExtra("title"))
    }

    @Test
    fun aLinkToAnUnknownItemOpensItsScreenWhichSaysItIsNotThere() {
        SharedPreferencesManager.getInstance().setCode("signed-in")
        val handler = open(Uri.parse("https://links.intranet-app.example/content/c99"))
        HomeStandIn.waitFor("Home") { shadowOf(handler).peekNextStartedActivity() != null }
        val shell = Robolectric.buildActivity(Home_BaseActivity::class.java, shadowOf(handler).nextStartedActivity).setup().get()
        val detail = generateSequence { shadowOf(shell).nextStartedActivity }.first { it.component?.className == DetailActivity_All::class.java.name }
        // Building the detail activity from that intent hosts exactly one PageDetailFragment. Its
        // message view turns visible with the not-found text once the server has answered.
        val page = Robolectric.buildActivity(DetailActivity_All::class.java, detail).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<PageDetailFragment>().single()
        val message = page.requireView().findViewById<TextView>(R.id.noresultstextviewText)
        HomeStandIn.waitFor("the not-found state") { message.visibility == View.VISIBLE }
        assertEquals(page.getString(R.string.error_content_detail_not_found), message.text.toString())
    }

    @Test
    fun withoutSignInTheLinkIsKeptAndTheSignInStarts() {
        SharedPreferencesManager.getInstance().setCode("")
        SharedUserPreferencesManager.getInstance().setIsOnboardingTutorialsShown(true)
        val handler = open()
        // Without a code, sign-in is started at once, with no wait, and the link is kept. The
        // onboarding flag was set as shown beforehand, and with it the next screen is sign-in.
        assertEquals(EmailVerificationActivity::class.java.name, shadowOf(handler).nextStartedActivity.component!!.className)
        assertEquals(link, simpplr.getDeepLinkedURIClickedBeforeLogin())
        assertTrue(handler.isFinishing)
    }

    @Test
    fun aLinkOpenedBeforeTheSignInOpensItsContentAfterIt() {
        SharedPreferencesManager.getInstance().setCode("")
        SharedUserPreferencesManager.getInstance().setIsOnboardingTutorialsShown(true)
        // The sign-in activity is built from the intent the handler started, and the link the
        // handler kept is still in place for after sign-in.
        val signIn = Robolectric.buildActivity(EmailVerificationActivity::class.java, shadowOf(open()).nextStartedActivity).setup().get()
        signIn.findViewById<EditText>(R.id.editTextEmail).setText("ada.lindqvist@lumenbirch.example")
        signIn.findViewById<View>(R.id.buttonContinue).performClick()
        HomeStandIn.waitFor("Home") { shadowOf(signIn).peekNextStartedActivity() != null }
        val home = shadowOf(signIn).nextStartedActivity
        assertEquals(Home_BaseActivity::class.java.name, home.component!!.className)
        val shell = Robolectric.buildActivity(Home_BaseActivity::class.java, home).setup().get()
        HomeStandIn.waitFor("the content") { shadowOf(shell).peekNextStartedActivity()?.component?.className == DetailActivity_All::class.java.name }
        // The content opened after sign-in is c02, the one named by the link kept before it.
        assertEquals("c02", shadowOf(shell).nextStartedActivity.getStringExtra("contentId"))
    }

    @Test
    fun aLinkTheServiceDoesNotAnswerStartsNothing() {
        SharedPreferencesManager.getInstance().setCode("signed-in")
        // The repository's base URL is pointed at a path the server does not answer, so the lookup
        // gets no target. The test waits for the latest dialog to close and then finds nothing
        // started.
        DeepLinkRepository.baseUrl = server.url() + "nowhere/"
        val handler = open()
        HomeStandIn.waitFor("the answer") { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertNull(shadowOf(handler).peekNextStartedActivity())
    }
}
