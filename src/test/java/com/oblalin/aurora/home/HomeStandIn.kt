package com.oblalin.aurora.home

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import com.oblalin.aurora.utils.manager.ConfigManager
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The server stand-in for one test, as the signed-in user of its data file. The repositories are
 * process-wide singletons whose Retrofit keeps the base URL it was built with, so each test's
 * fresh server listens on the port the first one got. The Room facade and the preferences keep the
 * (closed) database and the preferences of the previous test's application in static fields, which
 * are dropped.
 */
object HomeStandIn {

    private var port = 0

    fun start(server: StubServer = StubServer()): StubServer {
        port = server.start(port)
        ConfigManager.baseurl = server.url()
        ConfigManager.sfUserId = "005U04"
        val db = DatabaseManager_room::class.java.getDeclaredField("databaseManager")
        db.isAccessible = true
        db.set(null, null)
        SharedPreferencesManager.reset()
        return server
    }

    /** The app's preferences, as the sign-in stores the organisation's switches. */
    fun prefs(vararg flags: Pair<String, Boolean>) {
        val editor = RuntimeEnvironment.getApplication().getSharedPreferences("AuroraPreferences", Context.MODE_PRIVATE).edit()
        for ((key, value) in flags) editor.putBoolean(key, value)
        editor.commit()
    }

    /** Idles the main looper (where Retrofit answers) until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(400) {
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
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body()!!.string()) }
    }
}
