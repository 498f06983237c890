/*
 * Shared helpers for the content-detail tests. open hosts a fragment in a newly built
 * NavigationDrawerActivity and waits on the fragment's PageViewModel. userSwitches writes
 * preference flags and drops the cached SharedUserPreferencesManager so the flags are read again.
 * get and detail read the server's view of a piece of content over plain HTTP with OkHttp.
 */
package com.oblalin.aurora.contentdetail

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The content detail screens in the app's drawer activity, against the server stand-in. */
object ContentStandIn {

    /** Adds the screen to the drawer activity (as DetailActivity_All does) and waits for its content. */
    fun <T : Fragment> open(fragment: T): T {
        // the user's time zone, as the sign-in keeps it
        RuntimeEnvironment.getApplication().getSharedPreferences("NextPageTokenPopular", Context.MODE_PRIVATE).edit()
            .putString("userTimezoneIso", "Europe/Oslo").putString("userTimezoneName", "Central European Time").commit()
        // A new activity is built on every call, so each opened fragment gets its own host and
        // fragment manager.
        val activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, fragment).commitNow()
        val model = model(fragment)
        // Ready means both that pageLiveData holds a page and that loading has stopped; either one
        // alone could still be mid-request.
        HomeStandIn.waitFor("the content") { model.pageLiveData.value != null && !model.isLoading }
        return fragment
    }

    /** The organisation's switches as the sign-in keeps them (SharedUserPreferencesManager, read afresh). */
    fun userSwitches(vararg on: String) {
        // commit writes synchronously, so the flags are stored before the manager is next created;
        // only the keys passed are set to true, and other keys keep whatever they held.
        val editor = RuntimeEnvironment.getApplication().getSharedPreferences("AuroraUserPreferences", Context.MODE_PRIVATE).edit()
        for (key in on) editor.putBoolean(key, true)
        editor.commit()
        // Clears the static sharedUserPreferencesManager field by reflection so the next access
        // builds a new manager from the values just written; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        SharedUserPreferencesManager::class.java.getDeclaredField("sharedUserPreferencesManager").apply { isAccessible = true }.set(null, null)
    }

    fun model(fragment: Fragment) = ViewModelProvider(fragment).get(PageViewModel::class.java)

    /** What the server now says of the content, for the signed-in user. */
    fun detail(server: StubServer, contentId: String): JSONObject = get(server, "content/detail?includemedia=true&contentId=$contentId")

    fun get(server: StubServer, path: String): JSONObject {
        val request = Request.Builder().url(server.url() + path).build()
        // Unwraps "result" from the reply body, and use closes the response even when parsing
        // throws.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body()!!.string()).getJSONObject("result") }
    }
}
