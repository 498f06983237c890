/*
 * Runs the app-update check end to end against a StubServer: the test points
 * AppConstants.appUpdateUrl at the server, clears the cached repository, subscribes to
 * AppUpdatesEventBus and then calls getAppUpdateResult. The event may arrive after that call
 * returns, so the test polls for up to ten seconds. It then expects exactly one event, for build
 * 36100, and a stored update code of 1.
 */
package com.oblalin.aurora.update;

import static org.junit.Assert.assertEquals;

import com.oblalin.aurora.bus.event.AppUpdateEvent;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.AppUpdatesEventBus;
import com.oblalin.aurora.stubserver.StubServer;
import com.oblalin.aurora.update.reprository.AppUpdateReprository;
import com.oblalin.aurora.utils.AppConstants;
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;

/**
 * The app-update check: this build (36010) against the update service at its setting, which
 * offers 3.61.0 (36100) and requires at least 36000, so an optional update is stored and announced.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckTest {

    private final StubServer server = new StubServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anOptionalUpdateIsStoredAndAnnounced() throws Exception {
        server.start(0);
        AppConstants.appUpdateUrl = server.url() + "mobile/";
        // Cleared before getInstance so the repository is built for the URL just set, not kept
        // from an earlier test in this process.
        AppUpdateReprository.Companion.setAppUpdateReprository(null);
        // A copy-on-write list, because the bus may add to it from another thread while the loop
        // below reads it.
        List<AppUpdateEvent> events = new CopyOnWriteArrayList<>();
        Disposable subscription = AppUpdatesEventBus.getBusInstance().toObservable().subscribe(events::add);

        AppUpdateReprository.Companion.getInstance().getAppUpdateResult();
        for (long end = System.currentTimeMillis() + 10_000; events.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        subscription.dispose();

        assertEquals(1, events.size());
        assertEquals(36100, events.get(0).getLatestBuildVersion());
        assertEquals(1, SharedUserPreferencesManager.getInstance().getAppUpdateCode());
    }
}
