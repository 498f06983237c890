/*
 * Checks that NavigationDrawerActivity hosts a fragment in its container and that the fragment can
 * reach the server through the host's restInterface. A local test server runs around each test,
 * with the base URL pointed at it.
 */
package com.oblalin.aurora.Navigationdrawer.A_Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.oblalin.aurora.R;
import com.oblalin.aurora.modelnew.home.alertListing.AlertData;
import com.oblalin.aurora.stubserver.StubServer;
import com.oblalin.aurora.utils.manager.ConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerActivityTest {

    private final StubServer server = new StubServer();

    /** A screen as the app's fragments are: it asks the server through its host's restInterface. */
    public static class Screen extends Fragment {
        /**
         * Set by the callback once the alert request answers; the test polls it.
         */
        Response<AlertData> alerts;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Any view will do; the test only needs requireView to have a parent.
            return new TextView(inflater.getContext());
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            ((BaseActivity) requireActivity()).restInterface.alertData().enqueue(new Callback<AlertData>() {
                @Override
                public void onResponse(Call<AlertData> call, Response<AlertData> response) {
                    alerts = response;
                }

                @Override
                public void onFailure(Call<AlertData> call, Throwable t) {
                    // A failed request fails the test instead of leaving alerts null until the
                    // wait runs out.
                    throw new AssertionError(t);
                }
            });
        }
    }

    @Before
    public void startServer() throws Exception {
        server.start(0);
        // Set before the test builds its activity, so the host's restInterface is expected to call
        // this server.
        ConfigManager.INSTANCE.setBaseurl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void hostsAScreenThatReachesTheServerThroughTheDrawer() throws Exception {
        // setup takes the activity through create, start and resume, so the container view exists
        // before the fragment is added.
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        Screen screen = new Screen();
        // commitNow adds the fragment synchronously, so its view is ready for the checks below.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container_layout, screen).commitNow();

        assertSame(activity.fragmentContainer, screen.requireView().getParent());
        assertNull(activity.getSupportActionBar());
        // Waits up to 200 rounds of 25 ms, about five seconds, idling the main looper each round
        // so work posted to it runs.
        for (int i = 0; i < 200 && screen.alerts == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // data.json has three alerts; one has ended.
        assertEquals(2, screen.alerts.body().getResult().getListOfItems().size());
    }
}
