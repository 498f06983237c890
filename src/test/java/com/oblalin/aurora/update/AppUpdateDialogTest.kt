/*
 * Drives the start-up update check through a real Home_BaseActivity. start() resets the
 * repository, the stored update code and the app flag, swaps in a fresh bus subject, builds Home
 * and then fires the Application's foreground listener. The first test expects Home's dialog
 * naming 3.61.0 and one use taken from APP_UPDATE_OPEN_COUNT, and no second use on a later
 * foreground. The second test serves a copy of the data file whose minimum is above this build,
 * and expects a sign-out to SplashActivity with appUpdate set.
 */
package com.oblalin.aurora.update

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity
import com.oblalin.aurora.Navigationdrawer.Appinitialzation.SplashActivity
import com.oblalin.aurora.bus.event.AppUpdateEvent
import com.oblalin.aurora.bus.eventbus.appconfig_updates.AppUpdatesEventBus
import com.oblalin.aurora.home.HomeStandIn
import com.oblalin.aurora.stubserver.ServerState
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.update.reprository.AppUpdateReprository
import com.oblalin.aurora.utils.manager.ConfigManager
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The app-update check at start (the Application's start listener) and the dialog Home shows for it. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateDialogTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as simpplr

    @After
    fun tearDown() = server.stop()

    /** Home of a signed-in user on this build (36010), then the start's update check. */
    private fun start(stub: StubServer = StubServer()) {
        server = HomeStandIn.start(stub)
        AppUpdateReprository.appUpdateReprository = null
        // Zeroed so that a stored code of 1 can only come from a check made in this test.
        SharedUserPreferencesManager.getInstance().setAppUpdateCode(0)
        app.setAppUpdateCountIncrease(false)
        SharedPreferencesManager.getUserLoggedIn(true)
        // Homes of earlier tests are never destroyed and would still answer the app-wide bus.
        AppUpdatesEventBus::class.java.getDeclaredField("bus").apply { isAccessible = true }
            .set(AppUpdatesEventBus.getBusInstance(), PublishSubject.create<AppUpdateEvent>())
        Robolectric.buildActivity(Home_BaseActivity::class.java).setup()
        // Fired after setup so the new Home is already subscribed when the event goes out, because
        // a PublishSubject keeps nothing for later subscribers.
        app.AppLifecycleListener().onMoveToForeground()
    }

    @Test
    fun aNewerBuildOnTheServerShowsTheUpdateDialogOncePerStart() {
        start()
        HomeStandIn.waitFor("the update dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("3.61.0"))
        assertEquals(APP_UPDATE_OPEN_COUNT - 1, SharedUserPreferencesManager.getInstance().appUpdateDialogTimes)

        // Back to the foreground in the same run: checked again, not asked again.
        dialog.dismiss()
        app.AppLifecycleListener().onMoveToForeground()
        HomeStandIn.waitFor("the second check") { SharedUserPreferencesManager.getInstance().appUpdateCode == 1 }
        assertEquals(APP_UPDATE_OPEN_COUNT - 1, SharedUserPreferencesManager.getInstance().appUpdateDialogTimes)
    }

    @Test
    fun aBuildBelowTheMinimumSignsOutToTheUpdateNotice() {
        // Walks up from the working directory to the first folder that holds
        // stubs/server/data.json; first() throws NoSuchElementException if no ancestor has it.
        val source = generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/data.json") }.first { it.exists() }
        val data = source.readText()
            .replace("\"minimumBuildVersion\": 36000", "\"minimumBuildVersion\": 36050")
        val file = File.createTempFile("data", ".json").apply { writeText(data); deleteOnExit() }
        start(StubServer(ServerState.load(file.toPath())))
        ConfigManager.peopleId = "p04"
        // peek leaves the started intent in place, so nextStartedActivity below takes that same
        // intent and reads its appUpdate extra.
        HomeStandIn.waitFor("the sign-out") { shadowOf(app).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
        assertTrue(shadowOf(app).nextStartedActivity.getBooleanExtra("appUpdate", false))
        // the sign-out clears the app's settings (simpplr.clearSharedPref)
        HomeStandIn.waitFor("the settings cleared") { !SharedPreferencesManager.getUserLoggedIn() }
    }
}
