/*
 * Drives the help and feedback form under Robolectric against a local StubServer and checks what
 * reaches the server. Each test restarts the server through HomeStandIn, then zeroes the
 * pending-feedback flag and count. That order matters because start() drops the preferences
 * singleton, so these values land in the fresh instance. fillIn builds the form, picks a topic and
 * types the description, idling the main looper so the Send button's enabled state catches up.
 * held() reads the feedback the server has received. The offline test follows the retry path: a
 * failed send leaves the Room copy and the dirty flag, and a foreground event sends them again.
 */
package com.oblalin.aurora.help

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import com.google.gson.JsonObject
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Help & feedback (HelpFeedbackActivity) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HelpFeedbackActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        SharedUserPreferencesManager.getInstance().setFeedbackDataDirty(false)
        SharedUserPreferencesManager.getInstance().setFeedbackCount(0)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Calls StubServer's public state() and reads that object's private feedback field by
     * reflection, giving the JSON bodies the server has received so far.
     */
    @Suppress("UNCHECKED_CAST")
    private fun held() = StubServer::class.java.getMethod("state").invoke(server).let { state ->
        state.javaClass.getDeclaredField("feedback").apply { isAccessible = true }.get(state) as List<JsonObject>
    }

    /** Opens the form, picks the second topic and writes the description; returns the Send button. */
    private fun fillIn(description: String): Pair<HelpFeedbackActivity, Button> {
        val activity = Robolectric.buildActivity(HelpFeedbackActivity::class.java).setup().get()
        val send = activity.findViewById<Button>(R.id.submit)
        // Lets the form's posted start-up work run, so the disabled state checked next is the
        // settled one.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(send.isEnabled)
        // Passing false selects without animation; position 1 is the topic that the first test
        // reads back on the server as "Make a suggestion".
        activity.findViewById<Spinner>(R.id.helpOption).setSelection(1, false)
        // Idling 100 ms of looper time runs delayed callbacks, such as the selection listener,
        // before the button is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse("no description yet", send.isEnabled)
        activity.findViewById<EditText>(R.id.edDescription).setText(description)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity to send
    }

    @Test
    fun feedbackWithTopicAndDescriptionIsSentAndHeldByTheServer() {
        val (activity, send) = fillIn("The search misses files")
        assertTrue(send.isEnabled)
        send.performClick()
        // The activity closes as soon as Send is pressed while the upload carries on, hence the
        // waits below instead of direct checks.
        assertTrue(activity.isFinishing)
        HomeStandIn.waitFor("the server to hold the feedback") { held().size == 1 }
        assertEquals("The search misses files", held()[0].get("message").asString)
        assertEquals("Make a suggestion", held()[0].get("topic").asString)
        // After a successful send the Room copy is removed and the dirty flag cleared, so nothing
        // is left to retry.
        HomeStandIn.waitFor("the local copy to go") { DatabaseManager_room.getInstance().fetchHelpFeedback() == null }
        assertFalse(SharedUserPreferencesManager.getInstance().feedbackDataDirty)
    }

    @Test
    fun theFormSurvivesBeingRebuiltWithItsTopic() {
        val form = Robolectric.buildActivity(HelpFeedbackActivity::class.java).setup()
        form.get().findViewById<Spinner>(R.id.helpOption).setSelection(1, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // recreate() takes the activity through saving its state, destruction and a new instance,
        // so the check reads the restored spinner, not the first one.
        val rebuilt = form.recreate().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("Make a suggestion", rebuilt.findViewById<Spinner>(R.id.helpOption).selectedItem)
    }

    @Test
    fun blankDescriptionKeepsSendDisabled() {
        // Three spaces count as an empty description, so the button stays off even with a topic
        // chosen.
        val (_, send) = fillIn("   ")
        assertFalse(send.isEnabled)
    }

    @Test
    fun feedbackSentWhileTheServerIsDownIsSentAgainAtTheNextStart() {
        // The port is kept because the app's Retrofit stays bound to this address, so the
        // replacement server must listen on it.
        val port = server.port()
        server.stop()
        val (_, send) = fillIn("Offline feedback")
        send.performClick()
        // The send fails against the stopped server; the flag awaited here and the Room row
        // checked next are what the later resend relies on.
        HomeStandIn.waitFor("the failed send") { SharedUserPreferencesManager.getInstance().feedbackDataDirty }
        assertNotNull(DatabaseManager_room.getInstance().fetchHelpFeedback())

        // The app comes to the foreground again once the server is back (the Application's
        // listener of the process lifecycle; earlier tests' applications still listen to the shared
        // ProcessLifecycleOwner, so this one's is called directly).
        server = StubServer().also { it.start(port) }
        (RuntimeEnvironment.getApplication() as simpplr).AppLifecycleListener().onMoveToForeground()
        // The new StubServer starts with no feedback, so one entry proves the resend arrived;
        // server was reassigned above, so tearDown stops this new instance.
        HomeStandIn.waitFor("the feedback sent again") { held().size == 1 }
        assertEquals("Offline feedback", held()[0].get("message").asString)
        HomeStandIn.waitFor("the dirty flag cleared") { !SharedUserPreferencesManager.getInstance().feedbackDataDirty }
    }
}
