/*
 * Runs the file detail screen under Robolectric against the stub server. Each test starts a fresh
 * server and clears the cached user-preferences singleton. It then builds DetailActivity_All with
 * a FileDetail intent and waits for Files_Detail_Activity's progress bar to hide before reading
 * any view. Likes and favourites are checked both on screen and through held, which asks the
 * server directly, so the screen and the stored state must agree. Pull-to-refresh is driven by
 * hand-made touch events, the preview is built from the intent the detail started, and a small
 * local HttpServer that promises more bytes than it sends makes a preview download fail.
 */
package com.oblalin.aurora.Navigationdrawer.ContentDetails.FileDetail

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** The file detail (Files_Detail_Activity, its File and Details tabs, the preview) in the app's drawer activity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FileDetailTest {

    /**
     * Started anew in every setUp and stopped in tearDown, so no server state carries from one
     * test to the next.
     */
    private lateinit var server: StubServer
    /**
     * Set only by open; the tests that read started activities or resources from it all call open
     * first.
     */
    private lateinit var activity: DetailActivity_All

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        // Runs before any activity is built, so the screen never sees a singleton left by an
        // earlier test.
        connectNothing()
    }

    @After
    fun tearDown() = server.stop()

    /** No outside account connected: the user switches read afresh (the singleton keeps an earlier test's). */
    private fun connectNothing() {
        // The field is static, so set takes null as its receiver; isAccessible lifts Java's access
        // check on the declared field.
        SharedUserPreferencesManager::class.java.getDeclaredField("sharedUserPreferencesManager").apply { isAccessible = true }.set(null, null)
    }

    /** The file's detail as a file row opens it (DetailActivity_All, contentType FileDetail), once it has answered. */
    private fun open(fileId: String, provider: String): Files_Detail_Activity {
        // The extras mirror a file row's launch: contentType picks the kind of detail, fileid the
        // file and context the provider.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity_All::class.java)
            .putExtra("contentType", "FileDetail").putExtra("fileid", fileId).putExtra("context", provider)
        // setup() drives the activity through create, start and resume, so the detail fragment is
        // attached before it is looked up below.
        activity = Robolectric.buildActivity(DetailActivity_All::class.java, intent).setup().get()
        // single() fails the test if the activity holds no detail fragment or more than one.
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<Files_Detail_Activity>().single()
        // The progress bar turning GONE marks that the server's answer has been applied; reading
        // views sooner would see the layout's placeholders.
        HomeStandIn.waitFor("the file's answer") { detail.pb.visibility == View.GONE }
        return detail
    }

    /**
     * Searches only the detail's own view tree; ids inside a tab fragment are read from that
     * fragment's view, as the first test does for fileExtension.
     */
    private fun text(detail: Files_Detail_Activity, id: Int) = detail.requireView().findViewById<TextView>(id).text.toString()

    /** What the server now says of the file, for the signed-in user. */
    private fun held(fileId: String): JSONObject =
        HomeStandIn.post(server, "file/detail", "{\"fileId\":\"$fileId\",\"provider\":\"intranet\"}").getJSONObject("result")

    /**
     * Down at y 10, a move to y 900 and up, all at one timestamp and sent straight to the layout's
     * onTouchEvent, so no parent can intercept the drag.
     */
    private fun pull(layout: PullRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)) {
            // Each event is taken from the shared pool and recycled right after use.
            val event = MotionEvent.obtain(t, t, action, 100f, y, 0)
            layout.onTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun aFileShowsBothTabsAndItsLikeAndFavouriteChangeWhatTheServerHolds() {
        val detail = open("f01", "intranet")
        val tabs: TabLayout = detail.requireView().findViewById(R.id.tabs)
        // Labels are compared in order, so a reordered or extra tab fails here.
        assertEquals(listOf("File", "Details"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Developer setup", text(detail, R.id.textviewHeader))
        assertEquals("pdf", detail.fileDetailFileTabFragment.requireView().findViewById<TextView>(R.id.fileExtension).text.toString())
        val details = detail.fileDetailDetailTabFragment.requireView()
        assertEquals("Jonas Berg", details.findViewById<TextView>(R.id.textViewLocalOwnerT).text.toString())
        assertEquals("Engineering", details.findViewById<TextView>(R.id.textViewLocation).text.toString())
        assertEquals("1", text(detail, R.id.likeCount))

        // The click sends the like; waitFor polls the server until isLiked is stored, then both
        // the server and the screen must show 2, the earlier 1 plus this like.
        detail.requireView().findViewById<View>(R.id.lLayoutLike).performClick()
        HomeStandIn.waitFor("the like") { held("f01").getBoolean("isLiked") }
        assertEquals(2, held("f01").getInt("likedCount"))
        assertEquals("2", text(detail, R.id.likeCount))

        // f01 is one of the user's favourite files
        assertEquals("enabled", detail.requireView().findViewById<View>(R.id.favriouiteImage).tag)
        detail.requireView().findViewById<View>(R.id.lLayoutfavriouite).performClick()
        // The wait watches the icon's tag rather than the server, because the tag changes only
        // once the answer has been shown; the stored state is checked afterwards.
        HomeStandIn.waitFor("the favourite shown") { detail.requireView().findViewById<View>(R.id.favriouiteImage).tag == "disabled" }
        assertEquals(false, held("f01").getBoolean("isBookmarked"))
    }

    @Test
    fun pullToRefreshShowsWhatChangedOnTheServer() {
        val detail = open("f01", "intranet")
        // The like is made straight on the server, so only a refresh can bring it to the screen.
        HomeStandIn.post(server, "like?recordId=f01&likeType=file&action=like")
        // The pull layout belongs to the Details tab's view, not to the detail's root view.
        pull(detail.fileDetailDetailTabFragment.requireView().findViewById(R.id.activity_main_swipe_refresh_layout))
        HomeStandIn.waitFor("the refreshed file") { text(detail, R.id.likeCount) == "2" }
        assertEquals("likedAdded", detail.requireView().findViewById<View>(R.id.likeDImage).tag)
    }

    @Test
    fun theFileTabOpensThePreviewWhichShowsTheFile() {
        val detail = open("f10", "intranet")
        detail.fileDetailFileTabFragment.requireView().findViewById<View>(R.id.openButton).performClick()
        // Robolectric records the started activity instead of launching it, so the preview is
        // built by hand from the captured intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FilePreview_Activity::class.java.name, started.component!!.className)
        val preview = Robolectric.buildActivity(FilePreview_Activity::class.java, started).setup().get()
        val shown = preview.findViewById<TextView>(R.id.filePreviewText)
        // The text view turns VISIBLE once the downloaded text is in it.
        HomeStandIn.waitFor("the file's text") { shown.visibility == View.VISIBLE }
        assertEquals("Coding standards", shown.text.lines().first())
        assertEquals("Coding standards", (preview.findViewById<TextView>(R.id.textviewHeader)).text.toString())
    }

    @Test
    fun anOutsideProvidersFileNeedsItsAccountConnected() {
        val detail = open("x03", "dropbox")
        // With no outside account connected (see setUp), the disconnected panel is shown instead
        // of the file.
        assertEquals(View.VISIBLE, detail.requireView().findViewById<View>(R.id.rLayoutAccountDisconnected).visibility)
        assertEquals("Dropbox", text(detail, R.id.textviewHeader))
        // The expected message comes from the same string resource with the provider's name and
        // the app name, so a change of wording does not break the test.
        assertEquals(activity.getString(R.string.filedetail_connect_external_message, "Dropbox", SharedPreferencesManager.getAppName()),
            text(detail, R.id.account_not_connected_message))
    }

    @Test
    fun aFileThatIsNotThereShowsNotFound() {
        val detail = open("f99", "intranet")
        // f99 is not held by the server, so the header shows 404 and the content layout stays
        // hidden.
        assertEquals("404", text(detail, R.id.textviewHeader))
        assertEquals(activity.getString(R.string.error_content_detail_not_found), text(detail, R.id.noresultstextviewText))
        assertEquals(View.GONE, detail.requireView().findViewById<View>(R.id.rLayoutComplete).visibility)
    }

    @Test
    fun aDetailScreenMadeAgainHoldsTheFileOnce() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity_All::class.java)
            .putExtra("contentType", "FileDetail").putExtra("fileid", "f01").putExtra("context", "intranet")
        val controller = Robolectric.buildActivity(DetailActivity_All::class.java, intent).setup()
        // On recreate the fragment manager restores saved fragments, so the count checks that the
        // rebuilt activity does not add a second detail beside the restored one.
        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<Files_Detail_Activity>().size)
    }

    @Test
    fun aPreviewWhoseFileIsCutOffShowsTheError() {
        // Port 0 lets the system choose a free port, which is read back from cutOff.address when
        // the URL is built.
        val cutOff = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        cutOff.createContext("/notes.txt") { exchange ->
            exchange.responseHeaders.add("Content-Type", "text/plain")
            // Announces a body of 1000 bytes, then writes far fewer and closes, so the client sees
            // the body end early.
            exchange.sendResponseHeaders(200, 1000)
            exchange.responseBody.write("only a part".toByteArray())
            exchange.close()
        }
        cutOff.start()
        // finally stops the local server even when the wait below times out.
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), FilePreview_Activity::class.java)
                .putExtra("title", "Notes").putExtra("filetype", "txt")
                .putExtra("fileurl", "http://127.0.0.1:${cutOff.address.port}/notes.txt")
            val preview = Robolectric.buildActivity(FilePreview_Activity::class.java, intent).setup().get()
            val message = preview.findViewById<TextView>(R.id.filePreviewMessage)
            HomeStandIn.waitFor("the error") { message.text.toString() == preview.getString(R.string.filepreview_error) }
        } finally {
            cutOff.stop(0)
        }
    }
}
