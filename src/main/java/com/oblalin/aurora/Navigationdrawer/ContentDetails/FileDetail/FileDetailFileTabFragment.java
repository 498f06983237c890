/*
 * Shows a preview of a file in a pull-to-refresh tab and opens the file on tap. UpdateUI picks one
 * of three layouts from the result. An intranet image gets a thumbnail that opens full screen. A
 * native video gets a thumbnail that opens the album viewer. Any other file gets a card with its
 * type, title and an open button labelled for the storage provider. The isExternalFile flag, set
 * during that choice, decides whether the open button launches the external link or the in-app
 * FilePreview_Activity. Data comes from the constructor when the view is created, or later through
 * refresh() after a pull calls FileRequest.requestFile(false) on the host.
 */
package com.oblalin.aurora.Navigationdrawer.ContentDetails.FileDetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.AlbumMedia;
import com.oblalin.aurora.Model.ContentDetails.File.Result;
import com.oblalin.aurora.Navigationdrawer.profile.ProfileImageFullScreenActivity;
import com.oblalin.aurora.NetworkActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.album.view.AlbumViewerActivity;
import com.oblalin.aurora.network.PicassoUtility;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FileDetailFileTabFragment extends BaseFragment {
    ImageView imagePreview;
    RelativeLayout playButtonUi;
    LinearLayout noImageAvailableLayout;
    RelativeLayout imagePreviewRelativeLayout;
    RelativeLayout openButton;
    TextView textViewOpenWith;
    TextView textViewFileTitle;
    ImageView imageBrandLogo;
    TextView fileExtension;
    /**
     * True when the file should open through its external link. UpdateUI resets it to true on each
     * call and clears it for images, videos and unrecognised or null contexts.
     */
    boolean isExternalFile = true;
    /**
     * Root view held weakly; onCreateView and previewNotAvailable read it back to look up child
     * views.
     */
    WeakReference<View> rootView;
    Result result;
    FileRequest parentFragment;
    PullRefreshLayout mRefreshLayout;

    public FileDetailFileTabFragment(FileRequest parentFragment, Result result) {
        this.parentFragment = parentFragment;
        this.result = result;
    }

    public FileDetailFileTabFragment() {
    }





    /**
     * Must run after onCreateView has bound the view fields. It hides the image preview and resets
     * isExternalFile before choosing a branch, so those two start from the same state on every
     * call. The pull-to-refresh listener is installed at the end, so it exists only once UpdateUI
     * has run.
     */
    private void UpdateUI(final Result result) {
        isExternalFile = true;
        imagePreview.setVisibility(View.GONE);
        // The image branch needs the intranet context and the image flag. Without a 720x480
        // thumbnail URL, it leaves the preview hidden and sets no click handler.
        if (result != null && "intranet".equalsIgnoreCase(result.getContext()) && result.getIsImage()) {
            isExternalFile = false;
            if (result.getImgFile() != null && result.getImgFile().getImgTHUMB720BY480URL() !=null &&
                    !result.getImgFile().getImgTHUMB720BY480URL().equalsIgnoreCase("")) {
                noImageAvailableLayout.setVisibility(View.GONE);
                imagePreview.setVisibility(View.VISIBLE);
                new PicassoUtility.PicassoUtilityBuilder(result.getImgFile().getImgTHUMB720BY480URL(), imagePreview)
                        .setBitmapConfig(Bitmap.Config.RGB_565)
                        .setFitCenterCropRequired(false)
                        .build()
                        .loadImage();
                imagePreviewRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent fullScreen = new Intent(getActivity(), ProfileImageFullScreenActivity.class);
                        // The full-screen viewer gets the same 720x480 thumbnail URL, marked with
                        // type cover.
                        fullScreen.putExtra("imageUrl", result.getImgFile().getImgTHUMB720BY480URL());
                        fullScreen.putExtra("type", "cover");
                        startActivity(fullScreen);

                    }
                });
            }


        } else if (result != null && "native_video".equalsIgnoreCase(result.getContext())) {
            isExternalFile = false;
            playButtonUi.setVisibility(View.VISIBLE);
            noImageAvailableLayout.setVisibility(View.GONE);
            imagePreview.setVisibility(View.VISIBLE);

            // 16:9 preview height based on screen width
            double playButtonHeight = (double) (getResources().getDisplayMetrics().widthPixels * 0.5625);

            // Only the height of the existing layout params changes. For example, a 1080 px wide
            // screen gives 1080 * 0.5625 = 607.5, plus 1 is 608.5, which the cast makes 608 px.
            final RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) imagePreview.getLayoutParams();
            parms.height = (int) (playButtonHeight + 1);

            new PicassoUtility.PicassoUtilityBuilder(result.getThumbnailImg(), imagePreview)
                    .setBitmapConfig(Bitmap.Config.RGB_565)
                    .setCallbacks(new PicassoUtility.PicassoLoadingCallBacks() {
                        @Override
                        public void success() {
                            // Posting defers the read until after the pending layout pass, so
                            // imagePreview.getHeight() reflects the new height. The error path
                            // does the same, so the play overlay matches the preview either way.
                            new Handler().post(new Runnable() {
                                public void run() {
                                    playButtonUi.setMinimumHeight(imagePreview.getHeight());
                                    playButtonUi.requestLayout();
                                }
                            });
                        }

                        @Override
                        public void error(Exception ex) {
                            new Handler().post(new Runnable() {
                                public void run() {
                                    playButtonUi.setMinimumHeight(imagePreview.getHeight());
                                    playButtonUi.requestLayout();
                                }
                            });
                        }
                    })
                    .setFitCenterCropRequired(false)
                    .build()
                    .loadImage();



            imagePreviewRelativeLayout.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The viewer takes its media list as JSON. A one-item list describing this
                    // video (provider from the context, id and status) is serialized with Gson and
                    // opened at position 0.
                    ArrayList<AlbumMedia> mediaList = new ArrayList<AlbumMedia>();
                    AlbumMedia albumMedia=new AlbumMedia();
                    albumMedia.setVideoProvider(result.getContext());
                    albumMedia.setVideoId(result.getId());
                    albumMedia.setVideo(true);
                    albumMedia.setVideoStatus(result.getVideoStatus());
                    mediaList.add(albumMedia);
                    Intent mediaViewer = new Intent(getContext(), AlbumViewerActivity.class);
                    String myJson = new Gson().toJson(mediaList);
                    mediaViewer.putExtra("IS_SCREEN_FILE", true);
                    mediaViewer.putExtra("myjsons", myJson);
                    mediaViewer.putExtra("toShowApproveReject", false);
                    mediaViewer.putExtra("isApproved", true);
                    mediaViewer.putExtra("position", 0);
                    mediaViewer.putExtra("comingFrom", "file");
                    mediaViewer.putExtra("author_people_id", "");
                    getContext().startActivity(mediaViewer);
                }
            });
        } else {
            // A file type that is null or UNKNOWN falls to previewNotAvailable. Otherwise the card
            // shows the lowercased type and the title, and the context chooses the provider text
            // and logo.
            if(result.getFileType() != null && !result.getFileType().equalsIgnoreCase("UNKNOWN")) {
                imagePreview.setVisibility(View.GONE);
                noImageAvailableLayout.setVisibility(View.VISIBLE);

                if (result.getFileType() != null) {
                    fileExtension.setText(result.getFileType().toLowerCase());
                }
                textViewFileTitle.setText(result.getTitle());
                if (result.getContext() != null) {

                    // Google Drive is matched through MyUtility.isGoogleDrive; the other providers
                    // are matched by case-insensitive name. Any other context, like a null one, is
                    // treated as an internal file with the generic open text and no logo.
                    if (MyUtility.isGoogleDrive(result.getContext())) {

                        textViewOpenWith.setText(getResources().getString(R.string.filedetail_preview_open_google_drive));
                        imageBrandLogo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gdrive));

                    } else if (result.getContext().equalsIgnoreCase("box")) {

                        textViewOpenWith.setText(getResources().getString(R.string.filedetail_preview_open_box));
                        imageBrandLogo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.box));


                    } else if (result.getContext().equalsIgnoreCase("dropbox")) {

                        textViewOpenWith.setText(getResources().getString(R.string.filedetail_preview_open_dropbox));
                        imageBrandLogo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dropbox));


                    } else if (result.getContext().equalsIgnoreCase("sharepoint")) {

                        textViewOpenWith.setText(getResources().getString(R.string.filedetail_preview_open_sharepoint));
                        imageBrandLogo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sharepoint));

                    } else if (result.getContext().equalsIgnoreCase("onedrive")) {

                        textViewOpenWith.setText(getResources().getString(R.string.filedetail_preview_open_onedrive));
                        imageBrandLogo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.onedrive));

                    } else {
                        isExternalFile = false;
                        textViewOpenWith.setText(getResources().getString(R.string.filedetail_preview_open_file));
                        imageBrandLogo.setVisibility(View.GONE);

                    }
                } else {
                    isExternalFile = false;
                    textViewOpenWith.setText(getResources().getString(R.string.filedetail_preview_open_file));
                    imageBrandLogo.setVisibility(View.GONE);
                }
            } else {
                previewNotAvailable();
            }
            // The open action reads isExternalFile when clicked, after UpdateUI has finished
            // setting it.
            openButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    if (MyUtility.isConnected()) {
                        if (isExternalFile) {
                            if (result != null && result.getExternalLink() != null) {
                                String redirectionURL = result.getExternalLink();
                                try {
                                    Uri uri = Uri.parse("googlechrome://navigate?url=" + redirectionURL);
                                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i);
                                } catch (ActivityNotFoundException e) {
                                    Uri uri = Uri.parse(redirectionURL);
                                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i);

                                }
                            }
                        } else {
                            // Internal files open in FilePreview_Activity only when an extension
                            // is known. The title, extension, both ids and the file URL go along
                            // as extras.
                            if (result.getFileExtension() != null) {
                                startActivity(new Intent(getActivity(), FilePreview_Activity.class).
                                        putExtra("title", result.getTitle()).
                                        putExtra("filetype", result.getFileExtension()).
                                        putExtra("contentVersionid_68", result.getLatestPublishedVersionId()).
                                        putExtra("contentDocumentid_69", result.getId())
                                        .putExtra("fileurl", result.getFileUrl()));
                            }
                        }
                    } else {
                        // An offline tap shows the network error only when the host activity is a
                        // NetworkActivity; otherwise nothing happens.
                        if (getActivity() instanceof NetworkActivity)
                            ((NetworkActivity) getActivity()).showNetworkFailError(new Throwable("ERROR_INTERNETCONNECTION"));
                    }

                }
            });
        }

        // Set on every UpdateUI call, replacing the previous listener. Online, it asks the host to
        // reload through parentFragment, which the two-argument constructor supplies, and
        // refresh() then ends the spinner. Offline, it ends the spinner at once.
        mRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                // Do work to refresh the list here.
                if (MyUtility.isConnected()) {
                    parentFragment.requestFile(false);

                } else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setEnabled(true);
                        mRefreshLayout.completeRefresh();
                    }
                }
            }

            @Override
            public void onRefreshDistance(int distance, float percent) {

            }

        });
    }

    /**
     * Reached for files whose type is null or UNKNOWN. It shows the title and an unknown-type
     * label, hides the open button and reveals the noPreview view. It reads the result field, not
     * a parameter, so that field must hold the file being shown.
     */
    private void previewNotAvailable() {
        textViewFileTitle.setText(result.getTitle());
        fileExtension.setText(getResources().getString(R.string.common_unknown));
        textViewOpenWith.setText(getResources().getString(R.string.filedetail_preview_open_file));
        openButton.setVisibility(View.GONE);
        rootView.get().findViewById(R.id.noPreview).setVisibility(View.VISIBLE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.file_detail_file_tab, container, false);
        rootView = new WeakReference<>(view);
        openButton = (RelativeLayout) rootView.get().findViewById(R.id.openButton);
        playButtonUi = (RelativeLayout) rootView.get().findViewById(R.id.playButtonUi);
        imagePreviewRelativeLayout = (RelativeLayout) rootView.get().findViewById(R.id.imagePreviewRelativeLayout);
        imageBrandLogo = (ImageView) rootView.get().findViewById(R.id.imageBrandLogo);
        noImageAvailableLayout = (LinearLayout) rootView.get().findViewById(R.id.noImageAvailableLayout);
        textViewOpenWith = (TextView) rootView.get().findViewById(R.id.textViewOn);
        textViewFileTitle = (TextView) rootView.get().findViewById(R.id.textViewFileTitle);
        fileExtension = (TextView) rootView.get().findViewById(R.id.fileExtension);
        imagePreview = (ImageView) rootView.get().findViewById(R.id.imagePreview);

        // Gives the open button an outlined look: a 1 dp brand-coloured stroke with 2 dp corners,
        // converted to pixels for the screen density. Its text uses the same brand colour.
        GradientDrawable shape = new GradientDrawable();
        shape.setStroke(MyUtility.convertDpToPixel(1), SharedPreferencesManager.getBrandColor());
        shape.setCornerRadius(MyUtility.convertDpToPixel(2));
        openButton.setBackground(shape);
        textViewOpenWith.setTextColor(SharedPreferencesManager.getBrandColor());

        mRefreshLayout = (PullRefreshLayout) rootView.get().findViewById(com.oblalin.aurora.R.id.activity_main_swipe_refresh_layout);

        // Only a result given to the constructor is applied here; otherwise the tab waits for
        // refresh().
        if (result != null) {
            UpdateUI(result);
        }

        return view;

    }


    /**
     * Stores the new result first so that previewNotAvailable and later clicks see it, then stops
     * the spinner and rebuilds the view. The isAdded() check skips all of this once the fragment
     * is detached.
     */
    public void refresh(Result result) {
        if (isAdded()) {
            this.result = result;

            if (mRefreshLayout != null) {
                mRefreshLayout.setEnabled(true);
                mRefreshLayout.completeRefresh();
            }

            UpdateUI(result);
        }
    }

    /**
     * Implemented by the host that loads the file, and both tabs call requestFile(false) on
     * pull-to-refresh. What the flag does is up to the implementer.
     */
    public interface FileRequest {
        void requestFile(boolean isSilentRequest);
    }


}
