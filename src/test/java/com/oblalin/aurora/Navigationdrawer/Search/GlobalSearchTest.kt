/*
 * Robolectric tests that drive the global search from the drawer activity against a stub server
 * started and stopped around each test. They check which tabs appear, what their lists hold and
 * which screens a tap opens. search calls the app's global search and waits for the tab strip.
 * page selects a tab by its title, and rows lays the list out at a fixed size so its view holders
 * exist before their text is read. found asks the server directly, so a tab can be compared with
 * the server's own answer.
 */
package com.oblalin.aurora.Navigationdrawer.Search

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.Navigationdrawer.ContentDetails.FileDetail.Files_Detail_Activity
import com.oblalin.aurora.Navigationdrawer.Search.SContent.SearchContentFragment
import com.oblalin.aurora.R
import com.oblalin.aurora.album.view.AlbumViewerActivity
import com.oblalin.aurora.globalsearchfiles.DropBoxFilesListingFragment
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.ConfigManager
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import com.oblalin.aurora.views.ViewPagerAdapter
import com.oblalin.aurora.views.ViewPagerCustomDuration
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The global search (SearchDetailFragment and its tabs) opened in the app's drawer activity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest {

    private lateinit var server: StubServer
    /**
     * Kept so a test can recreate the activity the way a rotation does.
     */
    private lateinit var controller: ActivityController<NavigationDrawerActivity>
    private lateinit var activity: NavigationDrawerActivity

    @Before
    fun setUp() {
        // Started first so the server is already up when the activity is built below.
        server = HomeStandIn.start()
        // Sets who is signed in before the activity is built.
        ConfigManager.peopleId = "p04"
        // With no keys this only commits and resets the cached manager, so the activity reads the
        // preferences file as it stands.
        userSwitches()
        controller = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() = server.stop()

    /** The organisation's and the user's switches as the sign-in keeps them (read afresh). */
    private fun userSwitches(vararg on: String) {
        // The same preferences file the app's manager reads; keys are only ever set true here,
        // never removed.
        val editor = RuntimeEnvironment.getApplication().getSharedPreferences("AuroraUserPreferences", Context.MODE_PRIVATE).edit()
        for (key in on) editor.putBoolean(key, true)
        editor.commit()
        // set(null, null) clears a static field, so the manager's one shared instance is dropped
        // and the next use is built from the file just committed.
        SharedUserPreferencesManager::class.java.getDeclaredField("sharedUserPreferencesManager").apply { isAccessible = true }.set(null, null)
    }

    /** Searches as the drawer's search does, and waits until every source answered and the tabs are up. */
    private fun search(term: String): SearchDetailFragment {
        // Draining the main looper runs the posted fragment transaction, so the search fragment
        // can be found by its tag.
        MyUtility.callGlobleSearch(term, activity)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val search = activity.supportFragmentManager.findFragmentByTag(SearchDetailFragment::class.java.name) as SearchDetailFragment
        val tabs: TabLayout = search.requireView().findViewById(R.id.tabs)
        HomeStandIn.waitFor("the tabs") { tabs.visibility == View.VISIBLE && search.pb.visibility == View.GONE }
        return search
    }

    private fun titles(search: SearchDetailFragment): List<String> {
        val tabs: TabLayout = search.requireView().findViewById(R.id.tabs)
        // Titles in strip order; page relies on this same order to turn a title into a pager
        // index.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The tab's page, shown. */
    private fun page(search: SearchDetailFragment, title: String): Fragment {
        val pager: ViewPagerCustomDuration = search.requireView().findViewById(R.id.viewpager)
        // indexOf gives -1 for a title that is not listed, so callers ask only for titles the
        // strip shows.
        pager.currentItem = titles(search).indexOf(title)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return (pager.adapter as ViewPagerAdapter).getItem(pager.currentItem)
    }

    /** The texts of the list's rows (the row view's id), once the list shows count of them. */
    private fun rows(page: Fragment, textId: Int, count: Int): List<String> {
        val list: RecyclerView = page.requireView().findViewById(R.id.recycler_view)
        HomeStandIn.waitFor("$count rows") {
            // Robolectric gives the list no real layout pass, so each poll measures and lays it
            // out on a 1080 by 1920 screen to bind the holders being checked.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Passes only when the adapter holds exactly count rows and every one of them has a
            // bound holder; more rows than count keeps it waiting.
            list.adapter?.itemCount == count && (0 until count).all { list.findViewHolderForAdapterPosition(it) != null }
        }
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(textId).text.toString() }
    }

    private fun found(path: String, term: String, key: String, field: String): List<String> {
        // Sends the term in quotes inside the JSON string, so running becomes
        // {"term":"\"running\"","siteId":null,"size":16}, and returns one field from each item of
        // the result's array named key.
        val list = HomeStandIn.post(server, path, "{\"term\":\"\\\"$term\\\"\",\"siteId\":null,\"size\":16}").getJSONObject("result").getJSONArray(key)
        return (0 until list.length()).map { list.getJSONObject(it).getString(field) }
    }

    @Test
    fun aTermFindsSitesPeopleContentAndFilesInTheirTabs() {
        search("running").let { search ->
            assertEquals(listOf("Site", "People", "Content", "Feed", "File"), titles(search))
            val people = page(search, "People")
            assertEquals(listOf("Ada Lindqvist"), rows(people, R.id.textViewPeopleTitle, 1))
            // the signed-in user's own row opens her own profile
            people.requireView().findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertEquals("SelfProfile", shadowOf(activity).nextStartedActivity.getStringExtra("contentType"))
            val content = page(search, "Content") as SearchContentFragment
            // Compared with the server's own answer for the term rather than with fixed titles,
            // and read from the tab's view model instead of its rows.
            assertEquals(found("search/content", "running", "listOfItems", "title"), content.viewModel.allContentResults.map { it!!.title })
        }
    }

    @Test
    fun aTermThatMatchesNothingShowsOnlyTheFeedWithItsNoResultsState() {
        val search = search("zebra crossing")
        // When nothing matches, only the feed tab remains.
        assertEquals(listOf("Feed"), titles(search))
        val feed = page(search, "Feed").requireView()
        // The feed's empty view appears only after its own answer arrives, so it is waited for
        // instead of read at once.
        HomeStandIn.waitFor("the feed's answer") { feed.findViewById<View>(R.id.rLayoutNodataAvailable).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.common_no_list_item), feed.findViewById<TextView>(R.id.noresultstextview).text.toString())
    }

    @Test
    fun theVideoTabOpensTheVideoInTheAlbumViewer() {
        // The video tab depends on a user switch, so the switch is set before searching;
        // userSwitches also drops the cached manager so the new key is seen.
        userSwitches("nativeVideoEnabled")
        val search = search("relay")
        assertTrue(titles(search).contains("Video"))
        val videos = page(search, "Video")
        assertEquals(listOf("Finish line video"), rows(videos, R.id.textFileName, 1))
        val list: RecyclerView = videos.requireView().findViewById(R.id.recycler_view)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AlbumViewerActivity::class.java.name, started.component!!.className)
        assertEquals("search", started.getStringExtra("comingFrom"))
        // The video travels as JSON in the myjsons extra; only its id is checked.
        assertTrue(started.getStringExtra("myjsons")!!.contains("\"videoId\":\"0_vid002\""))
    }

    @Test
    fun eachConnectedProviderHasItsOwnTabOfItsOwnFiles() {
        HomeStandIn.signIn("omar.haddad@lumenbirch.example") // Box and Dropbox connected
        val search = search("relay")
        assertTrue(titles(search).contains("Dropbox"))
        // Being connected is not enough for a tab: the other connected provider gets none in this
        // search.
        assertTrue(!titles(search).contains("Box"))
        val dropbox = page(search, "Dropbox")
        assertEquals(listOf("Relay photos (raw)"), rows(dropbox, R.id.textViewTitlText, 1))
        val list: RecyclerView = dropbox.requireView().findViewById(R.id.recycler_view)
        // The click goes to the row's inner rLayoutOthers view rather than to the row itself.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rLayoutOthers).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity_All::class.java.name, started.component!!.className)
        assertEquals("FileDetail", started.getStringExtra("contentType"))
        // the file's detail, with the provider's open button
        val opened = Robolectric.buildActivity(DetailActivity_All::class.java, started).setup().get()
        val detail = opened.supportFragmentManager.fragments.filterIsInstance<Files_Detail_Activity>().single()
        val header = detail.requireView().findViewById<TextView>(R.id.textviewHeader)
        HomeStandIn.waitFor("the file's detail") { header.text.toString() == "Relay photos (raw)" }
        val fileTab = (detail.requireView().findViewById<ViewPagerCustomDuration>(R.id.viewpager).adapter as ViewPagerAdapter).getItem(0)
        assertEquals("Open in Dropbox", fileTab.requireView().findViewById<TextView>(R.id.textViewOn).text.toString())
        fileTab.requireView().findViewById<View>(R.id.openButton).performClick()
        // The open button starts a view of the file's address on the test server, and that address
        // depends on the server's port, so only its ending is checked.
        assertTrue(shadowOf(opened).nextStartedActivity.data.toString().endsWith(server.url() + "external/dropbox/x03"))
    }

    /** The system rebuilds a tab after a rotation from its saved state; a pull then searches the term again. */
    @Test
    fun aProviderTabComesBackAfterARotationAndRefreshes() {
        HomeStandIn.signIn("omar.haddad@lumenbirch.example")
        rows(page(search("relay"), "Dropbox"), R.id.textViewTitlText, 1)
        // recreate() destroys and rebuilds the activity and its fragments, so each tab goes
        // through onSaveInstanceState and then onCreate with that bundle.
        activity = controller.recreate().get()
        // The search builds new tabs; the tab that the system rebuilt stays beside them.
        val search = activity.supportFragmentManager.findFragmentByTag(SearchDetailFragment::class.java.name) as SearchDetailFragment
        HomeStandIn.waitFor("the new tabs") { titles(search).contains("Dropbox") }
        // single() fails unless exactly one provider tab differs from the pager's own page. That
        // tab's single row can only have come from its saved state.
        val dropbox = search.childFragmentManager.fragments.filterIsInstance<DropBoxFilesListingFragment>().single { it !== page(search, "Dropbox") }
        assertEquals(listOf("Relay photos (raw)"), rows(dropbox, R.id.textViewTitlText, 1))

        val refresh: PullRefreshLayout = dropbox.requireView().findViewById(R.id.activity_main_swipe_refresh_layout)
        // The listener is called directly rather than through a drag. setRefreshing(true) comes
        // first so that completeRefresh has a refresh to end and isRefreshing can be polled.
        refresh.setRefreshing(true)
        refresh.onRefreshListener.onRefresh()
        HomeStandIn.waitFor("the refresh") { !refresh.isRefreshing }
        // The refresh starts again from the first-page token with the restored term, so the same
        // single row comes back.
        assertEquals(listOf("Relay photos (raw)"), rows(dropbox, R.id.textViewTitlText, 1))
    }
}
