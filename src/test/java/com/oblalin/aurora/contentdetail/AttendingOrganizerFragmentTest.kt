/*
 * Opens the event detail for content "c16" through ContentStandIn.open, clicks one of its show-all
 * links, and takes the AttendingOrganizerFragment that the click pushes, together with its
 * OrganizersViewModel. Both tests wait on the view model's childsList and isLoading rather than on
 * views, then compare the names in order. The refresh test changes the server's RSVPs between the
 * first load and a pull-to-refresh, so rows appended to the old list would show up.
 */
package com.oblalin.aurora.contentdetail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.R
import com.oblalin.aurora.contentdetail.event.AttendingOrganizerFragment
import com.oblalin.aurora.contentdetail.event.EventDetailFragment
import com.oblalin.aurora.contentdetail.page.viewmodel.OrganizersViewModel
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The attendees and organisers of an event, opened from its detail. */
@RunWith(RobolectricTestRunner::class)
class AttendingOrganizerFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = HomeStandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(link: Int): Pair<AttendingOrganizerFragment, OrganizersViewModel> {
        val detail = ContentStandIn.open(EventDetailFragment.newInstance(false, "event", "c16", "", false, "", "test") as EventDetailFragment)
        detail.requireView().findViewById<View>(link).performClick()
        val manager = detail.requireActivity().supportFragmentManager
        // The click only commits a transaction; running it here makes the new list fragment the
        // last entry of manager.fragments before it is cast.
        manager.executePendingTransactions()
        val list = manager.fragments.last() as AttendingOrganizerFragment
        val model = ViewModelProvider(list).get(OrganizersViewModel::class.java)
        // Both conditions are needed: a non-empty list that is still loading may not be complete
        // yet.
        HomeStandIn.waitFor("the people") { model.childsList.isNotEmpty() && !model.isLoading }
        return list to model
    }

    private fun names(model: OrganizersViewModel) = model.childsList.map { it.name }

    @Test
    fun attendeesAndOrganisersListTheirPeople() {
        val (list, attendees) = open(R.id.showallTextViewAttanding)
        assertEquals(listOf("Lea Novak", "Omar Haddad"), names(attendees))
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        HomeStandIn.waitFor("the rows") { rows.findViewHolderForAdapterPosition(1) != null }
        // Tapping a row starts a profile activity for that person, with contentType "OtherProfile"
        // and the row's peopleId.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.peopleLayout).performClick()
        val profile = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals("OtherProfile", profile.getStringExtra("contentType"))
        assertEquals("p06", profile.getStringExtra("peopleId"))
        // A second open builds a new activity and detail, so the organisers are read from a fresh
        // view model.
        assertEquals(listOf("Ada Lindqvist", "Erik Strand"), names(open(R.id.showallTextViewOrganizers).second))
    }

    @Test
    fun pullToRefreshDoesNotRepeatTheRows() {
        val (list, model) = open(R.id.showallTextViewAttanding)
        // The signed-in user RSVPs yes, so the server now has 3 attendees instead of 2; a refresh
        // that appended to the old rows would give 5 names instead of 3.
        HomeStandIn.post(server, "event/rsvp", "{\"id\":\"c16\",\"choice\":\"yes\"}") // the user joins meanwhile
        list.fetchData(isShowLoader = false, pullToRefresh = true)
        // isLoading is checked together with the size, so the list is read only once the refresh
        // has finished.
        HomeStandIn.waitFor("the refreshed list") { !model.isLoading && model.childsList.size == 3 }
        assertEquals(listOf("Ada Lindqvist", "Lea Novak", "Omar Haddad"), names(model))
    }
}
