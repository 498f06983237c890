/*
 * Prepares the app's process-wide state for a test that talks to a local StubServer, and holds
 * helpers the screen tests share. start() must run before any screen is built. It starts the
 * server on the remembered port and points ConfigManager, AppConstants and DeepLinkRepository at
 * it. It also clears the cached Room and preferences singletons, so the next getInstance() builds
 * them for the current application. The other helpers write preference switches, sign in, idle the
 * main looper until a condition holds, perform a pull-down and call the server directly.
 */
package com.oblalin.aurora.home

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.Navigationdrawer.Appinitialzation.EmailVerificationActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.deeplink.repository.DeepLinkRepository
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.AppConstants
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import com.oblalin.aurora.utils.manager.ConfigManager
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The server stand-in for one test, as the signed-in user of its data file. The repositories are
 * process-wide singletons whose Retrofit keeps the base URL it was built with, so each test's
 * fresh server listens on the port the first one got. The Room facade and the preferences keep the
 * (closed) database and the preferences of the previous test's application in static fields, which
 * are dropped, and the outside services point at the same server.
 */
object HomeStandIn {

    /**
     * 0 on the first start; after that the port start returned, so every later server binds where
     * the Retrofit clients already point.
     */
    private var port = 0

    fun start(server: StubServer = StubServer()): StubServer {
        // Whatever start returns is remembered for the next test's server.
        port = server.start(port)
        ConfigManager.baseurl = server.url()
        ConfigManager.sfUserId = "005U04"
        val db = DatabaseManager_room::class.java.getDeclaredField("databaseManager")
        db.isAccessible = true
        // A static field is set with a null receiver; the null value drops the cached instance.
        db.set(null, null)
        SharedPreferencesManager.reset()
        SharedUserPreferencesManager::class.java.getDeclaredField("sharedUserPreferencesManager").apply { isAccessible = true }.set(null, null)
        // The outside services the app calls (sign-in, app update, translation, video, social
        // networks, deep links) are the stand-in too.
        AppConstants.signInUrl = server.url()
        AppConstants.appUpdateUrl = server.url() + "mobile/"
        AppConstants.translationUrl = server.url()
        AppConstants.kalturaServiceUrl = server.url()
        AppConstants.kalturaCdnUrl = server.url()
        AppConstants.twitterAccesstokenUrl = server.url() + "oauth/"
        AppConstants.linkedinAccesstokenUrl = server.url() + "oauth/v2/accessToken?"
        DeepLinkRepository.baseUrl = server.url() + "deeplinking/"
        return server
    }

    /** The app's preferences, as the sign-in stores the organisation's switches. */
    fun prefs(vararg flags: Pair<String, Boolean>) {
        // commit writes synchronously, so the switches are in place before the next screen reads
        // them.
        val editor = RuntimeEnvironment.getApplication().getSharedPreferences("NextPageTokenPopular", Context.MODE_PRIVATE).edit()
        for ((key, value) in flags) editor.putBoolean(key, value)
        editor.commit()
    }

    /** Signs in on the sign-in screen as the data file's person with that address, as far as the screen's close. */
    fun signIn(email: String) {
        val screen = Robolectric.buildActivity(EmailVerificationActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.editTextEmail).setText(email)
        screen.findViewById<View>(R.id.buttonContinue).performClick()
        waitFor("the sign-in") { screen.isFinishing }
    }

    /** Idles the main looper (where Retrofit answers) until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // At most 400 rounds with a 10 ms sleep each, roughly four seconds plus the idling time,
        // before the test fails.
        repeat(400) {
            // Idling first runs main-looper work already posted, such as Retrofit callbacks; the
            // sleep gives background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** The pull-down gesture on a list's PullRefreshLayout (the list must be at its top). */
    fun pull(layout: PullRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)) {
            val event = MotionEvent.obtain(t, t, action, 100f, y, 0)
            layout.onTouchEvent(event)
            event.recycle()
        }
    }

    /** A call of the server's API made beside the app (what another screen or device would do). */
    fun post(server: StubServer, path: String, body: String = "{}"): JSONObject {
        val request = Request.Builder().url(server.url() + path).post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        // A blocking call on the test thread; use closes the response, and a body that is not a
        // JSON object makes the JSONObject constructor throw.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body()!!.string()) }
    }
}
