/*
 * Robolectric tests that open PageDetailFragment for pages, blog posts and albums served by the
 * StubServer, click through its views, and check several results: what is shown, which intents or
 * fragments open, what the server keeps, and what the read-unread bus and the Room database
 * record. setUp starts a new server and switches isFeedOn on before any fragment is built. The
 * helper page creates the fragment from a type, an id and a moderation flag and hosts it with
 * ContentStandIn.open. Server-side effects arrive later and are asserted through
 * HomeStandIn.waitFor, while view changes made by a click are checked at once.
 */
package com.oblalin.aurora.contentdetail

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.Navigationdrawer.ContentDetails.WebViewJavaScriptInterface
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.ReadUnreadEvent
import com.oblalin.aurora.bus.eventbus.mustRead.ContentReadUnreadEventBus
import com.oblalin.aurora.contentdetail.page.AttachedFilesFragment
import com.oblalin.aurora.contentdetail.page.PageDetailFragment
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A page, blog post and album in PageDetailFragment (hosted as DetailActivity_All hosts it). */
@RunWith(RobolectricTestRunner::class)
class PageDetailFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = HomeStandIn.start()
        // Set in setUp so that every test's fragment is created with this preference already on.
        HomeStandIn.prefs("isFeedOn" to true)
    }

    @After
    fun tearDown() = server.stop()

    private fun page(type: String, id: String, moderation: Boolean = false) =
        ContentStandIn.open(PageDetailFragment.newInstance(false, type, id, "", moderation, "", "test") as PageDetailFragment)

    private fun view(fragment: PageDetailFragment, id: Int) = fragment.requireView().findViewById<View>(id)

    private fun text(fragment: PageDetailFragment, id: Int) = (view(fragment, id) as TextView).text.toString()

    /**
     * nextStartedActivity removes the intent it returns, so two calls in a row give two successive
     * starts. Each call to started therefore consumes one.
     */
    private fun started(fragment: PageDetailFragment) = shadowOf(fragment.requireActivity()).nextStartedActivity

    @Test
    fun pageShowsItsBodyAndMetadata() {
        val fragment = page("page", "c01")
        assertEquals("Welcome to the new intranet", text(fragment, R.id.titleName))
        assertTrue(text(fragment, R.id.siteName).contains("Company News"))
        assertTrue(text(fragment, R.id.topicsTextView).contains("Announcements"))
        // The body goes into the WebView as data with a base URL, and the shadow keeps the last
        // such load. The body text doubles as the assertion message, so a failure prints it.
        val body = shadowOf(view(fragment, R.id.webView) as WebView).lastLoadDataWithBaseURL.data
        assertTrue(body, body.contains("Sites, people, events and news"))
        // the site of the content becomes a recently visited site
        HomeStandIn.waitFor("the recent site") {
            DatabaseManager_room.getInstance().recentlyVisitedSitesOffline.any { it.siteId == "s3" && it.name == "Company News" }
        }
    }

    @Test
    fun inlineVideoBecomesThePlayerOnceReady() {
        ContentStandIn.userSwitches("nativeVideoEnabled")
        // Tells the server the entry's status before the page opens, so the page finds it when it
        // checks. userSwitches above turns native video on for the user.
        HomeStandIn.post(server, "video/status", "{\"entryId\":\"0_vid003\"}") // one check of two done elsewhere
        val fragment = page("page", "c02")
        val model = ContentStandIn.model(fragment)
        // The body only turns into an iframe after the fragment's own readiness check. The regex
        // accepts any port for the local server and expects the ampersand escaped as &amp;.
        HomeStandIn.waitFor("the player") { model.titlebarWebViewBody.value!!.contains("<iframe") }
        assertTrue(model.titlebarWebViewBody.value, Regex("src=\"http://127.0.0.1:\\d+/p/1000001/embedIframeJs/uiconf_id/4455667\\?iframeembed=true&amp;entry_id=0_vid003").containsMatchIn(model.titlebarWebViewBody.value!!))
    }

    @Test
    fun blogPostShowsItsAuthorAsBreadcrumb() {
        val fragment = page("blog", "c07")
        // The breadcrumb for a blog post joins the author's name and the blog posts label with
        // three spaces.
        assertEquals("Ada Lindqvist   Blog posts", text(fragment, R.id.siteName))
    }

    @Test
    fun likeAndFavouriteAreKeptByTheServer() {
        val fragment = page("page", "c04")
        view(fragment, R.id.lLayoutLike).performClick()
        view(fragment, R.id.lLayoutfavriouite).performClick()
        // The count on screen is checked straight after the clicks. The server's count of 2 is
        // checked only after both flags have landed there.
        assertEquals("2", text(fragment, R.id.likeCount))
        HomeStandIn.waitFor("like and favourite") {
            ContentStandIn.detail(server, "c04").let { it.getBoolean("isLiked") && it.getBoolean("isFavorited") }
        }
        assertEquals(2, ContentStandIn.detail(server, "c04").getInt("likeCount"))
    }

    @Test
    fun shareAndCommentsOpenTheirScreens() {
        val fragment = page("page", "c04")
        view(fragment, R.id.rlSharePost).performClick()
        // Each click starts one activity, in order, so each started call returns the intent its
        // own click caused.
        assertTrue(started(fragment).component!!.className.endsWith("Feed.WritePostActivity"))
        view(fragment, R.id.commentsLayout).performClick()
        val comments = started(fragment)
        assertTrue(comments.component!!.className.endsWith("FeedBaseActivity"))
        assertEquals("g4", comments.getStringExtra("siteId"))
        assertEquals("s4", comments.getStringExtra("originalSiteId"))
    }

    @Test
    fun mustReadConfirmIsKeptAndTold() {
        val told = ArrayList<ReadUnreadEvent>()
        // Subscribes before the page opens so that no event on the read-unread bus is missed. It
        // is disposed only once the server holds the read mark.
        val listener = ContentReadUnreadEventBus.getBusInstance().toObservable().subscribe { told.add(it) }
        val fragment = page("page", "c01")
        assertFalse(ContentStandIn.detail(server, "c01").getBoolean("hasRead"))
        view(fragment, R.id.mustReadButton).performClick()
        HomeStandIn.waitFor("the read mark") { ContentStandIn.detail(server, "c01").getBoolean("hasRead") }
        listener.dispose()
        // single fails unless exactly one event arrived, so an event sent twice would also fail
        // here.
        assertEquals("c01", told.single().id)
        assertTrue(told.single().isRead)
    }

    @Test
    fun approveIsKeptByTheServer() {
        // With moderation set, the page shows the approve and reject buttons used in this test and
        // the next.
        val fragment = page("page", "c05", moderation = true)
        view(fragment, R.id.approveButton).performClick()
        HomeStandIn.waitFor("approval") { ContentStandIn.detail(server, "c05").getString("status") == "published" }
    }

    @Test
    fun rejectSendsTheReasonTyped() {
        val fragment = page("page", "c05", moderation = true)
        view(fragment, R.id.rejectButton).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.alert_positve_button).performClick() // no reason yet: stays open
        // The dialog must still be showing after the empty submit; only the second click, with
        // text entered, sends the rejection.
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.editRejectMsg).setText("Add the reviewers")
        dialog.findViewById<View>(R.id.alert_positve_button).performClick()
        HomeStandIn.waitFor("rejection") { ContentStandIn.detail(server, "c05").getString("status") == "rejected" }
        // The reason is read back from the server's moderation history, asking for one item and
        // taking the first. The model's top description must show the same text.
        val history = HomeStandIn.post(server, "content/moderation/history", "{\"id\":\"c05\",\"size\":1}")
        assertEquals("Add the reviewers", history.getJSONObject("result").getJSONArray("listOfItems").getJSONObject(0).getString("reason"))
        assertEquals("Add the reviewers", ContentStandIn.model(fragment).approverejectTopdescription.value)
    }

    @Test
    fun translateShowsTheTitleInTheUsersLanguageAndBack() {
        // The nb locale is written with commit, which is synchronous, before sign-in and before
        // the page is built, so the page sees it from the start.
        RuntimeEnvironment.getApplication().getSharedPreferences("AuroraLocale", Context.MODE_PRIVATE).edit().putString("locale", "nb").commit()
        HomeStandIn.signIn("ada.lindqvist@lumenbirch.example") // the organisation has automated translation on
        val fragment = page("page", "c01")
        HomeStandIn.waitFor("the translate bar") { view(fragment, R.id.layoutTranslateView).visibility == View.VISIBLE }
        view(fragment, R.id.textTranslateButton).performClick()
        // Waiting for the title to differ from the original ends on any change. The contains check
        // then asks for the translated word.
        HomeStandIn.waitFor("the translation") { text(fragment, R.id.titleName) != "Welcome to the new intranet" }
        assertTrue(text(fragment, R.id.titleName), text(fragment, R.id.titleName).contains("intranettet"))
        // After translating, the same button reads as the view original string, and a second click
        // restores the original title.
        assertEquals(fragment.getString(R.string.view_original), text(fragment, R.id.textTranslateButton))
        view(fragment, R.id.textTranslateButton).performClick()
        HomeStandIn.waitFor("the original") { text(fragment, R.id.titleName) == "Welcome to the new intranet" }
    }

    @Test
    fun authorAndTopicLinksOpenProfileAndSearch() {
        val fragment = page("page", "c02")
        view(fragment, R.id.userLayout).performClick()
        val manager = fragment.requireActivity().supportFragmentManager
        manager.executePendingTransactions()
        assertEquals("ProfileFragmentNew", manager.fragments.last().javaClass.simpleName)
        val topics = view(fragment, R.id.topicsTextView) as TextView
        // Topics are clickable spans inside one text view, not separate views, so the first span's
        // onClick is called directly with that view.
        val spans = (topics.text as android.text.Spanned).getSpans(0, topics.text.length, android.text.style.ClickableSpan::class.java)
        spans.first().onClick(topics)
        manager.executePendingTransactions()
        assertEquals("SearchDetailFragment", manager.fragments.last().javaClass.simpleName)
    }

    @Test
    fun aLinkTappedInTheBodyOpensItsTarget() {
        val fragment = page("page", "c02")
        // what the body's script calls on a tap (MyUtility.getWebviewContentToLoad)
        val android = shadowOf(view(fragment, R.id.webView) as WebView).getJavascriptInterface("Android") as WebViewJavaScriptInterface
        android.clickedLink(server.url() + "people?type=user&id=p02", 0)
        // Idling the main looper runs the work clickedLink left queued, so the profile intent
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = started(fragment)
        assertEquals("OtherProfile", opened.getStringExtra("contentType"))
        assertEquals("p02", opened.getStringExtra("peopleId"))
    }

    @Test
    fun filesListAndOpenTheirDetail() {
        val fragment = page("page", "c02")
        val files = view(fragment, R.id.filesRecyclerView) as RecyclerView
        // A row holder exists only after the adapter has data and the list has laid the row out.
        HomeStandIn.waitFor("the file rows") { files.findViewHolderForAdapterPosition(0) != null }
        files.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = started(fragment)
        assertEquals("FileDetail", detail.getStringExtra("contentType"))
        assertEquals("f01", detail.getStringExtra("fileid"))
        // Show all adds AttachedFilesFragment through the activity's fragment manager instead of
        // starting an activity.
        view(fragment, R.id.showallTextView).performClick()
        val manager = fragment.requireActivity().supportFragmentManager
        manager.executePendingTransactions()
        assertTrue(manager.fragments.last() is AttachedFilesFragment)
    }

    @Test
    fun relatedContentOpensTheTappedItem() {
        val fragment = page("page", "c02")
        val related = view(fragment, R.id.relatedContentRecyclerview) as RecyclerView
        HomeStandIn.waitFor("related cards") { related.findViewHolderForAdapterPosition(0) != null }
        related.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lmainLayout).performClick()
        val open = started(fragment)
        assertTrue(open.component!!.className.endsWith("DetailActivity_All"))
        assertEquals("related_content", open.getStringExtra("screenName"))
        // The order of the cards is not asserted, so the opened id only has to be one of the
        // model's related items.
        assertTrue(ContentStandIn.model(fragment).relatedContent.any { it.contentId == open.getStringExtra("contentId") })
    }

    @Test
    fun albumGridOpensTheViewerAtTheTappedItem() {
        val fragment = page("album", "c11")
        val grid = view(fragment, R.id.gridView) as GridView
        // The grid has four cells once the album's items are in. Tapping index 2 passes position 2
        // and the items' JSON, which contains m03, to the viewer.
        HomeStandIn.waitFor("the album grid") { grid.childCount == 4 }
        grid.getChildAt(2).performClick()
        val viewer = started(fragment)
        assertTrue(viewer.component!!.className.endsWith("AlbumViewerActivity"))
        assertEquals(2, viewer.getIntExtra("position", -1))
        assertTrue(viewer.getStringExtra("myjsons")!!.contains("m03"))
        // opened for one item (a notification about it), the viewer opens there by itself
        val forItem = ContentStandIn.open(PageDetailFragment.newInstance(true, "album", "c11", "", false, "m02", "test") as PageDetailFragment)
        // With true as the first argument and m02 as the item id, the fragment starts the viewer
        // without any tap. Position 1 is m02's place in the album.
        HomeStandIn.waitFor("the viewer") { shadowOf(forItem.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(1, started(forItem).getIntExtra("position", -1))
    }

    @Test
    fun rejectedContentShowsTheLatestReason() {
        val model = ContentStandIn.model(page("page", "c18"))
        // The rejection details load after the page, so the wait is on the description. Once it is
        // set, the content is disabled and the rejection view is visible.
        HomeStandIn.waitFor("the rejection") { model.approverejectTopdescription.value != null }
        assertEquals("Please add the timeline and the follow-up actions.", model.approverejectTopdescription.value)
        assertEquals("Ada Lindqvist", model.approverejectTopUsertitle.value)
        assertEquals(View.VISIBLE, model.approverejectTopViewVisiblity.value)
        assertEquals(false, model.isContentEnabled.value)
    }

    @Test
    fun unknownContentShowsNotFound() {
        // Unlike the other tests, this fragment is added by hand to a NavigationDrawerActivity's
        // container_layout with commitNow, so its view exists before the model is read.
        val activity = org.robolectric.Robolectric.buildActivity(com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity::class.java).setup().get()
        val fragment = PageDetailFragment.newInstance(false, "page", "c99", "", false, "", "test")
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).commitNow()
        val model = ContentStandIn.model(fragment)
        HomeStandIn.waitFor("the error") { model.isRLayoutNodataAvailable.value == View.VISIBLE }
        // c99 is an id the server does not hold, so the not-found state becomes visible and the
        // error message is the not-found string.
        assertEquals(fragment.getString(R.string.error_content_detail_not_found), model.errroUIMessage.value)
    }
}
