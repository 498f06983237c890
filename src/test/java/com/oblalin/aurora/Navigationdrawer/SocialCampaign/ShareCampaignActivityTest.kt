package com.oblalin.aurora.Navigationdrawer.SocialCampaign

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Sharing a campaign (ShareCampaignActivity, its text editor) and its info screen, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShareCampaignActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = HomeStandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    /** The campaign as the list hands it over ("sharedData"). */
    private fun campaign(id: String): JSONObject {
        val request = Request.Builder().url(server.url() + "campaign?campaignId=" + id).build()
        // use closes the response; the returned object is the "result" member of the response
        // body.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body()!!.string()).getJSONObject("result") }
    }

    /**
     * Reified, so one helper can open any of the screens: the class is set on the intent here, and
     * setup drives the activity to resumed before it is returned.
     */
    private inline fun <reified A : Activity> open(intent: Intent): ActivityController<A> =
        Robolectric.buildActivity(A::class.java, intent.setClass(RuntimeEnvironment.getApplication(), A::class.java)).setup()

    private fun shareScreen(id: String) = open<ShareCampaignActivity>(Intent().putExtra("sharedData", campaign(id).toString()))

    /** Share on a network whose account is not connected yet: its sign-in page (in the browser) comes back with its answer. */
    private fun shareThroughSignIn(screen: ActivityController<ShareCampaignActivity>, network: Int): Intent {
        val activity = screen.get()
        activity.findViewById<RadioButton>(network).isChecked = true
        activity.findViewById<View>(R.id.shareButton).performClick()
        var signIn: Intent? = null
        HomeStandIn.waitFor("the sign-in page") {
            // Only view intents count here; nextStartedActivity removes each intent it returns, so
            // any other intent seen while polling is discarded.
            signIn = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
            signIn != null
        }
        // Redirects are turned off so the Location header can be read; it is the address the
        // sign-in page sends the browser back to, and it is delivered to the app in place of a
        // browser.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val answer = browser.newCall(Request.Builder().url(signIn!!.dataString!!).build()).execute().use { it.header("Location")!! }
        // newIntent delivers the answer the way a link reopening the running screen would, and
        // that is what resumes the share after sign-in.
        screen.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(answer)))
        HomeStandIn.waitFor("the share") { activity.isFinishing }
        // Callers read the outcome from the result intent's extras, such as the campaign key and
        // the flag for each network.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    @Test
    fun sharesWithTheEditedTextOnLinkedInAfterConnectingIt() {
        val screen = shareScreen("k1")
        val activity = screen.get()
        activity.findViewById<View>(R.id.editDescription).performClick()
        // The editor is started for a result and is given the current description. receiveResult
        // then plays its save, returning the new text under "key", which is the same extra the
        // editor returns in the text editor test.
        val edit = shadowOf(activity).nextStartedActivityForResult
        assertEquals("We are hiring Android developers. Share the post!", edit.intent.getStringExtra("descriptiontext"))
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, Intent().putExtra("key", "Come and build apps with us"))

        val result = shareThroughSignIn(screen, R.id.networkLinkedin)
        assertEquals("k1", result.getStringExtra("key"))
        assertEquals(ShareCampaignActivity.isSharedSuccessful, result.getIntExtra("isSharedSuccessful", 0))
        assertTrue(result.getBooleanExtra("shared_to_linkedin", false))
        // Reads the server's copy after the share, so the check covers what was actually sent and
        // not only what the screen shows.
        val linkedin = campaign("k1").getJSONObject("networks").getJSONObject("linkedin")
        assertTrue(linkedin.getBoolean("hasShared"))
        assertEquals("Come and build apps with us", linkedin.getString("text"))
        // connected now: the next share goes straight to the server
        val again = shareScreen("k2").get()
        again.findViewById<View>(R.id.shareButton).performClick()
        HomeStandIn.waitFor("the second share") { again.isFinishing }
    }

    @Test
    fun loadsACampaignGivenByIdAndConnectsTwitterThroughItsOAuthAnswer() {
        // as a campaign notification opens it
        val screen = open<ShareCampaignActivity>(Intent().putExtra(ShareCampaignActivity.campaignId, "k2"))
        val title = screen.get().findViewById<TextView>(R.id.campaignTitle)
        HomeStandIn.waitFor("the campaign") { title.text.toString() == "Lumen & Birch brand film" }
        val result = shareThroughSignIn(screen, R.id.networkTwitter)
        assertTrue(result.getBooleanExtra("shared_to_twitter", false))
        assertTrue(campaign("k2").getJSONObject("networks").getJSONObject("twitter").getBoolean("hasShared"))
    }

    @Test
    fun aShareTheServerRefusesKeepsTheScreenWithAnError() {
        val activity = shareScreen("k4").get()
        activity.findViewById<RadioButton>(R.id.networkFacebook).isChecked = true
        activity.findViewById<View>(R.id.shareButton).performClick()
        // The refusal appears as an AlertDialog; the screen must stay open and the server's
        // hasShared flag must stay false.
        HomeStandIn.waitFor("the error") { ShadowDialog.getLatestDialog() is AlertDialog }
        assertFalse(activity.isFinishing)
        assertFalse(campaign("k4").getJSONObject("networks").getJSONObject("facebook").getBoolean("hasShared"))
    }

    @Test
    fun theTextEditorKeepsTwitterTextsWithinTheLimit() {
        val activity = open<ShareCampaignEditTextActivity>(Intent().putExtra("descriptiontext", "Hello").putExtra("isTwitterSelected", true)).get()
        val count = activity.findViewById<TextView>(R.id.charactor_count)
        // "Hello" has 5 characters, so the counter starts at the limit minus 5.
        assertEquals("${MyUtility.twitterMaxTextCount() - 5} characters left", count.text.toString())
        val text = activity.findViewById<EditText>(R.id.editText_campaign_description)
        text.setText("x".repeat(300))
        // The 300 characters are cut to the limit, which leaves 0; one character under the limit
        // gives the singular "1 character left".
        assertEquals(MyUtility.twitterMaxTextCount(), text.text.length)
        assertEquals("0 characters left", count.text.toString())
        text.setText("x".repeat(MyUtility.twitterMaxTextCount() - 1))
        assertEquals("1 character left", count.text.toString())

        activity.findViewById<View>(R.id.textViewCampaignTextSave).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Saving returns the text under "key", the extra that the share screen reads back.
        assertEquals(MyUtility.twitterMaxTextCount() - 1, shadowOf(activity).resultIntent.getStringExtra("key")!!.length)
    }

    @Test
    fun theInfoScreenShowsAudienceAuthorDateAndTheAlerts() {
        // Stored before the info screen opens, so the screen reads an alert count of 1 and shows
        // the snackbar.
        SharedPreferencesManager.getInstance().setAlertCount(1)
        val activity = open<InfoCampaignActivity>(Intent().putExtra("sharedData", campaign("k3").toString())).get()
        assertEquals("Oslo office", activity.findViewById<TextView>(R.id.info_audience).text.toString())
        // The expected date comes from the same MyUtility function applied to the campaign's
        // createdAt, so the test does not hard-code a date format.
        assertEquals(MyUtility.campaignInfoPublishedDate(campaign("k3").getString("createdAt")),
            activity.findViewById<TextView>(R.id.info_publishdate).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.info_author).text.isNotEmpty())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.snackbarTextView).visibility)
    }
}
