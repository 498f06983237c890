/*
 * Shows the detail screen for one file as a fragment, identified by a file id and a provider
 * string passed in its argument Bundle. onCreateView reads the arguments and finds the views, then
 * either requests the file details through the host activity's REST interface or shows a message
 * that the provider's account is not connected. A successful response builds or refreshes a
 * two-tab pager and binds the title, favourite and like controls, whose state is kept in the image
 * views' tags. Taps on like and favourite send requests. Bus subscriptions update the icons and
 * like count when events for this file id arrive. The network and bus callbacks check
 * activityContext or isAdded before touching views, because onDestroyView runs ClearMemory, which
 * nulls those fields and views.
 */
package com.oblalin.aurora.Navigationdrawer.ContentDetails.FileDetail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.oblalin.aurora.BackendOperations.SyncServerOperations;
import com.oblalin.aurora.HttpRequestActivity;
import com.oblalin.aurora.Model.ContentDetails.File.File;
import com.oblalin.aurora.Model.ContentDetails.File.Result;
import com.oblalin.aurora.album.model.LikeUnlike;
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.NetworkActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.AlertEvent;
import com.oblalin.aurora.bus.event.FavoriteEvent;
import com.oblalin.aurora.bus.event.LikeUnlikeEvent;
import com.oblalin.aurora.bus.eventbus.AlertEventBus;
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.FileFavoriteUnfavoriteEventBus;
import com.oblalin.aurora.bus.eventbus.like_unlike.FileLikeUnlikeEventBus;
import com.oblalin.aurora.enums.ContentEnum;
import com.oblalin.aurora.utils.Analytics.MixPanelEvents;
import com.oblalin.aurora.utils.Analytics.MixpanelManager;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics;
import com.oblalin.aurora.utils.Firebase.Analytics.ScreenViewMapping;
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager;
import com.oblalin.aurora.views.ViewPagerAdapter;
import com.oblalin.aurora.views.ViewPagerCustomDuration;
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements FileDetailFileTabFragment.FileRequest, so the tab fragments built in initializeTabs
 * can ask this screen to reload the file through requestFile.
 */
public class Files_Detail_Activity extends BaseFragment implements FileDetailFileTabFragment.FileRequest {
    /**
     * FILE_ID and PROVIDER are only used as JSON parameter names in FileDetailsApi.
     * ROOT_DIRECTORY, DIRECTORY and SITEID are used both as argument Bundle keys and as request
     * parameter names.
     */
    private static final String FILE_ID = "fileId";
    private static final String PROVIDER = "provider";
    private static final String ROOT_DIRECTORY = "rootDirectory";
    private static final String DIRECTORY = "Directory";
    private static final String SITEID = "SiteID";
    /**
     * Public argument keys written by newInstance and read back in onCreateView.
     */
    public static final String fileids = "fileid";
    public static final String fileproviders = "fileprovider";
    public static String externalfileIds ="externalfileId";
    public static String locations ="location";
    public static final String fileSzies = "fileSzies";
    Picasso picasso;
    TextView txtViewOn;
    ImageView imageFilePreview, imageViewFavourite;
    String fileid, provider, location;
    TextView textViewTitleMain, textViewEditedL, textViewLocationL, textViewOwnerl, textViewSizeL, textViewTypeL, textViewFileName, textViewTitleMainUnavailable,fileExtension;
    /**
     * context holds the context string from the last successful detail response and is sent as
     * file_type in Mixpanel events. It is null until the first successful load.
     */
    String strTitle, context;
    ImageView likeImage;
    TextView likeCount, textViewAbout,textViewAboutdetail;
    RelativeLayout rLayoutNodataAvailable, rLayoutComplete;
    LinearLayout rLayoutNoImageLayout, llayoutAbout;
    /**
     * ClearMemory sets this reference to null, so code that runs after onDestroyView must not
     * dereference it.
     */
    WeakReference<View> rootView;
    LinearLayout lmainlayout;
    private PullRefreshLayout mRefreshLayout;
    public ProgressBar pb;
    LinearLayout imageViewLl;
    TextView noresultstextview, noresultstextviewText;
    private RelativeLayout lLayoutLike, lLayoutfavriouite;
    int likeCountno = -1;
    TextView toolbarTitle;
    TextView snackbarTextView;
    LinearLayout buttonMoreAbout;
    FrameLayout aboutTextWithGradient;
    private ScrollView nestedScrollView;
    /**
     * Set in onCreateView and nulled first thing in ClearMemory. The async callbacks treat a
     * non-null value as the sign that the views can still be touched.
     */
    private Context activityContext;
    private Bundle args;
    private Disposable alertEvent;
    private Disposable likeUnlikeDisposable;
    private Disposable favouriteUnfavoriteDisposable;
    View lineView;
    private ImageView seemore_img_about;
    long startTime;
    /**
     * These three start empty but are overwritten from the arguments, which may hold null.
     * FileDetailsApi sends "" in place of null.
     */
    private String rootDirectory = "";
    private String directory = "";
    private String siteId = "";
    /**
     * Both tab fragments are created together in initializeTabs, so a non-null value here means
     * the pager already holds its pages.
     */
    FileDetailFileTabFragment fileDetailFileTabFragment;
    FileDetailDetailTabFragment fileDetailDetailTabFragment;
    RelativeLayout rLayoutAccountDisconnected;
    ImageView account_not_connected_imageview;
    LinearLayout gradeint_textsummery;
    TextView account_not_connected_message;
    ImageView headerImageView;
    /**
     * Created empty in onCreateView. Pages are added once in initializeTabs, so getCount() > 0
     * means the tabs were already built.
     */
    ViewPagerAdapter adapter;

