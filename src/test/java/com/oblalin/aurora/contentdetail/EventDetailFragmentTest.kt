/*
 * Robolectric tests that open EventDetailFragment for event ids served by the StubServer from
 * HomeStandIn.start, click its views, and check three things: the fragment's view model, the
 * intents the host activity starts, and the rsvp state the server reports back. Each test gets a
 * new server in setUp, which tearDown stops. The helper event builds the fragment through
 * newInstance and ContentStandIn.open, and rsvp reads the server's detail JSON for an id. Answers
 * sent to the server land later, so checks against the server go through HomeStandIn.waitFor.
 * Model values that a click sets are asserted at once.
 */
package com.oblalin.aurora.contentdetail

import android.app.Dialog
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.oblalin.aurora.R
import com.oblalin.aurora.contentdetail.event.EventDetailFragment
import com.oblalin.aurora.contentdetail.event.EventLocationFragment
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An event in EventDetailFragment (hosted as DetailActivity_All hosts it). */
@RunWith(RobolectricTestRunner::class)
class EventDetailFragmentTest {

    /**
     * Assigned anew before each test and stopped after it, so server state never carries from one
     * test to the next.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = HomeStandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun event(id: String) =
        ContentStandIn.open(EventDetailFragment.newInstance(false, "event", id, "", false, "", "test") as EventDetailFragment)

    private fun view(fragment: EventDetailFragment, id: Int) = fragment.requireView().findViewById<View>(id)

    /**
     * Reads the rsvp object from the server's detail answer, so the checks see what the server
     * holds rather than what the screen shows.
     */
    private fun rsvp(id: String) = ContentStandIn.detail(server, id).getJSONObject("rsvp")

    @Test
    fun eventShowsDateLocationAndAttendees() {
        val fragment = event("c14")
        val model = ContentStandIn.model(fragment)
        assertEquals("All-hands meeting", (view(fragment, R.id.titleName) as TextView).text.toString())
        assertEquals("Main auditorium, Oslo office", model.eventLocation.value)
        assertTrue(model.eventTimeDateTimezone.value.toString().startsWith("Starts:"))
        assertEquals(View.VISIBLE, model.rsvpLayout.value)
        // The attendees arrive after the first render, so the frame layout is only inspected once
        // the model holds both. By then it is expected to have 4 children.
        HomeStandIn.waitFor("the attendees") { model.attendingList.size == 2 }
        assertTrue(view(fragment, R.id.listAttendingFrameLayout).let { it is FrameLayout && it.childCount == 4 })
    }

    @Test
    fun rsvpYesTakesAPlaceOnTheServer() {
        val fragment = event("c16")
        view(fragment, R.id.rsvpYesTextView).performClick()
        // The model's count is already 3 right after the click, before any answer. The server's
        // own count is read only after its respondedWith has turned to yes, and it must match.
        assertEquals(3, ContentStandIn.model(fragment).attandingCount.value)
        HomeStandIn.waitFor("the answer") { rsvp("c16").optString("respondedWith") == "yes" }
        assertEquals(3, rsvp("c16").getInt("attendingCount"))
    }

    @Test
    fun aFirstNoOrMaybeLeavesTheAttendingCount() {
        val fragment = event("c14")
        val model = ContentStandIn.model(fragment)
        // The attendee load must be finished first so that the counts compared below belong to the
        // loaded event.
        HomeStandIn.waitFor("the attendees") { model.attendingList.size == 2 }
        view(fragment, R.id.rsvpNoTextView).performClick()
        // A first no leaves the count at 2, and a maybe after it also leaves it at 2, so neither
        // answer adds an attendee.
        assertEquals(2, model.attandingCount.value)
        assertEquals(2, model.attendingList.size)
        // Waiting for the server to record no before clicking maybe keeps the two answers in
        // order, so the final check sees maybe and not a late no.
        HomeStandIn.waitFor("the answer") { rsvp("c14").optString("respondedWith") == "no" }
        view(fragment, R.id.rsvpMaybeTextView).performClick()
        assertEquals(2, model.attandingCount.value)
        HomeStandIn.waitFor("the answer") { rsvp("c14").optString("respondedWith") == "maybe" }
    }

    @Test
    fun rsvpNoteIsSentWithTheYes() {
        val fragment = event("c16")
        view(fragment, R.id.rsvpYesTextView).performClick()
        // The question prompt is set once yes is chosen. Tapping its layout opens the note dialog,
        // which is then the latest dialog shown.
        assertEquals("Anything you want covered?", ContentStandIn.model(fragment).rsvpQuestionText.value)
        view(fragment, R.id.rsvp_question_toplayout).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editRejectMsg).setText("Testing")
        dialog.findViewById<View>(R.id.alert_positve_button).performClick()
        HomeStandIn.waitFor("the note") { rsvp("c16").optString("noteValue") == "Testing" }
    }

    @Test
    fun addToCalendarHandsTheEventToTheCalendar() {
        val fragment = event("c15")
        view(fragment, R.id.addToCalenderTextView).performClick()
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals("Evening 5k run", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Main entrance, Oslo office", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        // Only the order of the two times is checked: the end must come after the begin. Each read
        // defaults to 0 if its extra is absent.
        assertTrue(intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) > intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    @Test
    fun locationShowsDirectionsAndOpensTheMap() {
        val fragment = event("c14")
        view(fragment, R.id.eventLocationView).performClick()
        val manager = fragment.requireActivity().supportFragmentManager
        // Runs the transaction queued by the click so that the location fragment is already in the
        // manager's list, as its last entry.
        manager.executePendingTransactions()
        val location = manager.fragments.last() as EventLocationFragment
        assertEquals("Main auditorium, Oslo office", location.requireView().findViewById<TextView>(R.id.locationTextview).text.toString())
        assertTrue(location.requireView().findViewById<TextView>(R.id.directionsTextView).text.contains("0155 Oslo"))
        location.requireView().findViewById<View>(R.id.viewInMapsTextView).performClick()
        val map = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        // The map intent is a view action whose data holds the location as a maps query.
        assertTrue(map.dataString!!.contains("/maps?q=Main"))
    }
}
