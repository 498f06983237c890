/*
 * Runs the feed, its replies, writing posts and attaching files under Robolectric against the stub
 * server. Every test starts its own server, because one of them loads altered data, and tearDown
 * stops it. open adds a FeedFragment to a fresh drawer activity at once, and loaded, row and text
 * wait for the adapter to reach a count and bind a position before reading rows. When one screen
 * starts another, the test builds the next activity from the captured intent and hands results
 * back with receiveResult. feed and post ask the server directly, so each test checks what was
 * stored as well as what is shown.
 */
package com.oblalin.aurora.Navigationdrawer.Feed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.Navigationdrawer.A_Home.FeedBaseActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.Navigationdrawer.ContentDetails.Feed.Reply.ReplyFragment
import com.oblalin.aurora.Navigationdrawer.Feed.FileAttachement.AttachedFiles.AttachedFiles_Activity
import com.oblalin.aurora.Navigationdrawer.Feed.FileAttachement.Folder.FolderActivity
import com.google.gson.Gson
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.eventbus.feed.FeedCountUpdate
import com.oblalin.aurora.enums.ContentEnum
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.ServerState
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.FeedListingTypes
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths

/** The feed (FeedFragment in the app's drawer activity), replies, writing a post and attaching files, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {

    private lateinit var server: StubServer

    @After
    fun tearDown() = server.stop()

    /**
     * Builds a new drawer activity on each call, so the favourites test's second open gets a
     * second activity.
     */
    private fun open(type: FeedListingTypes = FeedListingTypes.HOME, term: String = ""): FeedFragment {
        val activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        val fragment = FeedFragment.newInstance(false, "", "", "me", type, "", term, "") as FeedFragment
        // commitNow attaches the fragment before returning, so its view exists for the helpers
        // below.
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).commitNow()
        return fragment
    }

    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        // RecyclerView binds holders only near the visible area, so the test scrolls first and
        // then waits for the position to be bound.
        scrollToPosition(position)
        HomeStandIn.waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        // Cannot be null here, because the wait above has passed.
        return findViewHolderForAdapterPosition(position)!!
    }

    private fun RecyclerView.text(position: Int, id: Int) = row(position).itemView.findViewById<TextView>(id).text.toString()

    private fun FeedFragment.list(): RecyclerView = requireView().findViewById(R.id.recycler_view)

    /**
     * Waits for an exact count, so a page that is only partly loaded keeps the wait going, and so
     * does one with an extra post.
     */
    private fun FeedFragment.loaded(count: Int): RecyclerView {
        HomeStandIn.waitFor("$count posts") { list().adapter!!.itemCount == count }
        return list()
    }

    private fun feed(body: String): JSONArray = HomeStandIn.post(server, "feed", body).getJSONObject("result").getJSONArray("listOfItems")

    /**
     * Filters the feed by feedElementId and takes the first item; getJSONObject(0) throws if the
     * id is unknown.
     */
    private fun post(id: String): JSONObject = feed("{\"feedElementId\":\"$id\"}").getJSONObject(0)

    @Test
    fun feedTabListsThePostsNewestFirst() {
        server = HomeStandIn.start()
        // The seeded data holds three posts, with the newest in row 0.
        val list = open().loaded(3)
        assertEquals("Relay photos are up in the album.", list.text(0, R.id.textViewBody))
        assertEquals("Which day suits the tech talk best?", list.text(1, R.id.textViewBody))
        assertEquals("Release plan.xlsx", list.text(2, R.id.textViewFiles))
        assertEquals("1 reply", list.text(0, R.id.textViewReplies))
    }

    @Test
    fun aSearchWithQuotesFindsThePost() {
        server = HomeStandIn.start()
        // The JSON escapes the quotes, so the stored body reads Try the "beta" build.
        HomeStandIn.post(server, "feed/post", "{\"body\":\"Try the \\\"beta\\\" build\"}")
        // the global search hands its words escaped for JSON
        val list = open(FeedListingTypes.SEARCH, "\\\"beta\\\"").loaded(1)
        // The body shown has plain quotes, so the escaped search words still matched the stored
        // text.
        assertEquals("Try the \"beta\" build", list.text(0, R.id.textViewBody))
    }

    @Test
    fun pollVoteIsStoredAndShown() {
        server = HomeStandIn.start()
        val list = open().loaded(3)
        // Row 1 holds the poll post fe1, and the first child of its poll layout is the first
        // choice.
        list.row(1).itemView.findViewById<LinearLayout>(R.id.pollLayout).getChildAt(0).performClick()
        // optString gives an empty string until a choice is stored, so the wait ends only when a1
        // is recorded for this user.
        HomeStandIn.waitFor("the vote") { post("fe1").getJSONObject("poll").optString("myChoiceId") == "a1" }
        // The whole label is compared, so the mark, the vote count and the share must all show in
        // this exact format.
        HomeStandIn.waitFor("the new counts") {
            (list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<LinearLayout>(R.id.pollLayout).getChildAt(0) as TextView).text.toString() == "✓ Tuesday · 1 votes (25%)"
        }
    }

    @Test
    fun favouriteIsStoredAndListedInTheFavouritesFeed() {
        server = HomeStandIn.start()
        val list = open().loaded(3)
        list.row(0).itemView.findViewById<TextView>(R.id.textViewFavorite).performClick()
        // The favourites feed starts empty, so a length of 1 shows the favourite was stored.
        HomeStandIn.waitFor("the favourite") { feed("{\"type\":\"favorite\"}").length() == 1 }
        HomeStandIn.waitFor("the post's answer") { list.text(0, R.id.textViewFavorite) == "Unfavorite" }
        // A second drawer activity with the favourites listing must show the same post.
        val favorites = open(FeedListingTypes.FAVORITE).loaded(1)
        assertEquals("Relay photos are up in the album.", favorites.text(0, R.id.textViewBody))
    }

    @Test
    fun replyIsDeleted() {
        server = HomeStandIn.start()
        val fragment = open()
        // Tapping the replies of row 1 (fe1) swaps the reply screen into the container.
        fragment.loaded(3).row(1).itemView.findViewById<TextView>(R.id.textViewReplies).performClick()
        // Idling the main looper runs the pending fragment transaction.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The cast fails if anything other than ReplyFragment now sits in the container.
        val reply = fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.container_layout) as ReplyFragment
        val replies: RecyclerView = reply.requireView().findViewById(R.id.recycler_view)
        // Two rows are expected; the reply checked and deleted is the one at index 1.
        HomeStandIn.waitFor("the replies") { replies.adapter!!.itemCount == 2 }
        assertEquals("Noted, thanks!", replies.text(1, R.id.textViewBody))
        replies.row(1).itemView.findViewById<TextView>(R.id.textViewDelete).performClick()
        HomeStandIn.waitFor("the deletion") { replies.adapter!!.itemCount == 1 }
        // The server's recent comments for fe1 must drop to one item, like the screen.
        assertEquals(1, post("fe1").getJSONObject("recentComments").getJSONArray("listOfItems").length())
    }

    @Test
    fun othersRepliesOutsideOnesSitesCannotBeDeleted() {
        server = HomeStandIn.start()
        // With comingFromNotification set, FeedBaseActivity opens the replies of fe2 directly.
        val activity = Robolectric.buildActivity(FeedBaseActivity::class.java,
                Intent().putExtra("feedId", "fe2").putExtra("comingFromNotification", true)).setup().get()
        val reply = activity.supportFragmentManager.findFragmentById(R.id.container_layout) as ReplyFragment
        val replies: RecyclerView = reply.requireView().findViewById(R.id.recycler_view)
        HomeStandIn.waitFor("the reply") { replies.adapter!!.itemCount == 1 }
        // The header shows the body of the parent post.
        assertEquals("Relay photos are up in the album.", reply.requireView().findViewById<TextView>(R.id.textViewBody).text.toString())
        // The reply's delete control is hidden rather than disabled.
        assertEquals(android.view.View.GONE, replies.row(0).itemView.findViewById<TextView>(R.id.textViewDelete).visibility)
    }

    @Test
    fun postWithAnAttachedFileIsWrittenAndShown() {
        server = HomeStandIn.start()
        val fragment = open()
        fragment.loaded(3)
        fragment.requireView().findViewById<TextView>(R.id.textViewWritePost).performClick()
        // This shadow records the write screen started for a result and later takes that result
        // back.
        val shell = shadowOf(fragment.requireActivity())
        val writeIntent = shell.nextStartedActivityForResult
        // Robolectric does not launch started activities, so each one is built from its captured
        // intent.
        val write = Robolectric.buildActivity(WritePostActivity::class.java, writeIntent.intent).setup().get()

        // The attach menu (a balloon over the screen): its "file" entry.
        write.findViewById<TextView>(R.id.textViewAttach).performClick()
        // Idling lets the attach menu's popup show before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // latestPopupWindow is the popup shown last in the app, and its content holds the "file"
        // entry.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.attachfileid).performClick()
        val folderIntent = shadowOf(write).nextStartedActivityForResult
        val folder = Robolectric.buildActivity(FolderActivity::class.java, folderIntent.intent).setup().get()
        val files: RecyclerView = folder.findViewById(R.id.recycler_view)
        HomeStandIn.waitFor("the files") { files.adapter!!.itemCount > 0 }
        // Picking a file finishes the picker with result 233, and that result is handed on to the
        // write screen.
        files.row(0).itemView.performClick()
        assertEquals(233, shadowOf(folder).resultCode)
        // receiveResult delivers the result with the request code of the captured intent, as a
        // real return would.
        shadowOf(write).receiveResult(folderIntent.intent, 233, shadowOf(folder).resultIntent)
        assertEquals("1 file attached", write.findViewById<TextView>(R.id.textViewAttachedFiles).text.toString())

        write.findViewById<EditText>(R.id.editTextPost).setText("Slides for Friday")
        write.findViewById<TextView>(R.id.textViewPost).performClick()
        // The write screen finishes once the post is sent; RESULT_OK then makes the feed reload,
        // so it grows from 3 posts to 4.
        HomeStandIn.waitFor("the post") { write.isFinishing }
        shell.receiveResult(writeIntent.intent, Activity.RESULT_OK, null)
        val list = fragment.loaded(4)
        assertEquals("Slides for Friday", list.text(0, R.id.textViewBody))
        // The file name shown is compared with the one the server stored on the newest post.
        assertEquals(feed("{}").getJSONObject(0).getJSONArray("listOfFiles").getJSONObject(0).getString("name"), list.text(0, R.id.textViewFiles))
    }

    @Test
    fun emptyPostIsNotSent() {
        server = HomeStandIn.start()
        val write = Robolectric.buildActivity(WritePostActivity::class.java, Intent()).setup().get()
        // The post is sent while the text box is still empty.
        write.findViewById<TextView>(R.id.textViewPost).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // An error set on the text box shows the post was stopped before sending.
        assertTrue(write.findViewById<EditText>(R.id.editTextPost).error != null)
        // The server still holds only its three seeded posts.
        assertEquals(3, feed("{}").length())
    }

    @Test
    fun folderPickerPagesThroughAFolderAndHandsBackTheFile() {
        // The site's folder d1 gets 20 more files, so that it fills more than one page of 16.
        val dataFile = generateSequence(Paths.get("").toAbsolutePath()) { it.parent }.map { it.resolve("stubs/server/data.json") }.first { Files.isRegularFile(it) }
        val data = JSONObject(String(Files.readAllBytes(dataFile)))
        // Adds files fx1 to fx20, titled Note 01 to Note 20, to folder d1 of site s1.
        for (i in 1..20) data.getJSONArray("files").put(JSONObject().put("id", "fx$i").put("title", "Note %02d".format(i))
                .put("fileExtension", "txt").put("fileType", "TXT").put("siteId", "s1").put("folderId", "d1").put("ownerId", "p04"))
        // The changed data goes to a temp file that backs this test's server, so the shared data
        // file is never changed.
        val file = Files.createTempFile("feed-data", ".json")
        Files.write(file, data.toString().toByteArray())
        server = HomeStandIn.start(StubServer(ServerState.load(file)))

        // Opens the picker on the "all" tab of site s1.
        val folder = Robolectric.buildActivity(FolderActivity::class.java, Intent().putExtra("itemType", "site").putExtra("id", "s1")
                .putExtra("tabType", "all").putExtra("fileType", "").putExtra("title", "Engineering")).setup().get()
        var files: RecyclerView = folder.findViewById(R.id.recycler_view)
        HomeStandIn.waitFor("the site's top level") { files.adapter!!.itemCount > 0 }
        // The top level's first row is Onboarding, and tapping it opens the folder in a fragment.
        assertEquals("Onboarding", files.text(0, R.id.textViewTitle))
        files.row(0).itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The list now belongs to the new fragment, so it is looked up again.
        files = folder.supportFragmentManager.findFragmentById(R.id.container_layout)!!.requireView().findViewById(R.id.recycler_view)
        HomeStandIn.waitFor("the first page") { files.adapter!!.itemCount == 16 }
        // Scrolling far past the end loads the next page; 23 items means d1's own 3 files plus the
        // 20 added, with Note 20 last at index 22.
        files.scrollBy(0, 100000)
        HomeStandIn.waitFor("the second page") { files.adapter!!.itemCount == 23 }
        assertEquals("Note 20", files.text(22, R.id.textViewTitle))
        files.row(22).itemView.performClick()
        // The picked file comes back as JSON in "fileresult", along with the folder it was taken
        // from.
        val chosen = JSONObject(shadowOf(folder).resultIntent.getStringExtra("fileresult")!!)
        assertEquals("fx20", chosen.getString("id"))
        assertEquals("d1", chosen.getString("rootDirectory"))
        Files.delete(file)
    }

    @Test
    fun attachedFileIsRemovedBySwipeAndTheRestSaved() {
        server = HomeStandIn.start()
        // Two files in the form in which the write screen passes them.
        val attached = "[{\"uniqueId\":\"f01\",\"id\":\"f01\",\"title\":\"Developer setup\"},{\"uniqueId\":\"f02\",\"id\":\"f02\",\"title\":\"Architecture overview\"}]"
        val activity = Robolectric.buildActivity(AttachedFiles_Activity::class.java, Intent().putExtra("attachedfiles", attached)).setup().get()
        val list: RecyclerView = activity.findViewById(R.id.recycler_view)
        val holder = list.row(0)
        // The swipe as ItemTouchHelper runs it: the row is drawn open (its Remove button behind it), then swiped, then the button is tapped.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        // The helper's callback is read from its field by reflection.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val canvas = Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888))
        // A dX of minus the list's width draws the row fully open to the left, the state in which
        // the Remove button is hit.
        callback.onChildDraw(canvas, list, holder, -list.width.toFloat(), 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        (callback as ItemTouchHelper.SimpleCallback).onSwiped(holder, ItemTouchHelper.LEFT)
        val now = SystemClock.uptimeMillis()
        // A down touch near the row's right edge, halfway down, lands on the Remove button, which
        // leaves one row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, holder.itemView.right - 10f, (holder.itemView.top + holder.itemView.bottom) / 2f, 0))
        assertEquals(1, list.adapter!!.itemCount)

        activity.findViewById<TextView>(R.id.textViewAboutSave).performClick()
        // Saving finishes with result 250, carrying the kept files and, separately, the ids of the
        // removed ones.
        assertEquals(250, shadowOf(activity).resultCode)
        val kept = JSONArray(shadowOf(activity).resultIntent.getStringExtra("fileresult"))
        assertEquals("f02", kept.getJSONObject(0).getString("uniqueId"))
        // Removed files are listed as a JSON array of their uniqueIds.
        assertEquals("[\"f01\"]", shadowOf(activity).resultIntent.getStringExtra("fileresultRemoved"))
    }

    @Test
    fun sharedContentIsPostedIntoTheFeed() {
        server = HomeStandIn.start()
        // Gson builds a content Result that carries only its id and title.
        val content = Gson().fromJson("{\"contentId\":\"c02\",\"title\":\"Engineering onboarding guide\"}", Result::class.java)
        val intent = WritePostActivity.launchForSharingContent(content, Intent(RuntimeEnvironment.getApplication(), WritePostActivity::class.java), "c02", ContentEnum.PAGE)
        val write = Robolectric.buildActivity(WritePostActivity::class.java, intent).setup().get()
        assertEquals("Shared: Engineering onboarding guide", write.findViewById<TextView>(R.id.textViewSharedContent).text.toString())
        write.findViewById<TextView>(R.id.textViewPost).performClick()
        HomeStandIn.waitFor("the post") { write.isFinishing }
        // The newest post carries a link with the shared content's title.
        assertEquals("Engineering onboarding guide", feed("{}").getJSONObject(0).getJSONObject("link").getString("title"))
    }

    @Test
    fun textSharedByAnotherAppStartsThePost() {
        server = HomeStandIn.start()
        // As Home_BaseActivity.launchWritePostActivity starts it for an ACTION_SEND.
        val shared = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Worth a read: https://news.example/ai")
        val intent = Intent(RuntimeEnvironment.getApplication(), WritePostActivity::class.java)
                .putExtras(Bundle().apply { putBoolean("wasUserLoggedIn", true); putParcelable("key", shared) })
        val write = Robolectric.buildActivity(WritePostActivity::class.java, intent).setup().get()
        write.findViewById<TextView>(R.id.textViewPost).performClick()
        HomeStandIn.waitFor("the post") { write.isFinishing }
        assertEquals("Worth a read: https://news.example/ai", feed("{}").getJSONObject(0).getString("body"))
    }

    @Test
    fun commentOnContentIsListedUnderItAndCounted() {
        server = HomeStandIn.start()
        val counted = mutableListOf<String>()
        // Records the content id of every count increase on the bus; decreases are skipped.
        val subscription = FeedCountUpdate.getBusInstance().toObservable().subscribe { if (!it.isCountDecriment) counted.add(it.contentId) }
        // As the content detail's comments button opens it.
        val activity = Robolectric.buildActivity(FeedBaseActivity::class.java, Intent().putExtra("contentType", "comment").putExtra("id", "c02")
                .putExtra("siteId", "g1").putExtra("siteName", "Engineering").putExtra("type", "page")).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container_layout) as FeedFragment
        // A page with no comments yet shows the empty-state panel.
        HomeStandIn.waitFor("the empty comments") { fragment.requireView().findViewById<android.view.View>(R.id.rLayoutNodataAvailable).visibility == android.view.View.VISIBLE }
        fragment.requireView().findViewById<TextView>(R.id.textViewWritePost).performClick()
        val writeIntent = shadowOf(activity).nextStartedActivityForResult
        val write = Robolectric.buildActivity(WritePostActivity::class.java, writeIntent.intent).setup().get()
        write.findViewById<EditText>(R.id.editTextPost).setText("Very helpful, thanks")
        write.findViewById<TextView>(R.id.textViewPost).performClick()
        HomeStandIn.waitFor("the comment") { write.isFinishing }
        // Exactly one increase, for c02, has been sent by the time the write screen finishes.
        assertEquals(listOf("c02"), counted)
        shadowOf(activity).receiveResult(writeIntent.intent, Activity.RESULT_OK, null)
        assertEquals("Very helpful, thanks", fragment.loaded(1).text(0, R.id.textViewBody))
        // The comment is listed under c02 only; the main feed still holds its three posts.
        assertEquals(3, feed("{}").length())
        // Unsubscribing stops later bus events from reaching this test's list.
        subscription.dispose()
    }
}
