/*
 * Tests that build AlbumViewerActivity from intents shaped like its callers. fromGrid passes the
 * album's media list as a JSON string under "myjsons" together with a start position, while the
 * notification test passes only contentId and mediaid, so the activity has to fetch the album
 * itself. Server state for content "c11" is read back through ContentStandIn.detail, so media(i)
 * reflects what the app sent. Video pages are checked through the WebView shadow's last
 * loadDataWithBaseURL call.
 */
package com.oblalin.aurora.contentdetail

import android.content.Intent
import android.webkit.WebView
import com.oblalin.aurora.R
import com.oblalin.aurora.album.view.AlbumViewerActivity
import com.oblalin.aurora.bus.event.AlbumDetailResultEvent
import com.oblalin.aurora.bus.eventbus.other.AlbumDetailLikeUnlikeEventBus
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The album / media viewer, started as the album grid (GridViewImageAdapter) and the notifications start it. */
@RunWith(RobolectricTestRunner::class)
class AlbumViewerActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = HomeStandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Fetches afresh on every call, so each poll inside waitFor sees the server's latest like
     * state.
     */
    private fun media(index: Int): JSONObject = ContentStandIn.detail(server, "c11").getJSONArray("listOfMedia").getJSONObject(index)

    private fun viewer(intent: Intent): AlbumViewerActivity =
        Robolectric.buildActivity(AlbumViewerActivity::class.java, intent).setup().get()

    /**
     * The list passed in is the server's own listOfMedia, so pager index i and media(i) always
     * refer to the same item.
     */
    private fun fromGrid(position: Int) = viewer(Intent(RuntimeEnvironment.getApplication(), AlbumViewerActivity::class.java)
        .putExtra("myjsons", ContentStandIn.detail(server, "c11").getJSONArray("listOfMedia").toString())
        .putExtra("position", position).putExtra("toShowApproveReject", false).putExtra("isApproved", true))

    @Test
    fun opensAtTheTappedItemAndSwipes() {
        val activity = fromGrid(2)
        // The "position" extra selects the starting page, and the caption and author shown are
        // those of that item.
        assertEquals(2, activity.binding.pager.currentItem)
        assertEquals("The muddy finish", activity.binding.imageDescription.text.toString())
        assertEquals("Hanna Berg", activity.binding.txtAuthor.text.toString())
        // The page is changed on the pager directly; the activity's currentItem follows through
        // its page callback, so it is awaited before the caption is read.
        activity.binding.pager.currentItem = 1
        HomeStandIn.waitFor("the next item") { activity.currentItem == 1 }
        assertEquals("Second leg", activity.binding.imageDescription.text.toString())
    }

    @Test
    fun likeIsKeptAndToldToTheAlbum() {
        val told = ArrayList<AlbumDetailResultEvent>()
        // Subscribed before the activity is built so the like event cannot be missed, and disposed
        // before the assertions so later events cannot change the list; single() requires exactly
        // one event.
        val listener = AlbumDetailLikeUnlikeEventBus.getBusInstance().toObservable().subscribe { told.add(it) }
        val activity = fromGrid(0)
        // The count changes from 1 to 2 on the click itself, before the server is checked, and the
        // server must then agree on both the flag and the count of 2.
        assertEquals("1", activity.binding.likeCount.text.toString())
        activity.binding.lLayoutLike.performClick()
        assertEquals("2", activity.binding.likeCount.text.toString())
        HomeStandIn.waitFor("the like") { media(0).getBoolean("isLiked") }
        assertEquals(2, media(0).getInt("likeCount"))
        listener.dispose()
        assertEquals(0, told.single().itemPosition)
        assertTrue(told.single().albumList.isLiked)
    }

    @Test
    fun fromANotificationTheAlbumIsFetchedAndOpenedAtTheItem() {
        // An empty "myjsons" leaves the activity without a list, so it fetches content c11 and
        // opens at media m03, which is expected at index 2, the same item fromGrid(2) shows.
        val activity = viewer(Intent(RuntimeEnvironment.getApplication(), AlbumViewerActivity::class.java)
            .putExtra("contentId", "c11").putExtra("mediaid", "m03").putExtra("myjsons", "").putExtra("comingFrom", "notification"))
        // The adapter is only set once the fetched album has arrived, so a non-null adapter marks
        // the end of the fetch.
        HomeStandIn.waitFor("the album") { activity.binding.pager.adapter != null }
        assertEquals(2, activity.binding.pager.currentItem)
        assertEquals("The muddy finish", activity.binding.imageDescription.text.toString())
    }

    @Test
    fun aReadyVideoGetsThePlayer() {
        val activity = fromGrid(3)
        val pager = activity.binding.pager
        // Gathers, for each page view the pager currently holds, the HTML last loaded into its
        // WebView; pages with no load give null and are dropped, so single() below means exactly
        // one player was loaded.
        val loaded = { (0 until pager.childCount).mapNotNull { shadowOf(pager.getChildAt(it).findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL } }
        HomeStandIn.waitFor("the player") { loaded().isNotEmpty() }
        val page = loaded().single().data
        // The page HTML is the assertion message, so a failure prints what was loaded; the player
        // must be an iframe for entry 0_vid002.
        assertTrue(page, page.contains("<iframe") && page.contains("entry_id=0_vid002"))
    }

    @Test
    fun aProcessingVideoShowsItsStateAndRetries() {
        // A one-item list with comingFrom "search", so no album fetch is involved; for this item
        // the test expects the processing panel first.
        val video = "[{\"isVideo\":true,\"videoId\":\"0_vid003\",\"videoStatus\":1,\"videoProvider\":\"kaltura\"}]"
        val activity = viewer(Intent(RuntimeEnvironment.getApplication(), AlbumViewerActivity::class.java)
            .putExtra("myjsons", video).putExtra("position", 0).putExtra("comingFrom", "search"))
        val page = activity.binding.pager.getChildAt(0)
        HomeStandIn.waitFor("the processing state") { page.findViewById<android.view.View>(R.id.videoProcessing).isShown }
        // Moves the main looper's clock forward ten seconds, running anything the page scheduled
        // within that time, before Retry is clicked; the retry is then expected to end in a player
        // load.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        page.findViewById<android.view.View>(R.id.retryButton).performClick()
        HomeStandIn.waitFor("the player") { shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
    }

    @Test
    fun aVideoTheServerDoesNotKnowShowsTheErrorPanel() {
        // A video id the server does not know; the page is expected to show the retry panel with
        // the generic error text.
        val video = "[{\"isVideo\":true,\"videoId\":\"0_none\",\"videoStatus\":1,\"videoProvider\":\"kaltura\"}]"
        val activity = viewer(Intent(RuntimeEnvironment.getApplication(), AlbumViewerActivity::class.java)
            .putExtra("myjsons", video).putExtra("position", 0).putExtra("comingFrom", "search"))
        val page = activity.binding.pager.getChildAt(0)
        HomeStandIn.waitFor("the error panel") { page.findViewById<android.view.View>(R.id.retryLayout).isShown }
        assertEquals(activity.getString(R.string.error_something_went_wrong), page.findViewById<android.widget.TextView>(R.id.retryMessage).text.toString())
    }
}
