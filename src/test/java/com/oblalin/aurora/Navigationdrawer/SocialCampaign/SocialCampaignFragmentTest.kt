package com.oblalin.aurora.Navigationdrawer.SocialCampaign

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.oblalin.aurora.Model.feed.campaign.Campaign
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.repository.socialCamapign.SocialCampaignRepository
import com.oblalin.aurora.stubserver.ServerState
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The social campaigns list (SocialCampaignFragment) in the app's drawer activity, against the
 * server stand-in. Its onResume dresses Home_BaseActivity's toolbar, so it is held at STARTED here.
 */
@RunWith(RobolectricTestRunner::class)
class SocialCampaignFragmentTest {

    private lateinit var server: StubServer
    private lateinit var activity: NavigationDrawerActivity
    private lateinit var list: RecyclerView

    @After
    fun tearDown() = server.stop()

    /** The stand-in with `extra` more active campaigns than its data file has (3), older than those. */
    private fun start(extra: Int = 0) {
        // Walks up from the working directory until it finds stubs/server/data.json, so the test
        // can run from the module directory or from the project root.
        var dir = File("").absoluteFile
        while (!File(dir, "stubs/server/data.json").exists()) dir = dir.parentFile
        val data = JsonParser.parseString(File(dir, "stubs/server/data.json").readText()).asJsonObject
        // The extras get ids "x0", "x1" and so on, with daysAgo set to 20 plus the index, so all
        // of them are older than the file's three campaigns and the last one added is the oldest.
        repeat(extra) {
            data.getAsJsonArray("campaigns").add(JsonParser.parseString("""{"campaignId": "x$it", "description": "Extra $it",
                "url": "/x/$it", "oembed": {"type": "link", "title": "Extra $it"}, "active": true, "createdBy": "p12",
                "daysAgo": ${20 + it}, "audience": "Everyone", "sharedBy": {}}"""))
        }
        val file = File.createTempFile("campaigns", ".json").apply { writeText(data.toString()); deleteOnExit() }
        server = HomeStandIn.start(StubServer(ServerState.load(file.toPath())))
        // the shared repository keeps the base URL it was built with (an earlier test's server): built afresh
        SocialCampaignRepository.homeRepository = null
        activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        val fragment = SocialCampaignFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        list = fragment.requireView().findViewById(R.id.recycler_view)
        // A page holds 12 campaigns: with 3 campaigns all of them appear, and with 3 + 12 = 15
        // only the first 12 do.
        waitForRows(if (extra == 0) 3 else 12)
    }

    /**
     * Polls on the adapter's count alone; it does not check that any rows are bound.
     */
    private fun waitForRows(count: Int) = HomeStandIn.waitFor("$count campaigns") { list.adapter!!.itemCount == count }

    private fun row(position: Int): View {
        // Scrolls first so the row can be bound, because findViewHolderForAdapterPosition is null
        // for rows that are off screen.
        list.scrollToPosition(position)
        HomeStandIn.waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun title(position: Int) = row(position).findViewById<TextView>(R.id.campaignTitle).text.toString()

    @Test
    fun aRefreshStartsAgainFromTheFirstPageAndScrollingPagesOn() {
        start(extra = 12)
        assertEquals("Android developer at Lumen & Birch", title(0))
        val refresh = list.parent as PullRefreshLayout
        HomeStandIn.pull(refresh)
        assertTrue(refresh.isRefreshing)
        // The refresh must reload only the first page: the list still has 12 rows and the same
        // first title, not 24 rows.
        HomeStandIn.waitFor("the reload") { !refresh.isRefreshing }
        assertEquals(12, list.adapter!!.itemCount)
        assertEquals("Android developer at Lumen & Birch", title(0))

        // Scrolling far past the end reaches the bottom and loads the next page: 12 + 3 = 15 rows,
        // and position 14 holds the oldest extra, "Extra 11" (daysAgo 31).
        list.scrollBy(0, 100000)
        waitForRows(15)
        assertEquals("Extra 11", title(14))
    }

    @Test
    fun shareOpensTheShareScreenWithTheCampaign() {
        start()
        row(0).findViewById<View>(R.id.campaignShare).performClick()
        val intent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ShareCampaignActivity::class.java.name, intent.intent.component!!.className)
        assertEquals("k1", Gson().fromJson(intent.intent.getStringExtra("sharedData"), Campaign::class.java).campaignId)
    }

    @Test
    fun anExpiredCampaignLeavesTheList() {
        // Stored in the preferences before start() builds the activity and the fragment.
        HomeStandIn.prefs("isAppManager" to true)
        start()
        assertEquals("Lumen & Birch brand film", title(1))
        row(1).findViewById<View>(R.id.campaignMore).performClick()
        // The actions menu opens in a window of its own, outside the activity's view tree, so the
        // root views are read through reflection from the private mViews list of
        // WindowManagerGlobal.
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<View>
        HomeStandIn.waitFor("the actions pop-up") { roots.any { it.findViewById<View>(R.id.expireCampaignLayout) != null } }
        // last() takes the most recently added root that matches, which is the pop-up just opened.
        roots.mapNotNull { it.findViewById<View>(R.id.expireCampaignLayout) }.last().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitForRows(2)
        assertFalse((0..1).map { title(it) }.contains("Lumen & Birch brand film"))
        val left = HomeStandIn.post(server, "campaigns", """{"size":12,"nextPageToken":"0","sortBy":"latest"}""")
            .getJSONObject("result").getJSONArray("listOfItems")
        assertEquals(listOf("k1", "k3"), (0 until left.length()).map { left.getJSONObject(it).getString("campaignId") })
    }

    @Test
    fun aListShownAgainHoldsEachCampaignOnce() {
        start()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container_layout)!!
        // Detaching and then attaching the fragment destroys and recreates its view, so the list
        // is looked up again below.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        list = fragment.requireView().findViewById(R.id.recycler_view)
        waitForRows(3)
        // About half a second of idling lets any late responses arrive; a reload that appended
        // rows instead of replacing them would then show more than 3.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(3, list.adapter!!.itemCount)
    }
}
