/*
 * Drives the social campaign request the way a screen does, through SocialCampaignViewModel's
 * LiveData, and checks what reaches the screen for each kind of server. campaigns() sets the base
 * URL, clears the cached repository so a new one picks that URL up, starts the request and waits
 * for the first answer. A StubServer gives the success case; a JDK HttpServer built by
 * outsideServer() either answers with a fixed status or holds every request until the test ends. A
 * closed port with no active network gives the no-connection case. errorCode() pulls the
 * screen-facing error code out of an HttpErrorResponse, and stop() releases any held request
 * before shutting both servers down.
 */
package com.oblalin.aurora.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;


import com.oblalin.aurora.Model.SocialCampaign.SocialCampaign;
import com.oblalin.aurora.network.APISuccessResponse;
import com.oblalin.aurora.network.HttpErrorResponse;
import com.oblalin.aurora.network.NetworkResponse;
import com.oblalin.aurora.repository.socialCamapign.SocialCampaignRepository;
import com.oblalin.aurora.stubserver.StubServer;
import com.oblalin.aurora.utils.manager.ConfigManager;
import com.oblalin.aurora.viewmodels.socialCamapign.SocialCampaignViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

/**
 * A repository call through the app's own REST client (NetworkModule, on the configured base URL)
 * as a screen makes it: the social campaign list, from SocialCampaignViewModel's LiveData.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryNetworkTest {

    private StubServer server;
    private HttpServer outside;
    /**
     * The latch holds requests in outsideServer(0); counting it down in stop() lets those handler
     * threads return.
     */
    private final CountDownLatch release = new CountDownLatch(1);

    @After
    public void stop() {
        // Releasing the latch first keeps handler threads from staying blocked after the server
        // closes.
        release.countDown();
        // Each test starts only one kind of server, so either field may still be null here.
        if (server != null) server.stop();
        if (outside != null) outside.stop(0);
    }

    /** The base URL is read when the repository is built, so each test starts a new one. */
    private NetworkResponse<?> campaigns(String baseUrl) throws Exception {
        ConfigManager.INSTANCE.setBaseurl(baseUrl);
        // Clearing the cached repository makes getInstance() build a new one with the base URL
        // just set.
        SocialCampaignRepository.Companion.setHomeRepository(null);
        SocialCampaignViewModel viewModel = new SocialCampaignViewModel(SocialCampaignRepository.Companion.getInstance());
        AtomicReference<NetworkResponse<?>> answer = new AtomicReference<>();
        // observeForever needs no lifecycle owner, so the answer arrives without an activity; the
        // reference keeps the latest value.
        viewModel.fetchValueFromRepository().observeForever(answer::set);
        viewModel.getCampaignData(0, 10, "latest");
        // Polls for up to 30 seconds, idling Robolectric's main looper each pass so posted
        // LiveData updates are delivered; on timeout it returns null.
        for (long end = System.currentTimeMillis() + 30_000; answer.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }

    /** A stand-in for an unhealthy server: every request gets the status, or no answer at all when it is 0. */
    private String outsideServer(int status) throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local
        // to the test.
        outside = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool gives each request its own thread, so a held request does not stop others
        // from being handled.
        outside.setExecutor(Executors.newCachedThreadPool());
        outside.createContext("/", exchange -> {
            // With status 0 the reply is held until stop() runs, so the client's read gives up
            // first.
            if (status == 0) {
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            }
            // A length of -1 sends headers with no body; 200 is used only for requests released at
            // the end of a test.
            exchange.sendResponseHeaders(status == 0 ? 200 : status, -1);
            exchange.close();
        });
        outside.start();
        // The trailing slash matters because Retrofit requires base URLs to end in "/".
        return "http://127.0.0.1:" + outside.getAddress().getPort() + "/";
    }

    private static String errorCode(NetworkResponse<?> answer) {
        // Assumes the answer is an HttpErrorResponse; its message object carries the code string
        // the screen receives.
        return ((HttpErrorResponse<?>) answer.getNetworkResposnse()).getMessage().getMessage();
    }

    @Test
    public void theListComesFromTheServerAtTheConfiguredBaseUrl() throws Exception {
        server = new StubServer();
        server.start(0);

        NetworkResponse<?> answer = campaigns(server.url());

        assertTrue(answer.getNetworkResposnse() instanceof APISuccessResponse);
        @SuppressWarnings("unchecked")
        SocialCampaign body = ((Response<SocialCampaign>) answer.getNetworkResposnse().getResponseData()).body();
        assertEquals("success", body.getStatus());
        assertEquals("k1", body.getResult().getListOfItems().get(0).getCampaignId());
    }

    @Test
    public void aServerFailureReachesTheScreenAsServiceNotAvailable() throws Exception {
        assertEquals("ERROR_SERVICE_NOT_AVAILABLE", errorCode(campaigns(outsideServer(503))));
    }

    @Test
    public void anUnansweredRequestReachesTheScreenAsTimeout() throws Exception {
        assertEquals("ERROR_TIMEOUT", errorCode(campaigns(outsideServer(0))));
    }

    @Test
    public void noConnectionReachesTheScreenAsInternetConnection() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the app see no connection at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int closedPort;
        // The socket is closed again on leaving the block, so nothing is listening on that port
        // when the request is sent.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }

        assertEquals("ERROR_INTERNETCONNECTION", errorCode(campaigns("http://127.0.0.1:" + closedPort + "/")));
    }
}
