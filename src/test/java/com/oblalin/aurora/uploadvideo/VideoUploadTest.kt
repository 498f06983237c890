/*
 * Posts a video through WritePostActivity against HomeStandIn's server. The test first clears the
 * cached upload repository and session key, turns on the video setting, grants storage reading and
 * writes a 300,000-byte file into the cache. It opens the attach popup, clicks selectphotosid and
 * answers the picker with the file's URI. After the status reads Video uploaded, it types text and
 * posts. The feed read back from the server must hold the text and a video named clip.mp4 of
 * 300,000 bytes.
 */
package com.oblalin.aurora.uploadvideo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.oblalin.aurora.Navigationdrawer.Feed.WritePostActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.uploadvideo.reprository.UploadVideoReprository
import com.oblalin.aurora.uploadvideo.utility.KalturaSession
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A video picked in the post composer goes to the video service at its settings (session key from
 * the app's server, upload token, chunk upload, media entry, content), is filed with the user's
 * videos on the app's server and is posted with the text.
 */
@RunWith(RobolectricTestRunner::class)
class VideoUploadTest {

    private lateinit var server: StubServer

    @After
    fun tearDown() = server.stop()

    @Test
    fun aVideoPickedInThePostComposerIsUploadedAndPosted() {
        server = HomeStandIn.start()
        // Clears the static instance so that a repository kept by an earlier test in this process
        // is not reused.
        UploadVideoReprository::class.java.getDeclaredField("uploadVideoReprository").apply { isAccessible = true }.set(null, null)
        // Cleared so the upload fetches a new session key from this test's server.
        KalturaSession.getKeyUploadVideo = null
        val app = RuntimeEnvironment.getApplication()
        // The organisation's switch for videos, as the sign-in stores it.
        SharedUserPreferencesManager.getInstance().setNativeVideoEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(300_000)) }

        val write = Robolectric.buildActivity(WritePostActivity::class.java, Intent()).setup().get()
        write.findViewById<TextView>(R.id.textViewAttach).performClick()
        // Runs the work the click queued on the main looper, so the popup is shown before
        // latestPopupWindow is read.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.selectphotosid).performClick()
        val picker = shadowOf(write).nextStartedActivityForResult
        // Answers the picker request with RESULT_OK and the file's URI, as if the user had chosen
        // it, so the activity's result handling starts the upload.
        shadowOf(write).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        val status = write.findViewById<TextView>(R.id.textViewVideo)
        HomeStandIn.waitFor("the upload") { status.text.toString() == "Video uploaded" }

        write.findViewById<EditText>(R.id.editTextPost).setText("Demo day recording")
        write.findViewById<TextView>(R.id.textViewPost).performClick()
        HomeStandIn.waitFor("the post") { write.isFinishing }
        // The checks read the first listed item, so the new post must come first in the feed.
        val post = HomeStandIn.post(server, "feed").getJSONObject("result").getJSONArray("listOfItems").getJSONObject(0)
        assertEquals("Demo day recording", post.getString("body"))
        val file = post.getJSONArray("listOfFiles").getJSONObject(0)
        assertTrue(file.getBoolean("isVideo"))
        assertEquals("clip.mp4", file.getString("name"))
        assertEquals(300_000, file.getInt("size"))
    }
}
