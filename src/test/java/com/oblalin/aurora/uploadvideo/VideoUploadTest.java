package com.oblalin.aurora.uploadvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.oblalin.aurora.Model.feed.MediaFileItems;
import com.oblalin.aurora.stubserver.StubServer;
import com.oblalin.aurora.update.model.MediaUploadState;
import com.oblalin.aurora.uploadvideo.listner.UploadMediaState;
import com.oblalin.aurora.uploadvideo.reprository.UploadVideoReprository;
import com.oblalin.aurora.uploadvideo.utility.KalturaSession;
import com.oblalin.aurora.uploadvideo.viewmodel.VideoMediaManager;
import com.oblalin.aurora.utils.AppConstants;
import com.oblalin.aurora.utils.manager.ConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A video picked for a feed post goes to the video service at its settings (session key from the
 * app's server, upload token, chunk upload, media entry, content) and is then added to the feed's
 * videos on the app's server.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoUploadTest {

    private final StubServer server = new StubServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aPickedVideoIsUploadedAndAddedToTheFeed() throws Exception {
        server.start(0);
        ConfigManager.INSTANCE.setBaseurl(server.url());
        AppConstants.kalturaServiceUrl = server.url();
        AppConstants.kalturaCdnUrl = server.url();
        Field instance = UploadVideoReprository.class.getDeclaredField("uploadVideoReprository");
        instance.setAccessible(true);
        instance.set(null, null);
        KalturaSession.INSTANCE.setGetKeyUploadVideo(null);
        Context context = RuntimeEnvironment.getApplication();
        File video = new File(context.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[300_000]);
        }
        MediaFileItems item = VideoMediaManager.INSTANCE.getAttachmentObject(context, Uri.fromFile(video), true).getSecond();
        AtomicReference<MediaFileItems> finished = new AtomicReference<>();

        VideoMediaManager.INSTANCE.initVideoMediaUpload(context, new UploadMediaState() {
            @Override
            public void updateMediaProgress(MediaFileItems mediaFileItems) {
            }

            @Override
            public void uploadFileFailed(MediaFileItems mediaFileItems) {
                finished.set(mediaFileItems);
            }

            @Override
            public void uploadedFileSucessfully(MediaFileItems mediaFileItems) {
                finished.set(mediaFileItems);
            }
        }, null);
        VideoMediaManager.INSTANCE.addUploadFile(item);
        for (long end = System.currentTimeMillis() + 20_000; finished.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(MediaUploadState.uploaded.INSTANCE, finished.get().getMediaUploadState());
        assertEquals(300_000L, finished.get().getKalturaFileObject().getFileSize());
        assertTrue(finished.get().getKalturaFileObject().getKalturaUrl().startsWith(server.url() + "p/"));
        assertTrue(finished.get().getThumbnail().endsWith("/entry_id/" + finished.get().getEntryId() + "/width/550/height/480"));
    }
}
