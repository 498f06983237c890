/*
 * Calls two file-list view models against a StubServer that is started before each test, with
 * ConfigManager's base URL pointed at it. Each test clears its repository's static instance with
 * forget(), so getInstance builds a new one. answer() then observes the view model's LiveData,
 * starts the request and spins the main looper until a response arrives. It requires an
 * APISuccessResponse and returns its data for the test to cast and check.
 */
package com.oblalin.aurora.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.oblalin.aurora.Model.HomeFeed.Files.File;
import com.oblalin.aurora.modelnew.home.searchListing.site.files.File_Search;
import com.oblalin.aurora.network.APISuccessResponse;
import com.oblalin.aurora.network.NetworkResponse;
import com.oblalin.aurora.repository.Feed.FeedAttachmentRepository;
import com.oblalin.aurora.repository.externalFileSearch.BoxFileListingRepository;
import com.oblalin.aurora.stubserver.StubServer;
import com.oblalin.aurora.utils.manager.ConfigManager;
import com.oblalin.aurora.viewmodels.Feed.FeedAttachmentViewModel;
import com.oblalin.aurora.viewmodels.externalFileSearch.BoxFileListingViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The file lists a screen asks for with the arguments it passes: the global search's outside
 * provider tab (SearchDetailFragment) and the feed's attachment picker (FolderFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class FileListingViewModelsTest {

    private final StubServer server = new StubServer();

    @Before
    public void start() throws Exception {
        server.start(0);
        ConfigManager.INSTANCE.setBaseurl(server.url());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The repositories read the base URL when they are built: forget the one of an earlier test. */
    private static void forget(Class<?> repository, String field) throws Exception {
        Field instance = repository.getDeclaredField(field);
        instance.setAccessible(true);
        // The null target works because the field is static; clearing it makes the next
        // getInstance build a new repository.
        instance.set(null, null);
    }

    private static Object answer(LiveData<NetworkResponse<?>> data, Runnable request) throws Exception {
        AtomicReference<NetworkResponse<?>> answer = new AtomicReference<>();
        data.observeForever(answer::set);
        request.run();
        for (long end = System.currentTimeMillis() + 10_000; answer.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            // Under Robolectric the main looper runs queued work only when idled, so without this
            // the observer would never be called and answer would stay null.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If ten seconds pass with no response, answer.get() is null and this line throws
        // NullPointerException instead of failing the assertion.
        assertTrue(answer.get().getNetworkResposnse() instanceof APISuccessResponse);
        return answer.get().getNetworkResposnse().getResponseData();
    }

    @Test
    public void aConnectedProviderIsSearchedForTheTerm() throws Exception {
        forget(BoxFileListingRepository.class, "repository");
        BoxFileListingViewModel viewModel = new BoxFileListingViewModel(BoxFileListingRepository.getInstance());

        // The term and the provider go in with their own double quotes, as the search tab passes
        // them.
        File_Search found = (File_Search) answer(viewModel.fetchValueFromRepository(),
                () -> viewModel.getFileList("\"contracts\"", null, "\"BoxFile\"", "16", -1, true));

        assertEquals(1, found.getResult().getListOfItems().size());
    }

    @Test
    public void aSiteListsItsTopLevelForAPost() throws Exception {
        forget(FeedAttachmentRepository.class, "feedAttachmentRepository");
        FeedAttachmentViewModel viewModel = new FeedAttachmentViewModel(FeedAttachmentRepository.getInstance());

        // Arguments as the attachment picker passes them; the answer must list d2, a folder,
        // first.
        File page = (File) answer(viewModel.fetchValueFromRepository(),
                () -> viewModel.getSearchData("s4", "s4", "all", null, "", "", 16, true));

        assertEquals("success", page.getStatus());
        assertEquals("d2", page.getResult().getListOfItems().get(0).getUniqueId());
        assertEquals("folder", page.getResult().getListOfItems().get(0).getPostType());
    }
}