    private ViewPagerCustomDuration viewPager;
    private TabLayout tabLayout;


    public Files_Detail_Activity() {
    }


    /**
     * Maps the provider to its display name and, as a side effect, sets the matching logo on the
     * disconnected-account image. An unrecognised provider returns "" and leaves the image
     * unchanged. The Google Drive match is delegated to MyUtility.isGoogleDrive. The other
     * branches compare case-insensitively, so "Box" and "box" both match. This method is only
     * reached from showErrorMessage after isExternalProviderOn returned false, which requires
     * MyUtility.isValidString(provider) to have passed.
     */
    private String getExternalAppName() {

        if (MyUtility.isGoogleDrive(provider)) {
            account_not_connected_imageview.setBackgroundResource(R.drawable.gdrive);
            return getString(R.string.external_google_drive);
        } else if (provider.equalsIgnoreCase("box")) {
            account_not_connected_imageview.setBackgroundResource(R.drawable.box);
            return getString(R.string.globalsearch_box);
        } else if (provider.equalsIgnoreCase("dropbox")) {
            account_not_connected_imageview.setBackgroundResource(R.drawable.dropbox);
            return getString(R.string.globalsearch_dropbox);
        } else if (provider.equalsIgnoreCase("sharepoint")) {
            account_not_connected_imageview.setBackgroundResource(R.drawable.sharepoint);
            return getString(R.string.globalsearch_sharepoint);
        } else if (provider.equalsIgnoreCase("onedrive")) {
            account_not_connected_imageview.setBackgroundResource(R.drawable.onedrive);
            return getString(R.string.globalsearch_onedrive);
        }
        return "";
    }

    /**
     * Decides whether the file's source can be read. A provider that fails
     * MyUtility.isValidString, or that is "intranet" or "crm", needs no linked account and returns
     * true. A known external provider returns its stored connection flag from
     * SharedUserPreferencesManager. Any other external string returns false. For example,
     * "Dropbox" returns getConnectedDropboxAccount(), "CRM" returns true, and an unlisted name
     * returns false.
     */
    private boolean isExternalProviderOn() {
        if (MyUtility.isValidString(provider) && !provider.equalsIgnoreCase("intranet") && !provider.equalsIgnoreCase("crm")) {
            if (MyUtility.isGoogleDrive(provider)) {
                return SharedUserPreferencesManager.getInstance().getConnectedGoogleDriveAccount();
            } else if (provider.equalsIgnoreCase("box")) {
                return SharedUserPreferencesManager.getInstance().getConnectedBoxAccount();
            } else if (provider.equalsIgnoreCase("dropbox")) {
                return SharedUserPreferencesManager.getInstance().getConnectedDropboxAccount();
            } else if (provider.equalsIgnoreCase("sharepoint")) {
                return SharedUserPreferencesManager.getInstance().getConnectedSharePointAccount();
            } else if (provider.equalsIgnoreCase("onedrive")) {
                return SharedUserPreferencesManager.getInstance().getConnectedOneDriveAccount();
            } else if (provider.equalsIgnoreCase("native_video")) {
                return SharedUserPreferencesManager.getInstance().getNativeVideoEnabled();
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Chooses between two error layouts. When the provider counts as available, it shows the
     * generic no-data layout. Otherwise it shows the disconnected layout, puts the provider's name
     * in the toolbar, and formats the connect message with the external name as the first argument
     * and this app's name as the second.
     */
    private void showErrorMessage() {
        if (isExternalProviderOn()) {
            rootView.get().findViewById(R.id.rLayoutNodataAvailable).setVisibility(View.VISIBLE);
        } else {
            rLayoutAccountDisconnected.setVisibility(View.VISIBLE);
            String appName = SharedPreferencesManager.getAppName();
            String externalAppName = getExternalAppName();
            toolbarTitle.setText(externalAppName);
            account_not_connected_message.setText(getResources().getString(R.string.filedetail_connect_external_message, externalAppName, appName));
        }
    }

    /**
     * Binds a successful result to the header, favourite and like controls. The tags set here
     * ("enabled"/"disabled" and "likedAdded"/"likedempty") are the state that the click listeners
     * and the bus handlers read and update. FileDetailsApi passes its needToShowProgress flag as
     * needToTrack, so screen analytics are sent with the same loads that show the progress bar.
     */
    private void initializeData(Result result, boolean needToTrack) {
        strTitle = result.getTitle();
        toolbarTitle.setText(strTitle);
        rootView.get().setVisibility(View.VISIBLE);
        if (result.getIsBookmarked()) {
            imageViewFavourite.setTag("enabled");
            imageViewFavourite.setBackgroundResource(R.drawable.favouritesselected_detail);
        } else {
            imageViewFavourite.setTag("disabled");
            imageViewFavourite.setBackgroundResource(R.drawable.favourites_detail);
        }

        if (needToTrack) {
            sendAnalytics(result.getContext());
        }

        lineView.setVisibility(View.VISIBLE);
        this.lLayoutfavriouite.setVisibility(View.VISIBLE);
        // The listener is replaced on every successful load. It does not change the tag itself;
        // registerFavoriteUnfavoriteBus changes the tag and icon when a FavoriteEvent for this
        // file id arrives.
        this.lLayoutfavriouite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtility.isConnected()) {

                    // The action defaults to "unbookmark" and is overwritten with "bookmark" when
                    // the icon is not tagged "enabled". The boolean passed to
                    // updateFavrioute_content is true only for a bookmark. A null or empty
                    // provider is sent as an empty context.
                    final WeakHashMap<String, String> params = new WeakHashMap<>();
                    if (provider == null || provider.equalsIgnoreCase(""))
                        params.put("context", "");
                    else
                        params.put("context", provider);

                    params.put("recordId", fileid);
                    params.put("action", "unbookmark");
                    if (imageViewFavourite.getTag().equals("enabled")) {
                        SyncServerOperations.getInstance().updateFavrioute_content(params, false, fileid, ContentEnum.FILE);
                    } else {
                        params.put("action", "bookmark");
                        SyncServerOperations.getInstance().updateFavrioute_content(params, true, fileid, ContentEnum.FILE);
                    }
                } else {
                    // Netword connection not found
                    if (getActivity() instanceof NetworkActivity) {
                        ((NetworkActivity) getActivity()).showNetworkFailError(new Throwable("ERROR_INTERNETCONNECTION"));
                    }
                }
            }
        });

