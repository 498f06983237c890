/*
 * Opens the org chart the way a user does. The profile of signed-in person "p04" is added to the
 * drawer activity, and a tap on its org chart link replaces it with OrgChartFragment, which each
 * test then drives. levels() reads the fragment's private list of levels through reflection,
 * returning the names on each level in display order. card() finds one person's card in the nested
 * lists: an outer list of levels, with an inner list for each level. Selection is also checked in
 * the static state of OrgChartSelectorManager.
 */
package com.oblalin.aurora.Navigationdrawer.orgchart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.Navigationdrawer.profile.ProfileFragmentNew
import com.oblalin.aurora.R
import com.oblalin.aurora.helper.OrganizationUserNodeWrapper
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.manager.ConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The org chart (OrgChartFragment), opened from the signed-in user's profile. */
@RunWith(RobolectricTestRunner::class)
class OrgChartFragmentTest {

    private lateinit var server: StubServer
    private lateinit var activity: NavigationDrawerActivity
    private lateinit var chart: OrgChartFragment

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        ConfigManager.peopleId = "p04"
        activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        val profile = ProfileFragmentNew.newInstance("")
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, profile).commitNow()
        // Waits until the profile has loaded far enough to show its org chart section, and only
        // then taps the link inside it.
        HomeStandIn.waitFor("the profile") { profile.requireView().findViewById<View>(R.id.llOrgChart).visibility == View.VISIBLE }
        profile.requireView().findViewById<View>(R.id.textViewOrgChart).performClick()
        // The tap replaces the profile in the same container, so once the transaction has run, the
        // chart is found by the container's id.
        HomeStandIn.waitFor("the org chart") { activity.supportFragmentManager.findFragmentById(R.id.container_layout) is OrgChartFragment }
        chart = activity.supportFragmentManager.findFragmentById(R.id.container_layout) as OrgChartFragment
    }

    @After
    fun tearDown() = server.stop()

    /** The names of each level, top to bottom. */
    private fun levels(): List<List<String>> {
        // Reads the private orgNodeList field, so renaming it breaks every test here; each
        // wrapper's userNode holds a person together with their siblings, in sorted order.
        val field = OrgChartFragment::class.java.getDeclaredField("orgNodeList")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return (field.get(chart) as List<OrganizationUserNodeWrapper>).map { level -> level.userNode.sortedListOfUserAndSiblings.map { it.user.name } }
    }

    /** The card of the person at the level (as laid out on screen). */
    private fun card(level: Int, person: Int): View {
        val outer = chart.requireView().findViewById<RecyclerView>(R.id.orgNodeRecyclerView)
        // Both scrolls are needed: the outer one binds the level's row, and the inner one binds
        // the card, because positions that are not bound give null holders.
        outer.scrollToPosition(level)
        HomeStandIn.waitFor("level $level") { outer.findViewHolderForAdapterPosition(level) != null }
        val inner = outer.findViewHolderForAdapterPosition(level)!!.itemView.findViewById<RecyclerView>(R.id.orgUserRecyclerView)
        inner.scrollToPosition(person)
        HomeStandIn.waitFor("card $person") { inner.findViewHolderForAdapterPosition(person) != null }
        return inner.findViewHolderForAdapterPosition(person)!!.itemView
    }

    /**
     * The three levels as first loaded. The third level has three people, which matches the "3
     * direct reports" shown on card (1, 0), the first person of the middle level.
     */
    private val levelsLoaded = listOf(listOf("Jonas Berg", "Sofia Lund"), listOf("Ada Lindqvist", "Ines Carvalho", "Luca Moretti"),
            listOf("Erik Strand", "Lea Novak", "Omar Haddad"))

    @Test
    fun showsTheManagerLevelAndTheDirectReports() {
        HomeStandIn.waitFor("the manager level") { levels() == levelsLoaded }
        assertEquals("3 direct reports", card(1, 0).findViewById<TextView>(R.id.tvDirectReports).text.toString())
        // The first card of the top level carries the manager link, which the next test taps to
        // move up a level.
        assertEquals(View.VISIBLE, card(0, 0).findViewById<View>(R.id.llManager).visibility)
    }

    @Test
    fun movesUpALevelAndDownAnotherBranch() {
        HomeStandIn.waitFor("the manager level") { levels() == levelsLoaded }

        card(0, 0).findViewById<View>(R.id.llManager).performClick()
        // Moving up adds one level, holding a single person, above the three loaded levels and
        // keeps those three below it.
        HomeStandIn.waitFor("the level above") { levels().firstOrNull() == listOf("Maja Holm") }
        assertEquals(listOf(listOf("Maja Holm")) + levelsLoaded, levels())

        // Sofia Lund, beside Jonas Berg: the levels below make way for her direct reports.
        card(1, 1).findViewById<View>(R.id.userContainer).performClick()
        // Choosing the second person on what is now level 1 drops the levels beneath and puts her
        // reports third, so the chart has 3 levels again.
        HomeStandIn.waitFor("her direct reports") { levels().size == 3 && levels()[2] == listOf("Hanna Berg", "Nora Aalto", "Tomas Virtanen") }
    }

    @Test
    fun aSecondTapOnTheChosenPersonOffersTheirProfile() {
        HomeStandIn.waitFor("the manager level") { levels() == levelsLoaded }
        // Card (1, 0) is already the chosen person, so this tap counts as the second one.
        card(1, 0).findViewById<View>(R.id.userContainer).performClick()
        // Idles so the bottom sheet is showing before ShadowDialog reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("Ada Lindqvist", sheet.findViewById<TextView>(R.id.title)!!.text.toString())
        sheet.findViewById<View>(R.id.tvViewProfile)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity_All::class.java.name, started.component!!.className)
        // SelfProfile is the same content type that the global search sends for the signed-in
        // user's own row.
        assertEquals("SelfProfile", started.getStringExtra("contentType"))
    }

    @Test
    fun snappingAnotherPersonToTheCentreChoosesThem() {
        HomeStandIn.waitFor("the manager level") { levels() == levelsLoaded }
        // The card's parent is the inner list for that level, and that is the list the snap
        // scrolls.
        val row = card(1, 0).parent as RecyclerView

        // Ines Carvalho has no reports: the level of Ada's reports goes, and she is the one chosen.
        row.smoothScrollToPosition(1)
        HomeStandIn.waitFor("the snap") {
            // Each poll advances the looper clock by 100 ms so the smooth scroll and the snap can
            // finish; idle() alone runs only tasks that are already due and never moves the clock
            // forward.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            levels().size == 2
        }
        // The selection is kept in static OrgChartSelectorManager fields: the chosen index is 1,
        // and entry 1 of its list is the person snapped to the centre.
        assertEquals(1, OrgChartSelectorManager.selectedItemPosition)
        assertEquals("Ines Carvalho", OrgChartSelectorManager.listofChildrenAndSiblings!![1].user.name)
    }
}
