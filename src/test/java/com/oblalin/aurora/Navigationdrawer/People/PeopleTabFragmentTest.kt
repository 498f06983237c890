package com.oblalin.aurora.Navigationdrawer.People

import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.BackendOperations.database_room.Tables.PeopleTabModel
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The people tab (PeopleTabFragment) in the app's drawer activity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PeopleTabFragmentTest {

    private lateinit var server: StubServer
    private lateinit var activity: NavigationDrawerActivity
    private lateinit var fragment: PeopleTabFragment

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        fragment = PeopleTabFragment.newInstance()
        // commitNow rather than commit, so the fragment's view exists before the helpers call
        // requireView on it.
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).commitNow()
    }

    @After
    fun tearDown() = server.stop()

    private fun list(): RecyclerView = fragment.requireView().findViewById(R.id.recycler_view)

    /**
     * Reads the adapter's private peopleTabListing field, so renaming that field in
     * PeopleTabListAdapter breaks every test here with NoSuchFieldException; the list holds the
     * header row and the person rows alike.
     */
    private fun rows(): List<PeopleTabModel> {
        val field = PeopleTabListAdapter::class.java.getDeclaredField("peopleTabListing")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return field.get(list().adapter) as List<PeopleTabModel>
    }

    /**
     * Only rows whose itemType is "peopleList" are people, so the header is dropped and names()[0]
     * is the row at adapter position 1.
     */
    private fun names() = rows().filter { it.itemType == "peopleList" }.map { it.name }

    private fun header(): String {
        // Scrolls to the top first so the header can be bound, since
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list().scrollToPosition(0)
        HomeStandIn.waitFor("the header row") { list().findViewHolderForAdapterPosition(0) != null }
        return list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textViewPeopleCount).text.toString()
    }

    @Test
    fun listsThePeopleWithTheirCount() {
        HomeStandIn.waitFor("the people list") { names().isNotEmpty() }

        assertEquals("12 people", header())
        // Checks the list arrives in alphabetical order by comparing it with a sorted copy of
        // itself.
        assertEquals(names().sorted(), names())
        assertEquals("Ada Lindqvist", names()[0])
    }

    @Test
    fun aSearchNarrowsTheListAndOpensTheProfileItFound() {
        HomeStandIn.waitFor("the people list") { names().isNotEmpty() }
        // The search box sits in the fragment but is opened from the activity's toolbar icon, so
        // this click has to come before the text is set.
        activity.peopleSearchIcon.performClick()
        val search = fragment.requireView().findViewById<EditText>(R.id.editTextPeopleSearch)
        search.setText("berg")

        HomeStandIn.waitFor("the search results") { names() == listOf("Hanna Berg", "Jonas Berg") }
        assertEquals("2 people", header())

        // Adapter position 2 is the second match, because position 0 holds the header and position
        // 1 the first match; the started intent must carry that person's id, "p02".
        list().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity_All::class.java.name, started.component!!.className)
        assertEquals("p02", started.getStringExtra("peopleId"))

        // Emptying the box shows the person just opened as a recent search.
        search.setText("")
        HomeStandIn.waitFor("the recent searches") { names() == listOf("Jonas Berg") }
        assertEquals("Recent searches", header())
    }

    @Test
    fun aFilterChosenInTheDrawerNarrowsTheList() {
        HomeStandIn.waitFor("the people list") { names().isNotEmpty() }
        val chips = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewFilters)
        HomeStandIn.waitFor("the chips") { chips.findViewHolderForAdapterPosition(1) != null }
        val location = chips.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.filterButtonView)
        location.performClick()

        assertEquals("Location", activity.titleFilter.text.toString())
        val values = activity.findViewById<RecyclerView>(R.id.recyclerViewPeopleFilter)
        HomeStandIn.waitFor("the locations") { (values.adapter as PeopleFiltersListAdapter).items.map { it.name } == listOf("Bergen", "Lisbon", "Oslo", "Remote", "Stockholm") }
        // The drawer's search box narrows the values.
        val filterSearch = activity.findViewById<EditText>(R.id.editTextFilterSearch)
        filterSearch.requestFocus()
        filterSearch.setText("sto")
        HomeStandIn.waitFor("the matching location") { (values.adapter as PeopleFiltersListAdapter).items.map { it.name } == listOf("Stockholm") }
        HomeStandIn.waitFor("the Stockholm row") { values.findViewHolderForAdapterPosition(0) != null }
        values.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        HomeStandIn.waitFor("the people of Stockholm") { names() == listOf("Nora Aalto", "Sofia Lund", "Tomas Virtanen") }
        assertEquals("3 people", header())
        HomeStandIn.waitFor("the chip") {
            chips.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.filterButtonView)?.text.toString() == "Stockholm"
        }
    }

    @Test
    fun offlineTheSearchRunsOnTheDownloadedDirectory() {
        HomeStandIn.waitFor("the people list") { names().isNotEmpty() }
        // The offline search needs the directory in the Room database first: insertPeopleAsync
        // fills it, and an empty-term offline search returning all 12 rows shows the fill is done.
        val db = DatabaseManager_room.getInstance()
        db.insertPeopleAsync()
        HomeStandIn.waitFor("the downloaded directory") { db.getPeopleSearchOffline("").size == 12 }
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        activity.peopleSearchIcon.performClick()
        fragment.requireView().findViewById<EditText>(R.id.editTextPeopleSearch).setText("lund")
        HomeStandIn.waitFor("the offline results") { names() == listOf("Sofia Lund") }
        // Also covers the singular wording: a single match reads "1 person".
        assertEquals("1 person", header())
    }
}
