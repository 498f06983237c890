/*
 * Robolectric tests that open a person's profile in the drawer activity's container, against a
 * stub server, and follow it into the screens it opens. They cover following, favourites,
 * endorsing and withdrawing expertise, editing the about text, reports, content and blogs, the
 * cover, new photo and cover uploads, and rotation. open adds the profile and waits for the name.
 * top waits after a click until the container's top fragment has the wanted type. profileOnServer
 * and endorsementsOnServer read the server's state directly, so each action is checked where it
 * lands and not only on screen.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.manager.ConfigManager
import com.oblalin.aurora.views.cropper.CropImage
import com.oblalin.aurora.views.cropper.CropImageActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A person's profile (ProfileFragmentNew) and the screens it opens, in the app's drawer activity. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentNewTest {

    private lateinit var server: StubServer
    private lateinit var controller: ActivityController<NavigationDrawerActivity>
    private lateinit var activity: NavigationDrawerActivity

    @Before
    fun setUp() {
        // A new server per test, stopped in tearDown, so changes made by one test do not carry
        // over to the next.
        server = HomeStandIn.start()
        // The signed-in person: open("") below shows this same profile, whose server record is
        // then read as p04.
        ConfigManager.peopleId = "p04"
        controller = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(peopleId: String): ProfileFragmentNew {
        val fragment = ProfileFragmentNew.newInstance(peopleId)
        // commitNow runs the transaction at once, so the fragment's view exists for the wait
        // below.
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).commitNow()
        // The name is filled only once the profile's answer arrives, so a non-empty name marks the
        // load; a profile that never gets a name would leave this wait unfinished.
        HomeStandIn.waitFor("the profile") { text(fragment, R.id.textViewProfileName).isNotEmpty() }
        return fragment
    }

    private fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    private fun click(fragment: Fragment, id: Int) = fragment.requireView().findViewById<View>(id).performClick()

    /** The screen on top of the drawer's container once the transactions ran. */
    private inline fun <reified T : Fragment> top(): T {
        // reified T lets the is-check inside the lambda see the wanted type at run time.
        HomeStandIn.waitFor("the next screen") { activity.supportFragmentManager.findFragmentById(R.id.container_layout) is T }
        return activity.supportFragmentManager.findFragmentById(R.id.container_layout) as T
    }

    /**
     * Posts the person's id and returns the result object of the server's profile record.
     */
    private fun profileOnServer(peopleId: String) = HomeStandIn.post(server, "profile", "{\"peopleId\":\"$peopleId\"}").getJSONObject("result")

    private fun endorsementsOnServer(peopleId: String): JSONObject {
        val request = Request.Builder().url(server.url() + "profile/endorsements?peopleId=$peopleId").build()
        // execute runs the call on the test's own thread, and use closes the response after its
        // body is read.
        OkHttpClient().newCall(request).execute().use { reply ->
            val counts = JSONObject()
            val list = JSONObject(reply.body()!!.string()).getJSONArray("result")
            // Folds the list into a map from topic name to count, so a row with topic Java and
            // count 1 gives {"Java":1}.
            for (i in 0 until list.length()) counts.put(list.getJSONObject(i).getJSONObject("topic").getString("name"), list.getJSONObject(i).getInt("count"))
            return counts
        }
    }

    @Test
    fun showsAPersonAndFollowsAndFavouritesThem() {
        val profile = open("p03")

        assertEquals("Sofia Lund", text(profile, R.id.textViewProfileName))
        assertEquals("VP People & Operations in People", text(profile, R.id.textViewProfileDesignation))
        assertEquals("People first.", text(profile, R.id.textViewAbout))
        assertEquals("Manager: Maja Holm", text(profile, R.id.textViewManager))
        assertEquals("Follow", text(profile, R.id.textViewFollow))

        click(profile, R.id.textViewFollow)
        HomeStandIn.waitFor("the follow") { text(profile, R.id.textViewFollow) == "Following" }
        // The server is checked too, so the follow did not change only on screen.
        assertTrue(profileOnServer("p03").getBoolean("isFollowing"))

        click(profile, R.id.imageViewFavourite)
        // The favourite icon gives no text to wait on, so the wait polls the server instead.
        HomeStandIn.waitFor("the favourite") { profileOnServer("p03").getBoolean("isFavorited") }
    }

    @Test
    fun endorsingAnExpertiseCountsOnTheServer() {
        val profile = open("p02")
        // Each expertise shows its name and endorsement count, and the entries are joined by a
        // middle dot.
        assertEquals("Java 1 · Cloud infrastructure 2", text(profile, R.id.textViewExpertise))

        click(profile, R.id.llExpertise)
        val expertise = top<ProfileExpertiseFragment>()
        val list = expertise.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        HomeStandIn.waitFor("the expertise rows") { list.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is the second expertise, Cloud infrastructure; endorsing it should raise its count
        // from 2 to 3.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.expertiseSelect).performClick()

        HomeStandIn.waitFor("the endorsement") { endorsementsOnServer("p02").getInt("Cloud infrastructure") == 3 }
        // The profile below hears of it through the endorse bus.
        assertEquals("Java 1 · Cloud infrastructure 3", text(profile, R.id.textViewExpertise))
    }

    @Test
    fun withdrawingTheOnlyEndorsementDropsTheExpertise() {
        val profile = open("p02")
        click(profile, R.id.llExpertise)
        val expertise = top<ProfileExpertiseFragment>()
        val list = expertise.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        HomeStandIn.waitFor("the expertise rows") { list.findViewHolderForAdapterPosition(0) != null }
        // Java was endorsed by the signed-in user alone.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.expertiseSelect).performClick()

        // The row leaves the list right away, so the count is checked without waiting, and the
        // server is polled afterwards.
        assertEquals(1, list.adapter!!.itemCount)
        HomeStandIn.waitFor("the withdrawal") { endorsementsOnServer("p02").getInt("Java") == 0 }
    }

    @Test
    fun anUnknownPersonShowsThatTheProfileIsNotAvailable() {
        // This id has no profile, so no name ever appears; the fragment is added here directly
        // because open's wait on the name would not finish.
        val fragment = ProfileFragmentNew.newInstance("p99")
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).commitNow()
        HomeStandIn.waitFor("the answer") { text(fragment, R.id.noresultstextview).isNotEmpty() }
        assertEquals("This profile is not available", text(fragment, R.id.noresultstextview))
    }

    @Test
    fun aContactRowOffersItsActions() {
        val profile = open("p03")
        click(profile, R.id.textViewEmail)
        // Checked right after the click with no wait: the gray overlay shows at once.
        assertEquals(View.VISIBLE, profile.requireView().findViewById<View>(R.id.grayView).visibility)
    }

    @Test
    fun editingTheAboutTextChangesItOnTheServer() {
        // An empty id opens the signed-in person's own profile.
        val profile = open("")
        assertEquals("Ada Lindqvist", text(profile, R.id.textViewProfileName))
        // Custom fields are added as child views of llCustomFields, and the first one's label is
        // read.
        assertEquals("Pronouns", (profile.requireView().findViewById<android.view.ViewGroup>(R.id.llCustomFields)
                .getChildAt(0).findViewById<TextView>(R.id.textViewFieldLabel)).text.toString())

        click(profile, R.id.textViewEditAbout)
        val about = top<AboutDetail_Fragment>()
        about.requireView().findViewById<EditText>(R.id.editText).setText("Mobile, Kotlin and trail running.")
        click(about, R.id.textViewAboutSave)

        // The server is checked first, then the profile's own text once the screen has returned to
        // it.
        HomeStandIn.waitFor("the saved text") { profileOnServer("p04").getString("about") == "Mobile, Kotlin and trail running." }
        HomeStandIn.waitFor("back on the profile") { text(profile, R.id.textViewAbout) == "Mobile, Kotlin and trail running." }
    }

    @Test
    fun listsTheDirectReportsAndThePublishedContent() {
        val profile = open("")
        // open waits only for the name, so the reports line needs a wait of its own.
        HomeStandIn.waitFor("the reports") { text(profile, R.id.textViewDirectReports) == "3 direct reports" }

        click(profile, R.id.textViewDirectReports)
        val reports = top<ProfileDirectReportsFragment>()
        val list = reports.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waiting on position 2 makes sure all three report rows are bound before they are read.
        HomeStandIn.waitFor("the report rows") { list.findViewHolderForAdapterPosition(2) != null }
        assertEquals(listOf("Erik Strand", "Lea Novak", "Omar Haddad"), (0..2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textViewPeopleTitle).text.toString()
        })
        // Back pops the reports screen, so the profile is on top again for the next click.
        activity.onBackPressed()

        click(profile, R.id.textViewSeeAllContent)
        val content = top<ProfilePublishedContent>()
        val items = content.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        HomeStandIn.waitFor("the content rows") { items.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, items.adapter!!.itemCount)
        activity.onBackPressed()

        click(profile, R.id.textViewBlogs)
        val blogs = top<Profile_UserBlogs_Activity>()
        val posts = blogs.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        HomeStandIn.waitFor("the blog post") { posts.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, posts.adapter!!.itemCount)
    }

    /** The system rebuilds the screens after a rotation, each from its saved state. */
    @Test
    fun theExpertiseAndPublishedContentComeBackAfterARotation() {
        // The expertise screen is open when the activity is recreated, so it has to be rebuilt
        // from its saved state.
        click(open("p02"), R.id.llExpertise)
        top<ProfileExpertiseFragment>()
        activity = controller.recreate().get()
        val expertise = top<ProfileExpertiseFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Read without waiting on the server, so the two rows are those the screen restored.
        assertEquals(2, expertise.adapter!!.itemCount)
        // A rebuilt list gets no layout pass here, so it is measured and laid out by hand before
        // its holders are read.
        expertise.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        expertise.layout(0, 0, 1080, 1920)
        expertise.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.expertiseSelect).performClick()
        HomeStandIn.waitFor("the endorsement") { endorsementsOnServer("p02").getInt("Cloud infrastructure") == 3 }

        // Opens a new own profile on the recreated activity, then its published content.
        click(open(""), R.id.textViewSeeAllContent)
        HomeStandIn.waitFor("the content rows") { top<ProfilePublishedContent>().listOfItem!!.size == 2 }
        // The second rotation checks that the content screen restores its two items in the same
        // way.
        activity = controller.recreate().get()
        assertEquals(2, top<ProfilePublishedContent>().requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun theCoverOpensFullScreen() {
        val profile = open("")
        click(profile, R.id.profileCoverImageView)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileImageFullScreenActivity::class.java.name, intent.component!!.className)
        assertEquals("cover", intent.getStringExtra("type"))
        val fullScreen = Robolectric.buildActivity(ProfileImageFullScreenActivity::class.java, intent).setup().get()
        // For the cover, the full-size image view shows and the circular one stays hidden.
        assertEquals(View.VISIBLE, fullScreen.findViewById<View>(R.id.imageViewFullScreen).visibility)
        assertEquals(View.GONE, fullScreen.findViewById<View>(R.id.imageViewFullScreenCircular).visibility)
    }

    @Test
    fun aNewPhotoAndCoverAreSent() {
        val profile = open("")
        // Edit photo, "Take a photo": the cropper starts on the camera.
        click(profile, R.id.imageViewEditPhoto)
        // Idling the main looper lets the edit-photo popup appear before it is read from the
        // application's shadow.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.textViewTakePhoto).performClick()
        // The cropper is started for a result, so its intent comes from
        // nextStartedActivityForResult.
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CropImageActivity::class.java.name, crop.component!!.className)
        assertTrue(crop.getBooleanExtra("fromCamera", false))

        val photo = File(activity.cacheDir, "crop.jpg")
        photo.writeBytes(byteArrayOf(1, 2, 3))
        // Instead of running the cropper, a three-byte file is handed back through
        // onActivityResult with the crop request code.
        profile.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The server's img ending in ?v=1 shows that this upload reached it.
        HomeStandIn.waitFor("the new photo") { profileOnServer("p04").getString("img").endsWith("?v=1") }

        val cover = File(activity.externalCacheDir, "cover.png")
        val bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        // The cover needs a decodable image, so an 8 by 8 bitmap is saved as PNG and set as
        // fileCover directly, as if the camera had written it.
        cover.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        profile.fileCover = cover
        // The camera result carries no intent here, so the picture is only in fileCover.
        profile.onActivityResult(profile.CAMERA_REQUEST, Activity.RESULT_OK, null)
        HomeStandIn.waitFor("the new cover") { profile.contentVersionID == "cover-p04-v1" }
        assertEquals("cover-p04-v1", profileOnServer("p04").getString("coverImageContentVersionId"))
        // Once the cover is sent, the file at destinationPath must no longer exist.
        assertFalse(File(profile.destinationPath).exists())
    }
}