        // The liked branch sets the image before calling darkModeImagePlaceholderBrand, while the
        // not-liked branch tags first. Both end with the tag and the drawable matching
        // result.getIsLiked().
        if (result.getIsLiked()) {
            likeImage.setImageResource(R.drawable.content_liked);
            MyUtility.darkModeImagePlaceholderBrand(activityContext, R.drawable.content_liked);
            likeImage.setTag("likedAdded");
        } else {
            likeImage.setTag("likedempty");
            likeImage.setImageResource(R.drawable.content_like);
            MyUtility.darkModeImagePlaceholderBlack60(activityContext, R.drawable.content_like);
        }

        // The count text is written even when it is hidden, because getLikeCount later parses this
        // text to compute the next value. For example, a count of 0 stores "0" and hides it, and a
        // later like event shows "1".
        if (result.getLikedCount() > 0) {
            this.likeCount.setText(result.getLikedCount() + "");
            this.likeCount.setVisibility(View.VISIBLE);
        } else {
            this.likeCount.setText(result.getLikedCount() + "");
            this.likeCount.setVisibility(View.GONE);
        }

        // The tag is flipped right after likeApi starts the request, so a second tap sends the
        // opposite action without waiting for the response. Only a like, not an unlike, sends the
        // fileLike Mixpanel event.
        this.lLayoutLike.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (MyUtility.isConnected()) {
                    if (likeImage.getTag().toString().equalsIgnoreCase("likedempty")) {
                        sendMixPanelEvent(MixPanelEvents.fileLike);
                        likeApi(true, likeImage, likeCount.getText().toString(), likeCount);
                        likeImage.setTag("likedAdded");

                    } else {
                        likeApi(false, likeImage, likeCount.getText().toString(), likeCount);
                        likeImage.setTag("likedempty");
                    }
                } else {
                    // Netword connection not found
                    if (getActivity() instanceof NetworkActivity) {
                        ((NetworkActivity) getActivity()).showNetworkFailError(new Throwable("ERROR_INTERNETCONNECTION"));
                    }
                }
            }
        });

    }

    /**
     * Calls postContentLike with the requested state before the network call and logs the Firebase
     * like event. It then posts recordId, likeType "file" and action "like" or "unlike" through
     * the host activity's REST interface. If the response is unsuccessful or the call fails,
     * postContentLike runs again with the opposite flag to revert. Both callbacks hide the
     * progress bar and re-enable the pull-to-refresh layout, but only while activityContext is
     * non-null.
     */
    private void likeApi(final boolean doLike, final ImageView likeImage, String likeCount, final TextView likecountim) {
        postContentLike(doLike, fileid);
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("recordId", fileid);
        params.put("likeType", "file");
        if (doLike)
            params.put("action", "like");
        else
            params.put("action", "unlike");
        FireBaseAnalytics.getInstance().setEvent_file_like(fileid, doLike);

        ((BaseActivity) getActivity()).restInterface.getLikeUnlikeContent(params).enqueue(new Callback<LikeUnlike>() {
            @Override
            public void onResponse(Call<LikeUnlike> call, Response<LikeUnlike> response) {
                if (activityContext != null) {
                    pb.setVisibility(View.GONE);
                    if (activityContext != null) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setEnabled(true);
                            mRefreshLayout.completeRefresh();
                        }
                        // Success requires a 2xx response, no error body, and a body status other
                        // than "error" (compared case-insensitively). Any other outcome takes the
                        // revert branch.
                        if (response != null && response.isSuccessful() && response.errorBody() == null && !response.body().getStatus().equalsIgnoreCase("error")) {
                            // doing nothing
                        } else {
                            // revert
                            postContentLike(!doLike, fileid);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeUnlike> call, Throwable t) {
                t.printStackTrace();
                if (activityContext != null) {
                    pb.setVisibility(View.GONE);
                    // revert
                    postContentLike(!doLike, fileid);
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setEnabled(true);
                        mRefreshLayout.completeRefresh();
                    }
                }
            }
        });
    }

    /**
     * Loads the file details and routes the outcome to the content, tabs or an error layout. The
     * parameters are turned into JSON by MyUtility.getJson and sent through the host activity,
     * which must be a BaseActivity because of the cast. startTime records when the request began.
     */
    private void FileDetailsApi(final boolean needToShowProgress) {

        startTime = System.currentTimeMillis();

        rootView.get().setVisibility(View.VISIBLE);

        if (needToShowProgress) {
            pb.setVisibility(View.VISIBLE);
        }
        // Every value is replaced with "" when null, so the JSON always carries all five keys.
        final WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put(FILE_ID, fileid);
        params.put(PROVIDER, provider != null ? provider : "");
        params.put(ROOT_DIRECTORY, this.rootDirectory != null ? this.rootDirectory : "");
        params.put(DIRECTORY, this.directory != null ? this.directory : "");
        params.put(SITEID, this.siteId != null ? this.siteId : "");

        ((BaseActivity) getActivity()).restInterface.getFileDetails(MyUtility.getJson(params)).enqueue(new Callback<File>() {
            @Override
            public void onResponse(Call<File> call, Response<File> fileDetail) {
                // The response can arrive after ClearMemory has nulled the views, so both the
                // context field and the fragment's attachment are checked before any view is
                // touched.
                if (activityContext != null && isAdded()) {
                    pb.setVisibility(View.GONE);
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setEnabled(true);
                        mRefreshLayout.completeRefresh();
                    }
                    int anInt = 0;
                    // The status code is only set when the message contains the 404 or 403
                    // resource text, and it follows whichever of the two the message contains.
                    // In every other case anInt stays 0 and falls through to
                    // the generic error handling.
                    if (fileDetail != null && fileDetail.body() != null && fileDetail.body().getMessage() != null && (fileDetail.body().getMessage().contains(getResources().getString(R.string.error_404)) || fileDetail.body().getMessage().contains(getResources().getString(R.string.error_403)))) {
                        anInt = fileDetail.body().getMessage().contains(getResources().getString(R.string.error_404)) ? 404 : 403;
                    }
                    // The content is shown only when the response is 2xx, has a body and a result,
                    // has no error body, and its status is not "error". Anything else falls to the
                    // error branches below, which use anInt.
                    if (fileDetail != null && fileDetail.isSuccessful() && fileDetail.body() != null && fileDetail.body().getResult() != null && fileDetail.errorBody() == null && !fileDetail.body().getStatus().equalsIgnoreCase("error")) {
                        rLayoutNodataAvailable.setVisibility(View.GONE);
                        rLayoutComplete.setVisibility(View.VISIBLE);
                        rootView.get().findViewById(R.id.rlayoutDetailAction).setVisibility(View.VISIBLE);
                        // context is stored before sendMixPanelEvent, so the preview event carries
                        // this response's file type.
                        context = fileDetail.body().getResult().getContext();
                        sendMixPanelEvent(MixPanelEvents.filePreview);
                        // The tabs are built on the first success for each view and refreshed on
                        // later loads. The null check is on the detail tab, but the file tab is
                        // refreshed too, because both are created together in initializeTabs.
                        if (fileDetailDetailTabFragment != null && adapter.getCount() > 0) {
                            fileDetailFileTabFragment.refresh(fileDetail.body().getResult());
                            fileDetailDetailTabFragment.refresh(fileDetail.body().getResult());
                        } else {
                            initializeTabs(fileDetail.body().getResult());
                        }
                        // initializeData runs after the tabs are built or refreshed, so the header
                        // and tabs reflect the same result.
                        initializeData(fileDetail.body().getResult(), needToShowProgress);
                    } else {
                        // With the provider available, a 404 or 403 message shows the not-found
                        // layout, with the code text in the toolbar and the generic detail line
                        // below it. Other errors go through the host's handleError into setErrorUI
                        // at index 0. A host that is not an HttpRequestActivity falls back to
                        // showErrorMessage. With the provider unavailable, the disconnected
                        // message is shown instead.
                        if (isExternalProviderOn()) {
                            if (anInt == 404) {
                                rLayoutComplete.setVisibility(View.GONE);
                                rLayoutNodataAvailable.setVisibility(View.VISIBLE);
                                noresultstextview.setText(getResources().getString(R.string.error_404));
                                toolbarTitle.setText(getResources().getString(R.string.error_404));
                                // The code text is set on noresultstextview but that view is
                                // hidden. Only noresultstextviewText stays visible, with the
                                // not-found detail string.
                                noresultstextview.setVisibility(View.GONE);
                                noresultstextviewText.setVisibility(View.VISIBLE);
                                noresultstextviewText.setText(getResources().getString(R.string.error_content_detail_not_found));
                            } else if (anInt == 403) {
                                rLayoutComplete.setVisibility(View.GONE);
                                rLayoutNodataAvailable.setVisibility(View.VISIBLE);
                                noresultstextview.setText(getResources().getString(R.string.error_403));
                                toolbarTitle.setText(getResources().getString(R.string.error_403));
                                noresultstextview.setVisibility(View.GONE);
                                noresultstextviewText.setVisibility(View.VISIBLE);
                                noresultstextviewText.setText(getResources().getString(R.string.error_content_detail_not_found));
                            } else {
                                if (!isExternalProviderOn()) {
                                    showErrorMessage();
                                } else {
                                    if (getActivity() instanceof HttpRequestActivity) {
                                        Throwable error = ((HttpRequestActivity) getActivity()).handleError(fileDetail);

                                        setErrorUI(error, 0, rLayoutNodataAvailable, noresultstextview, noresultstextviewText);
                                    } else {
                                        showErrorMessage();
                                    }
                                }
                            }
                        } else {
                            showErrorMessage();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<File> call, Throwable t) {
                t.printStackTrace();
                if (activityContext != null && isAdded()) {
                    if (getActivity() instanceof HttpRequestActivity) {
                        Throwable error = ((HttpRequestActivity) getActivity()).getThrowable(t);

                        setErrorUI(error, 0, rLayoutNodataAvailable, noresultstextview, noresultstextviewText);
                    }
                    if (!MyUtility.isConnected()) {
                        pb.setVisibility(View.GONE);
                    }

                    // The retry is posted on the progress bar's handler. When it runs, it checks
                    // attachment again, because the view may have been destroyed during the
                    // two-second delay.
                    pb.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (activityContext != null && isAdded()) {
                                if (MyUtility.isConnected()) {
                                    // retried if internet is available
                                    FileDetailsApi(needToShowProgress);
                                }
                            }
                        }
                    }, 2000L);
                }
            }
        });
    }

    /**
     * Computes the next like count from the text currently shown, not from the server. Increment
     * adds one, decrement subtracts one but stops at zero, and empty or unparsable text returns 0
     * (parse errors are logged). Examples: "3" with increment gives 4, "1" with decrement gives 0,
     * "0" with decrement gives 0, and "-2" with decrement takes the else branch and gives 0.
     */
    private int getLikeCount(TextView likeCount, boolean increment) {
        int count = 0;
        if (likeCount != null) {
            if (likeCount != null && likeCount.getText().length() > 0) {
                try {
                    count = Integer.parseInt(likeCount.getText().toString().trim());
                    if (increment) {
                        count++;
                    } else if (!increment && count > 0) {
                        count--;
                    } else {
                        count = 0;
                    }
                } catch (Exception e) {
                    BugFenderUtil.logErrorModule(e);
                }
            }
        }
        return count;
    }

    /**
     * Factory that packs the identifiers into the argument Bundle for onCreateView to read.
     * rootDirectory, directory and siteId may be null; FileDetailsApi sends them as "".
     */
    public static BaseFragment newInstance(String fileid, String fileProvider, String externalFileid, String rootDirectory, String directory, String siteId) {
        Files_Detail_Activity fragment = new Files_Detail_Activity();
        Bundle args = new Bundle();
        args.putString(fileids, fileid);
        args.putString(fileproviders, fileProvider);
        args.putString(externalFileid, externalFileid);
        args.putString(ROOT_DIRECTORY, rootDirectory);
        args.putString(DIRECTORY, directory);
        args.putString(SITEID, siteId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityContext = getActivity();
        Bundle args = getArguments();
        fileid = args.getString(fileids);
        provider = args.getString(fileproviders);
        location = args.getString(locations);
        this.rootDirectory = args.getString(ROOT_DIRECTORY);
        this.directory = args.getString(DIRECTORY);
        this.siteId = args.getString(SITEID);

        // The view is held through a WeakReference; the local reference keeps it alive while
        // onCreateView runs, and then the fragment's view hierarchy keeps it alive until
        // onDestroyView, where ClearMemory drops the reference.
        View view = inflater.inflate(R.layout.activity_file_detail, container, false);
        rootView = new WeakReference<>(view);

        // setting up header color
        Toolbar toolbar = (Toolbar) rootView.get().findViewById(R.id.toolbar);
        // The toolbar takes the brand colour from SharedPreferencesManager, the same colour used
        // for the tab indicator and the progress bar tint.
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor());
        MyUtility.darkModeImagePlaceholderBlack60(activityContext, R.drawable.favourites_detail);

        snackbarTextView = (TextView) rootView.get().findViewById(R.id.snackbarTextView);
        this.mRefreshLayout = (PullRefreshLayout) rootView.get().findViewById(R.id.activity_main_swipe_refresh_layout);

        noresultstextviewText = (TextView) rootView.get().findViewById(R.id.noresultstextviewText);
        lineView = (View) rootView.get().findViewById(R.id.centerShim);

        account_not_connected_message = (TextView) rootView.get().findViewById(R.id.account_not_connected_message);
        noresultstextview = (TextView) rootView.get().findViewById(R.id.noresultstextview);
        rLayoutNodataAvailable = (RelativeLayout) rootView.get().findViewById(R.id.rLayoutNodataAvailable);
        rLayoutAccountDisconnected = (RelativeLayout) rootView.get().findViewById(R.id.rLayoutAccountDisconnected);
        rLayoutComplete = (RelativeLayout) rootView.get().findViewById(R.id.rLayoutComplete);
        rLayoutComplete.setVisibility(View.GONE);

        // The adapter uses the child fragment manager, so the tab fragments belong to this
        // fragment rather than to the activity.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager = rootView.get().findViewById(R.id.viewpager);
        tabLayout = rootView.get().findViewById(R.id.tabs);


        RelativeLayout backbutton_action = (RelativeLayout) rootView.get().findViewById(R.id.backbutton_action);

        toolbarTitle = (TextView) rootView.get().findViewById(R.id.textviewHeader);
        // strTitle is null here until initializeData sets it, so the header starts empty.
        toolbarTitle.setText(strTitle);
        backbutton_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });


        // Must run before FileDetailsApi, which sets the progress bar's visibility.
        initProgress();

        rootView.get().setVisibility(View.GONE);

        this.lLayoutLike = (RelativeLayout) rootView.get().findViewById(R.id.lLayoutLike);
        this.lLayoutfavriouite = (RelativeLayout) rootView.get().findViewById(R.id.lLayoutfavriouite);
        this.likeCount = (TextView) rootView.get().findViewById(R.id.likeCount);
        this.likeImage = (ImageView) rootView.get().findViewById(R.id.likeDImage);
        this.account_not_connected_imageview = (ImageView) rootView.get().findViewById(R.id.account_not_connected_imageview);
        this.imageViewFavourite = (ImageView) rootView.get().findViewById(R.id.favriouiteImage);
        rootView.get().findViewById(R.id.rLayoutNodataAvailable).setVisibility(View.GONE);
        rootView.get().setVisibility(View.VISIBLE);
        // Only an available provider triggers a network request. A disconnected external account
        // goes straight to the disconnected layout, without a request.
        if (isExternalProviderOn()) {
            FileDetailsApi(true);
        } else {
            showErrorMessage();
        }

        // The like and favourite subscriptions are disposed in onDestroyView, and the alert
        // subscription in onDestroy.
        registerFavoriteUnfavoriteBus();
        registerLikeUnlikeBus();
        registerAlertEvent();
        FireBaseAnalytics.getInstance().setScreenView(ScreenViewMapping.FileDetailScreen.FileDetailScreen.toString(), getActivity(), null);
        showSnackBar();
        return view;
    }

    /**
     * A removed alert hides the snackbar. An updated or newly shown alert calls showSnackBar,
     * which checks the unread count itself and may still hide it. Errors on the stream are only
     * printed.
     */
    private void registerAlertEvent() {
        alertEvent = AlertEventBus.getBusInstance().toObservable().subscribe(new Consumer<AlertEvent>() {
            @Override
            public void accept(AlertEvent alertEvent) throws Exception {
                if (activityContext != null) {
                    if (alertEvent.isAlertRemoved()) {
                        hideSnackBar();
                    } else if (alertEvent.isAlertUpdated()) {
                        showSnackBar();
                    } else if (alertEvent.isShowAlert()) {
                        showSnackBar();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyUtility.print("error " + throwable);
            }
        });
    }

    /**
     * Property: favouriteUnfavoriteDisposable
     * This property handles, favourite and unfavourite  events
     **/
    private void registerFavoriteUnfavoriteBus() {
        // The stored Disposable is released in onDestroyView.
        favouriteUnfavoriteDisposable = FileFavoriteUnfavoriteEventBus.getBusInstance().toObservable().subscribe(new Consumer<FavoriteEvent>() {
            @Override
            public void accept(FavoriteEvent favouriteEvent) throws Exception {
                if (isAdded()) {
                    // Events for other files arrive on the same bus and are ignored by this id
                    // comparison.
                    if (favouriteEvent.getId().equals(fileid)) {
                        // this event is for current file
                        if (favouriteEvent.getIsMarkingFavorite()) {
                            // file is favorited
                            imageViewFavourite.setTag("enabled");
                            // Clearing the background first resets any previous drawable before
                            // the new state's drawable is applied.
                            imageViewFavourite.setBackgroundResource(0);
                            imageViewFavourite.setBackgroundResource(R.drawable.favouritesselected_detail);
                        } else {
                            // file is unfavorited
                            imageViewFavourite.setTag("disabled");
                            imageViewFavourite.setBackgroundResource(0);
                            MyUtility.darkModeImagePlaceholderBlack60(activityContext, R.drawable.favourites_detail);
                            imageViewFavourite.setBackgroundResource(R.drawable.favourites_detail);
                        }
                    }
                }
            }
        });
    }

    /**
     * Property: likeUnlikeDisposable
     * This property handles, like and unlike events
     **/
    private void registerLikeUnlikeBus() {
        // The stored Disposable is released in onDestroyView.
        likeUnlikeDisposable = FileLikeUnlikeEventBus.getBusInstance().toObservable().subscribe(new Consumer<LikeUnlikeEvent>() {
            @Override
            public void accept(LikeUnlikeEvent likeUnlikeEvent) throws Exception {
                if (isAdded()) {
                    if (likeUnlikeEvent.getId().equals(fileid)) {
                        // this event is for current file
                        int count = 0;
                        if (likeUnlikeEvent.isLiked()) {
                            // file is liked
                            likeImage.setTag("likedAdded");
                            count = getLikeCount(likeCount, true);
                            likeImage.setImageResource(R.drawable.content_liked);
                            MyUtility.darkModeImagePlaceholderBrand(activityContext, R.drawable.content_liked);
                        } else
                            {
                                // file is unliked
                                likeImage.setTag("likedempty");
                                count = getLikeCount(likeCount, false);
                                MyUtility.darkModeImagePlaceholderBlack60(activityContext, R.drawable.content_like);
                                likeImage.setImageResource(R.drawable.content_like);
                            }
                        if (count > 0) {
                            likeCount.setText(count + "");
                            likeCount.setVisibility(View.VISIBLE);
                        } else {
                            likeCount.setText(count + "");
                            likeCount.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the pager once, with the File page at index 0 and the Details page at index 1, both
     * holding the first result. FileDetailsApi calls this only while no pages exist, because a
     * second call would add another pair of pages to the same adapter.
     */
    private void initializeTabs(Result result) {

        fileDetailFileTabFragment = new FileDetailFileTabFragment(this, result);
        fileDetailDetailTabFragment = new FileDetailDetailTabFragment(this,result);

        adapter.addFragment(fileDetailFileTabFragment, getString(R.string.common_file));
        adapter.addFragment(fileDetailDetailTabFragment, getString(R.string.common_details));


        // Passes 0.2 to ViewPagerCustomDuration.setScrollDurationFactor, which scales the
        // page-change animation duration.
        viewPager.setScrollDurationFactor(0.2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int i) {
                // Selecting a page re-evaluates the unread alert count, so the snackbar matches
                // the current state.
                showSnackBar();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // setting tab brand color
        tabLayout.setSelectedTabIndicatorColor(SharedPreferencesManager.getBrandColor());
        // A limit of 4 exceeds the two pages, so neither page is destroyed when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the TabLayout builds its tabs from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void onDestroy() {
        // pb is not nulled by ClearMemory, which runs earlier in onDestroyView, so it can still be
        // used here.
        pb.setVisibility(View.GONE);
        if (alertEvent != null && !alertEvent.isDisposed())
            alertEvent.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        ClearMemory();
        // ClearMemory runs before these disposals. The bus handlers check isAdded, so a late event
        // does not touch the views.
        favouriteUnfavoriteDisposable.dispose();
        likeUnlikeDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        // The alert count may have changed while the screen was paused, so the snackbar state is
        // recomputed on every resume.
        showSnackBar();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Uses the context from the response, not the provider argument, to pick the Firebase
     * file-detail type. An invalid or unrecognised context sends no event.
     */
    private void sendAnalytics(String context) {
        if (MyUtility.isValidString(context)) {
            if (MyUtility.isGoogleDrive(context)) {
                FireBaseAnalytics.getInstance().fileDetailEvent(fileid, ScreenViewMapping.FileDetailType.GoogleDrive.toString());
            } else if (context.equalsIgnoreCase("box")) {
                FireBaseAnalytics.getInstance().fileDetailEvent(fileid, ScreenViewMapping.FileDetailType.Box.toString());
            } else if (context.equalsIgnoreCase("dropbox")) {
                FireBaseAnalytics.getInstance().fileDetailEvent(fileid, ScreenViewMapping.FileDetailType.DropBox.toString());
            } else if (context.equalsIgnoreCase("sharepoint")) {
                FireBaseAnalytics.getInstance().fileDetailEvent(fileid, ScreenViewMapping.FileDetailType.SharePoint.toString());
            } else if (context.equalsIgnoreCase("onedrive")) {
                FireBaseAnalytics.getInstance().fileDetailEvent(fileid, ScreenViewMapping.FileDetailType.OneDrive.toString());
            } else if (context.equalsIgnoreCase("intranet")) {
                FireBaseAnalytics.getInstance().fileDetailEvent(fileid, ScreenViewMapping.FileDetailType.Intranet.toString());
            } else if (context.equalsIgnoreCase("crm")) {
                FireBaseAnalytics.getInstance().fileDetailEvent(fileid, ScreenViewMapping.FileDetailType.CRM.toString());
            }
        }
    }

    /**
     * file_type comes from the context field set by the last successful load, and file_id comes
     * from the current fileid. A failure while building the properties is logged, and the event is
     * still sent with whatever was added.
     */
    private void sendMixPanelEvent(MixPanelEvents event) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("file_type", context);
            properties.put("file_id", fileid);
        } catch (Exception e) {
            e.printStackTrace();
            BugFenderUtil.logErrorModule(e);
        }
        MixpanelManager.Companion.getMixpanelManager().sendEventFor(event, properties);
    }

    @Override
    public void requestFile(boolean needToShowProgress) {
        if (MyUtility.isConnected() == true) {
            FileDetailsApi(true);
        }
    }

    /**
     * activityContext is nulled first, so in-flight responses and the delayed retry posted on pb
     * skip their UI work. Click and refresh listeners are detached and container children removed
     * before the fields are dropped. pb and snackbarTextView are kept, which lets onDestroy hide
     * the progress bar afterwards.
     */
    private void ClearMemory() {

        activityContext = null;
        if (lmainlayout != null) {
            lmainlayout.removeAllViews();
            lmainlayout = null;
        }
        if (imageViewLl != null) {
            imageViewLl.removeAllViews();
            imageViewLl = null;
        }
        if (lLayoutLike != null) {
            lLayoutLike.setOnClickListener(null);
            lLayoutLike.removeAllViews();
            lLayoutLike = null;
        }
        if (lLayoutfavriouite != null) {
            lLayoutfavriouite.setOnClickListener(null);
            lLayoutfavriouite.removeAllViews();
            lLayoutfavriouite = null;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.removeAllViews();
            mRefreshLayout.setOnRefreshListener(null);
            mRefreshLayout = null;
        }
        if (aboutTextWithGradient != null) {
            aboutTextWithGradient.removeAllViews();
            aboutTextWithGradient = null;
        }

        SharedPreferencesManager.reset();
        fileid = null;
        provider = null;
        noresultstextviewText = null;
        noresultstextview = null;
        toolbarTitle = null;
        textViewTitleMain = null;
        textViewTitleMainUnavailable = null;
        strTitle = null;
        if (rLayoutComplete != null) {
            rLayoutComplete.removeAllViews();
            rLayoutComplete = null;
        }
        if (rLayoutNodataAvailable != null) {
            rLayoutNodataAvailable.removeAllViews();
            rLayoutNodataAvailable = null;
        }

        if (imageViewFavourite != null) {
            imageViewFavourite.clearColorFilter();
            imageViewFavourite.setImageDrawable(null);
        }


        if (likeImage != null) {
            likeImage.clearColorFilter();
            likeImage.setImageDrawable(null);
        }
        // After this, rootView is null. Any later code path that calls rootView.get() would throw,
        // which is why the callbacks check activityContext first.
        if (rootView != null) {
            rootView.get().removeCallbacks(null);
            rootView = null;
        }
        if (picasso != null) {
            picasso = null;
        }
        likeCount = null;
        textViewTitleMain = null;
    }

    /**
     * When there are unread alerts, it shows the snackbar, colours its text and makes it open the
     * alert sheet. Otherwise it hides the snackbar.
     */
    public void showSnackBar() {
        if (SharedPreferencesManager.getInstance().getAlertCount() > 0) {
            snackbarTextView.setVisibility(View.VISIBLE);
            MyUtility.setTextViewDrawableColor(snackbarTextView);
            // The click listener is set again on each call and opens the alert bottom sheet
            // through the host, which must be a BaseActivity.
            snackbarTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) getActivity()).showAlertBottomSheet(false);
                }
            });
        } else {
            hideSnackBar();
        }
    }

    public void hideSnackBar() {
        snackbarTextView.setVisibility(View.GONE);
    }

    /**
     * Must run after rootView is set in onCreateView. It tints the progress, background and
     * indeterminate drawables with the brand colour and makes the bar indeterminate, since the
     * requests report no progress.
     */
    public void initProgress() {
        pb = (ProgressBar) rootView.get().findViewById(R.id.progress_bar_top_detail);
        ColorStateList colorStateList = ColorStateList.valueOf(SharedPreferencesManager.getBrandColor());
        pb.setProgressTintList(colorStateList);
        pb.setBackgroundTintList(colorStateList);
        pb.setIndeterminateTintList(colorStateList);
        pb.setIndeterminate(true);
    }
}
