/*
 * Collects the parts of a post and sends them in one writePost request. Intranet files come back
 * from FolderActivity and AttachedFiles_Activity as Gson JSON and are kept in attachedFiles, which
 * survives recreation through the saved state. Videos are queued on VideoMediaManager as they are
 * picked and report progress, failure and success through the UploadMediaState callbacks. post()
 * waits until every video has its uploaded file object, then sends text, site, content, shared
 * content and files; on success it answers RESULT_OK and finishes. The attachment balloon calls
 * back through DialogUtil.CallBackDialogUtil.
 */
package com.oblalin.aurora.Navigationdrawer.Feed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result;
import com.oblalin.aurora.Model.HomeFeed.Files.ListOfItem;
import com.oblalin.aurora.Model.feed.FilePostApi;
import com.oblalin.aurora.Model.feed.MediaFileItems;
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.Navigationdrawer.Feed.FileAttachement.AttachedFiles.AttachedFiles_Activity;
import com.oblalin.aurora.Navigationdrawer.Feed.FileAttachement.Folder.FolderActivity;
import com.oblalin.aurora.Navigationdrawer.Feed.model.UriFileDescriptor;
import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.FeedCountEvent;
import com.oblalin.aurora.bus.eventbus.feed.FeedCountUpdate;
import com.oblalin.aurora.enums.ContentEnum;
import com.oblalin.aurora.media.objector.MediaSelector;
import com.oblalin.aurora.update.model.MediaInterMediateState;
import com.oblalin.aurora.update.model.MediaUploadState;
import com.oblalin.aurora.uploadvideo.listner.UploadMediaState;
import com.oblalin.aurora.uploadvideo.viewmodel.VideoMediaManager;
import com.oblalin.aurora.utils.BalloonUtils;
import com.oblalin.aurora.utils.DialogUtil;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes a feed post: text, files attached from the intranet's folders (FolderActivity, reviewed
 * in AttachedFiles_Activity), videos picked or recorded on the device (uploaded by
 * VideoMediaManager while the post is written, then posted with it) and, when started for sharing,
 * the shared content or the text another app shared. Extras: siteId/siteName (the site's feed), contentId (a comment on that content),
 * sharedContentId/sharedContentTitle/sharedContentType (launchForSharingContent), key (the
 * outside share's Intent) and wasUserLoggedIn.
 */
public class WritePostActivity extends BaseActivity implements DialogUtil.CallBackDialogUtil, UploadMediaState {

    /**
     * FolderActivity answers this request with result code 233 itself, not RESULT_OK;
     * onActivityResult checks both codes.
     */
    static final int REQUEST_FOLDER_FILE = 233;
    /**
     * The review answers with result code 250 and the full list of files still attached.
     */
    static final int REQUEST_ATTACHED_FILES = 250;

    private EditText editTextPost;
    private TextView textViewAttachedFiles;
    private TextView textViewPost;
    private TextView textViewVideo;
    /**
     * Files picked from the intranet folders, unique by getUniqueId.
     */
    private final List<ListOfItem> attachedFiles = new ArrayList<>();
    /**
     * Videos in the upload queue, in the order they were picked; post() needs each one to have its
     * file object.
     */
    private final List<MediaFileItems> videos = new ArrayList<>();

    /**
     * The intent that opens the composer to share content (a page, blog post, album or event)
     * into a post.
     */
    public static Intent launchForSharingContent(Result result, Intent intent, String contentId, ContentEnum contentEnum) {
        // Fills and returns the caller's own intent; the title is shown in the composer and the id
        // is sent as sharedContentId.
        intent.putExtra("sharedContentId", contentId);
        intent.putExtra("sharedContentTitle", result.getTitle());
        intent.putExtra("sharedContentType", contentEnum.getContentType());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_write_post_activity);
        findViewById(R.id.toolbar).setBackgroundColor(SharedPreferencesManager.getBrandColor());
        ((TextView) findViewById(R.id.textviewHeader)).setText(R.string.feed_write_post);
        findViewById(R.id.backbutton_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        editTextPost = findViewById(R.id.editTextPost);
        textViewAttachedFiles = findViewById(R.id.textViewAttachedFiles);
        textViewPost = findViewById(R.id.textViewPost);
        textViewVideo = findViewById(R.id.textViewVideo);
        // The videos go to the site's videos when the post goes to a site, else to the user's.
        VideoMediaManager.INSTANCE.initVideoMediaUpload(this, this, getIntent().getStringExtra("siteId"));

        TextView textViewSharedContent = findViewById(R.id.textViewSharedContent);
        String sharedTitle = getIntent().getStringExtra("sharedContentTitle");
        // The shared-content line shows only when a title was passed in.
        textViewSharedContent.setVisibility(sharedTitle != null ? View.VISIBLE : View.GONE);
        textViewSharedContent.setText(getString(R.string.feed_shared_content, sharedTitle));

        // Text shared by another app (ACTION_SEND) starts the post.
        Intent shared = getIntent().getParcelableExtra("key");
        // Only on first creation, so a recreated activity keeps the text the user edited instead
        // of the shared text.
        if (savedInstanceState == null && shared != null && shared.getStringExtra(Intent.EXTRA_TEXT) != null) {
            editTextPost.setText(shared.getStringExtra(Intent.EXTRA_TEXT));
        }

        final View anchor = findViewById(R.id.textViewAttach);
        anchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalloonUtils balloonUtils = new BalloonUtils();
                balloonUtils.setCallBackDialogUtil(WritePostActivity.this);
                // The balloon's choices come back through this activity's callbacks: attachFiles,
                // startCameraVideoIntent, selectPhotosVideo and the two photo ones.
                balloonUtils.attachmentDialog(WritePostActivity.this, editTextPost, WritePostActivity.this, anchor,
                        findViewById(R.id.viewTransparent));
            }
        });
        textViewAttachedFiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WritePostActivity.this, AttachedFiles_Activity.class);
                // The current list goes out as JSON; the review returns the list it keeps under
                // "fileresult".
                intent.putExtra("attachedfiles", new Gson().toJson(attachedFiles));
                startActivityForResult(intent, REQUEST_ATTACHED_FILES);
            }
        });
        textViewPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        // After a failure, a tap uploads the failed videos again from the step that failed.
        textViewVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (MediaFileItems video : videos) {
                    if (video.getMediaUploadState() instanceof MediaUploadState.failed) {
                        VideoMediaManager.INSTANCE.checkRetryImage(video);
                    }
                }
            }
        });
        // Restores the files saved in onSaveInstanceState as a JSON array.
        if (savedInstanceState != null && savedInstanceState.getString("attachedFiles") != null) {
            attachedFiles.addAll(Arrays.asList(new Gson().fromJson(savedInstanceState.getString("attachedFiles"), ListOfItem[].class)));
        }
        showAttachedFiles();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("attachedFiles", new Gson().toJson(attachedFiles));
    }

    // Closing the composer stops its uploads.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped on a configuration change, where the activity is destroyed only to be recreated.
        if (isFinishing()) {
            VideoMediaManager.INSTANCE.cleanUpUpload();
        }
    }

    private void showAttachedFiles() {
        textViewAttachedFiles.setVisibility(attachedFiles.isEmpty() ? View.GONE : View.VISIBLE);
        // Hidden for zero files; the plural resource gets the count twice, once to pick the form
        // and once as its argument.
        textViewAttachedFiles.setText(getResources().getQuantityString(R.plurals.feed_attached_files_count, attachedFiles.size(), attachedFiles.size()));
    }

    /**
     * A file picked in the folders (233) is added once; the review (250) keeps the files left.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A recording is read from MediaSelector's output Uri and a gallery pick from the result
        // data; a missing Uri stops in attachVideo.
        if (resultCode == RESULT_OK && (requestCode == MediaSelector.GALLERY_REQUEST || requestCode == MediaSelector.CAMERA_VIDEO_REQUEST)) {
            attachVideo(requestCode == MediaSelector.CAMERA_VIDEO_REQUEST ? MediaSelector.INSTANCE.getOutputVideoUri() : data != null ? data.getData() : null);
            return;
        }
        // Folder and review results carry their files under "fileresult"; a result without it
        // changes nothing.
        if (data == null || data.getStringExtra("fileresult") == null) {
            return;
        }
        Gson gson = new Gson();
        if (requestCode == REQUEST_FOLDER_FILE && resultCode == 233) {
            ListOfItem file = gson.fromJson(data.getStringExtra("fileresult"), ListOfItem.class);
            for (ListOfItem attached : attachedFiles) {
                // A file already attached is not added twice; the early return also skips
                // redrawing the count, which has not changed.
                if (attached.getUniqueId().equals(file.getUniqueId())) {
                    return;
                }
            }
            attachedFiles.add(file);
        } else if (requestCode == REQUEST_ATTACHED_FILES && resultCode == 250) {
            // The review's list replaces the whole list, so files removed there are dropped here.
            attachedFiles.clear();
            attachedFiles.addAll(Arrays.asList(gson.fromJson(data.getStringExtra("fileresult"), ListOfItem[].class)));
        }
        showAttachedFiles();
    }

    /**
     * A picked or recorded video of at most 1 GB joins the upload queue; anything else (a photo)
     * is not attached.
     */
    private void attachVideo(Uri uri) {
        if (uri == null) {
            return;
        }
        // getSecond takes the upload item from the pair the manager returns for this Uri.
        MediaFileItems video = VideoMediaManager.INSTANCE.getAttachmentObject(this, uri, true).getSecond();
        UriFileDescriptor file = video.getUriFileDescriptor();
        // The extension decides, so a picked photo gets the files-only message.
        if (!VideoMediaManager.INSTANCE.checkIfVideo(file.getFileExtenstion())) {
            Toast.makeText(this, R.string.feed_attach_files_only, Toast.LENGTH_SHORT).show();
        } else if (VideoMediaManager.INSTANCE.isFileSizeGreater(file.getFileSize())) {
            Toast.makeText(this, R.string.feed_video_too_large, Toast.LENGTH_SHORT).show();
        } else {
            videos.add(video);
            textViewVideo.setVisibility(View.VISIBLE);
            textViewVideo.setText(R.string.feed_video_uploading);
            // The text shows uploading at once; progress and the outcome arrive in the callbacks
            // below.
            VideoMediaManager.INSTANCE.addUploadFile(video);
        }
    }

    @Override
    public void updateMediaProgress(MediaFileItems mediaFileItems) {
        MediaUploadState state = mediaFileItems.getMediaUploadState();
        // Only the media-upload step carries a percentage; other steps leave the text as it was.
        if (state instanceof MediaUploadState.uploading
                && ((MediaUploadState.uploading) state).getMediaInterMediateState() instanceof MediaInterMediateState.uploadingMedia) {
            float progress = ((MediaInterMediateState.uploadingMedia) ((MediaUploadState.uploading) state).getMediaInterMediateState()).getProgress();
            // The float progress is truncated, e.g. 42.7 shows as 42.
            textViewVideo.setText(getString(R.string.feed_video_uploading_progress, (int) progress));
        }
    }

    // The queue moves on to the next video only when told that one has ended.
    @Override
    public void uploadFileFailed(MediaFileItems mediaFileItems) {
        textViewVideo.setText(R.string.feed_video_failed);
        VideoMediaManager.INSTANCE.checkNextItem();
    }

    @Override
    public void uploadedFileSucessfully(MediaFileItems mediaFileItems) {
        textViewVideo.setText(R.string.feed_video_uploaded);
        VideoMediaManager.INSTANCE.checkNextItem();
    }

    private void post() {
        String text = editTextPost.getText().toString().trim();
        String sharedContentId = getIntent().getStringExtra("sharedContentId");
        for (MediaFileItems video : videos) {
            // A video whose file object is still null has not finished uploading, and the post
            // waits for all of them.
            if (video.getKalturaFileObject() == null) {
                Toast.makeText(this, R.string.feed_video_not_uploaded, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The text is trimmed, so a post of spaces alone counts as empty unless files, videos or
        // shared content come with it.
        if (text.isEmpty() && attachedFiles.isEmpty() && videos.isEmpty() && sharedContentId == null) {
            editTextPost.setError(getString(R.string.feed_post_empty));
            return;
        }
        JsonObject request = new JsonObject();
        request.addProperty("body", text);
        request.addProperty("siteId", getIntent().getStringExtra("siteId"));
        final String contentId = getIntent().getStringExtra("contentId");
        request.addProperty("contentId", contentId);
        request.addProperty("sharedContentId", sharedContentId);
        JsonArray files = new JsonArray();
        for (ListOfItem file : attachedFiles) {
            JsonObject item = new JsonObject();
            // Intranet files are sent by id and root directory only.
            item.addProperty("id", file.getId());
            item.addProperty("rootDirectory", file.getRootDirectory());
            files.add(item);
        }
        // An uploaded video goes with its file object (objectType native_video, the entry id).
        for (MediaFileItems video : videos) {
            files.add(new Gson().toJsonTree(video.getKalturaFileObject()));
        }
        request.add("listOfFiles", files);
        // Disabled until the answer, so a second tap cannot send the post twice; failed() turns it
        // back on.
        textViewPost.setEnabled(false);
        restInterface.writePost(request.toString()).enqueue(new Callback<FilePostApi>() {
            @Override
            public void onResponse(Call<FilePostApi> call, Response<FilePostApi> response) {
                // Boolean.TRUE.equals treats a missing success flag as failure.
                if (response.body() != null && Boolean.TRUE.equals(response.body().getSuccess())) {
                    // A comment on content adds one to the content's comment count.
                    if (MyUtility.isValidString(contentId)) {
                        FeedCountEvent event = new FeedCountEvent();
                        event.setContentId(contentId);
                        event.setCountDecriment(false);
                        FeedCountUpdate.getBusInstance().sendEvent(event);
                    }
                    // FeedFragment, which starts this activity with REQUEST_WRITE_POST, reloads
                    // its first page on this result.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    failed();
                }
            }

            @Override
            public void onFailure(Call<FilePostApi> call, Throwable t) {
                failed();
            }
        });
    }

    private void failed() {
        textViewPost.setEnabled(true);
        Toast.makeText(this, R.string.feed_post_failed, Toast.LENGTH_LONG).show();
    }

    /**
     * Files come from the site's folders when the post goes to a site, else from every site the
     * user sees.
     */
    @Override
    public void attachFiles() {
        // E.g. a siteId of "s1" opens FolderActivity on that site with the site's name as title;
        // with no site it opens with empty item type and id, titled with the common files label.
        String siteId = getIntent().getStringExtra("siteId");
        boolean site = MyUtility.isValidString(siteId);
        Intent intent = new Intent(this, FolderActivity.class);
        intent.putExtra("itemType", site ? "site" : "");
        intent.putExtra("id", site ? siteId : "");
        intent.putExtra("tabType", "all");
        intent.putExtra("fileType", "");
        intent.putExtra("title", site ? getIntent().getStringExtra("siteName") : getString(R.string.common_files));
        startActivityForResult(intent, REQUEST_FOLDER_FILE);
    }

    // Photos from the device are not attached to posts here (nothing uploads them to the feed).
    @Override
    public void startCameraIntent() {
        Toast.makeText(this, R.string.feed_attach_files_only, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startCameraVideoIntent() {
        // MediaSelector keeps the recording's Uri, and onActivityResult reads it back for
        // CAMERA_VIDEO_REQUEST.
        MediaSelector.INSTANCE.startCameraVideoIntent(this, null);
    }

    @Override
    public void selectPhotosVideo() {
        // The pick returns as GALLERY_REQUEST; a photo chosen there is refused in attachVideo.
        MediaSelector.INSTANCE.selectPhotosVideo(this, null, false);
    }

    @Override
    public void selectFromPhotos() {
        Toast.makeText(this, R.string.feed_attach_files_only, Toast.LENGTH_SHORT).show();
    }
}
