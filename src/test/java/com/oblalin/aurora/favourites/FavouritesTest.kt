/*
 * Robolectric tests that host FavouriteBaseFragment in a NavigationDrawerActivity, reach one of
 * its child pages, and check it against what the StubServer holds: people, content and file
 * favourites, unfavouriting, pull to refresh, opening an item, and the search files tab. The
 * helper open adds the base fragment at a tab position and idles the main looper so its child
 * pages exist. favourites asks the server directly for one kind's list so the page's view model
 * can be compared with it, row waits for a list row, and pull drives a refresh gesture. The
 * controller is kept so a test can pause and resume the activity.
 */
package com.oblalin.aurora.favourites

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.Navigationdrawer.Search.SearchDetailFragment
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.FileFavoriteUnfavoriteEventBus
import com.oblalin.aurora.favourites.content.view.FavouriteContentFragment
import com.oblalin.aurora.favourites.content.viewmodel.FavouriteContentViewModel
import com.oblalin.aurora.favourites.files.view.FavoriteFileFragment
import com.oblalin.aurora.favourites.files.view.SearchFileFragment
import com.oblalin.aurora.favourites.files.viewmodel.FavoriteFileViewModel
import com.oblalin.aurora.favourites.people.view.FavouritePeopleFragment
import com.oblalin.aurora.favourites.people.viewmodel.FavouritePeopleViewModel
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The favourites tab (FavouriteBaseFragment and its pages) in the app's drawer activity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    private lateinit var server: StubServer
    private lateinit var controller: ActivityController<NavigationDrawerActivity>
    private lateinit var activity: NavigationDrawerActivity

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        controller = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() = server.stop()

    /** The favourites tab opened at a page (as Home_BaseActivity's loadFavListing + tab does), and that page. */
    private inline fun <reified T : Fragment> open(position: Int): T {
        // position selects the tab. The tests use 1 for people, 2 for content and 4 for files.
        val base = FavouriteBaseFragment.newInstance(position)
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, base).commitNow()
        // Idling the main looper runs the work the add left queued, so the child pages exist
        // before the lookup. single then fails if the page type is missing or appears twice.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return base.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** What the server now holds as the user's favourites of a kind: the titles (or names) of its answer. */
    private fun favourites(path: String, filter: String, key: String, field: String): List<String> {
        // The filter goes into the JSON body as given. key and field pick the answer's array and
        // each item's text, for example people with name or contents with title.
        val list = HomeStandIn.post(server, path, "{\"filter\":\"$filter\"}").getJSONObject("result").getJSONArray(key)
        return (0 until list.length()).map { list.getJSONObject(it).getString(field) }
    }

    private fun row(fragment: Fragment, position: Int): View {
        val list: RecyclerView = fragment.requireView().findViewById(R.id.recycler_view)
        HomeStandIn.waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun pull(fragment: Fragment) {
        val layout: PullRefreshLayout = fragment.requireView().findViewById(R.id.activity_main_swipe_refresh_layout)
        // All three events share one time stamp. The down at y 10 and the move to y 900 drag 890
        // pixels downward, and the up at 900 ends the drag.
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)) {
            val event = MotionEvent.obtain(t, t, action, 100f, y, 0)
            layout.onTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun thePeoplePageListsTheFavouritePeopleAndAnUnfavouriteStaysOnTheServer() {
        val page = open<FavouritePeopleFragment>(1)
        val tabs: TabLayout = page.requireParentFragment().requireView().findViewById(R.id.tabs)
        // Five tabs in all, with the people tab selected because the base was opened at position
        // 1.
        assertEquals(5, tabs.tabCount)
        assertEquals(1, tabs.selectedTabPosition)
        val model = ViewModelProvider(page).get(FavouritePeopleViewModel::class.java)
        HomeStandIn.waitFor("the favourite people") { model.peopleResults.isNotEmpty() && !model.isLoading }
        val before = favourites("favorites", "people", "people", "name")
        assertEquals(listOf("Erik Strand", "Luca Moretti").sorted(), before.sorted())
        // The comparison with the fixed names ignores order, but the model must keep the server's
        // order exactly.
        assertEquals(before, model.peopleResults.filterNotNull().map { it.name })

        row(page, 0).findViewById<View>(R.id.rLayoutFavorite).performClick()
        // Unfavouriting the first row removes the first person from the server's list. The model
        // keeps the row and only flags it not favourited.
        HomeStandIn.waitFor("the unfavourite on the server") { favourites("favorites", "people", "people", "name") == before.drop(1) }
        assertFalse(model.peopleResults[0]!!.isFavorited)

        // the next answer (pull to refresh) no longer has the person
        pull(page)
        // The wait needs the load finished and the list equal to the server's shorter list, so
        // only the reloaded answer lets it pass.
        HomeStandIn.waitFor("the refreshed page") { !model.isLoading && model.peopleResults.filterNotNull().map { it.name } == before.drop(1) }
    }

    @Test
    fun theContentPageListsTheFavouriteContentAndOpensIt() {
        val page = open<FavouriteContentFragment>(2)
        val model = ViewModelProvider(page).get(FavouriteContentViewModel::class.java)
        HomeStandIn.waitFor("the favourite content") { model.allContentResults.isNotEmpty() && !model.isLoading }
        val before = favourites("favorites", "content", "contents", "title")
        assertEquals(listOf("All-hands meeting", "Engineering onboarding guide").sorted(), before.sorted())
        assertEquals(before, model.allContentResults.filterNotNull().map { it.title })

        row(page, 0).findViewById<View>(R.id.rLayoutFavorite).performClick()
        HomeStandIn.waitFor("the unfavourite on the server") { favourites("favorites", "content", "contents", "title") == before.drop(1) }

        // After the unfavourite, the second row is still in the model, and its content id is the
        // one the detail intent carries.
        row(page, 1).findViewById<View>(R.id.lmainLayout).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity_All::class.java.name, opened.component!!.className)
        assertEquals(model.allContentResults[1]!!.contentId, opened.getStringExtra("contentId"))
    }

    /** The page's view made again after paging: the reload starts from an empty list while a next page was known. */
    @Test
    fun theContentPageLoadsAgainAfterPaging() {
        val page = open<FavouriteContentFragment>(2)
        val model = ViewModelProvider(page).get(FavouriteContentViewModel::class.java)
        HomeStandIn.waitFor("the favourite content") { model.allContentResults.isNotEmpty() && !model.isLoading }
        // With the token at 1 before the new load, the list must still end up with just the two
        // favourites, each once, instead of an appended page.
        model.nextPageToken = 1
        model.getFavrioutData(true, false, page.requireContext())
        HomeStandIn.waitFor("the reloaded content") { !model.isLoading }
        assertEquals(listOf("All-hands meeting", "Engineering onboarding guide").sorted(), model.allContentResults.filterNotNull().map { it.title }.sorted())
    }

    @Test
    fun theFilesPageListsTheFavouriteFilesAndAnUnfavouriteStaysOnTheServer() {
        val page = open<FavoriteFileFragment>(4)
        val model = ViewModelProvider(page).get(FavoriteFileViewModel::class.java)
        HomeStandIn.waitFor("the favourite files") { model.fileResults.isNotEmpty() && !model.isLoading }
        val before = favourites("favorites/files", "favorites", "files", "title")
        assertEquals(2, before.size)
        assertEquals(before, model.fileResults.filterNotNull().map { it.title })

        row(page, 1).findViewById<View>(R.id.rLayoutFavorite).performClick()
        // Unfavouriting the second file leaves only the first one on the server, hence take(1).
        HomeStandIn.waitFor("the unfavourite on the server") { favourites("favorites/files", "favorites", "files", "title") == before.take(1) }

        // Tapping the first row's other area opens the file detail with that file's id.
        row(page, 0).findViewById<View>(R.id.rLayoutOthers).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("FileDetail", opened.getStringExtra("contentType"))
        assertEquals(model.fileResults[0]!!.id, opened.getStringExtra("fileid"))
    }

    @Test
    fun aFileFavouritedElsewhereShowsWhenThePageComesBack() {
        val page = open<FavoriteFileFragment>(4)
        val model = ViewModelProvider(page).get(FavoriteFileViewModel::class.java)
        HomeStandIn.waitFor("the favourite files") { model.fileResults.isNotEmpty() && !model.isLoading }

        // a file's detail screen favourites another file: the server keeps it, the file bus tells the screens
        HomeStandIn.post(server, "favorite?recordId=f03&action=bookmark")
        val event = FavoriteEvent()
        event.id = "f03"
        event.setIsMarkingFavorite(true)
        FileFavoriteUnfavoriteEventBus.getBusInstance().sendEvent(event)
        controller.pause().resume()

        val now = favourites("favorites/files", "favorites", "files", "title")
        // The server now holds three files: the two from before plus f03.
        assertEquals(3, now.size)
        HomeStandIn.waitFor("the reloaded page") { !model.isLoading && model.fileResults.filterNotNull().map { it.title } == now }
    }

    @Test
    fun theSearchFilesTabListsTheFilesFound() {
        // The search term is a static on SearchDetailFragment, set before the page is made so that
        // its first load uses it.
        SearchDetailFragment.searchString = "policy"
        val page = SearchFileFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, page).commitNow()
        val model = ViewModelProvider(page).get(FavoriteFileViewModel::class.java)
        HomeStandIn.waitFor("the files found") { model.fileResults.isNotEmpty() && !model.isLoading }

        // The same search is posted to the server to get the expected titles in order.
        val found = HomeStandIn.post(server, "search/files", "{\"term\":\"policy\",\"section\":\"File\",\"size\":\"16\"}")
            .getJSONObject("result").getJSONArray("files")
        assertEquals((0 until found.length()).map { found.getJSONObject(it).getString("title") }, model.fileResults.filterNotNull().map { it.title })
        // Rows found by search show no favourite control.
        assertEquals(View.GONE, row(page, 0).findViewById<View>(R.id.rLayoutFavorite).visibility)
    }
}
