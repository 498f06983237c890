/*
 * Shows a paged, pull-to-refresh list of social campaigns, loading pages through a view model and
 * drawing them with an adapter. The adapter shares one list in which a trailing null entry stands
 * for the loading footer. onCreateView wires the views, the refresh and endless-scroll listeners
 * and a LiveData observer, then requests the first page. Every response passes through
 * campaignApiResponse, which either replaces the list or appends to it and stores the next page
 * token. The flags isLoading and fromStart and the field nextPageToken are shared by the refresh
 * handler, the scroll handler and the response path, and they decide whether another request may
 * start. Results from the share screen and two RxJava event buses mark campaigns as shared or
 * remove them in place.
 */
package com.oblalin.aurora.Navigationdrawer.SocialCampaign;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.Model.SocialCampaign.SocialCampaign;
import com.oblalin.aurora.Model.feed.campaign.Campaign;
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity;
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.CampaignDeletedExpiredEvent;
import com.oblalin.aurora.bus.event.CampaignSharedEvent;
import com.oblalin.aurora.bus.eventbus.socialcampaign.SocialCampaignExpiredDeleted;
import com.oblalin.aurora.bus.eventbus.socialcampaign.SocialCampaignShared;
import com.oblalin.aurora.network.APIErrorResponse;
import com.oblalin.aurora.network.APISuccessResponse;
import com.oblalin.aurora.network.HttpErrorResponse;
import com.oblalin.aurora.network.NetworkResponse;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.DialogUtil;
import com.oblalin.aurora.utils.EndlessScrollListener;
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.viewmodels.BaseViewModelFactory;
import com.oblalin.aurora.viewmodels.socialCamapign.SocialCampaignViewModel;
import com.oblalin.aurora.views.CustomRecyclerView;
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SocialCampaignFragment extends BaseFragment {

    private RelativeLayout rLayoutNodataAvailable;
    private SocialCampaignAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private TextView noresultstextviewText;
    private TextView noresultstextview;
    private ImageView imageViewRefresh;
    private View transparentView;
    private WeakReference<View> rootView;
    ShimmerFrameLayout skeletonLayout;
    private PullRefreshLayout mRefreshLayout;
    private CustomRecyclerView recyclerView;
    EndlessScrollListener scrollListener;
    /**
     * Set to true when a pull-down refresh starts and cleared again when a response or an error
     * arrives.
     */
    boolean bIsPullDownRefresh = false;
    /**
     * Despite its name, true means no request is in flight: getCampaignData sets it to false, and
     * the response and error paths set it back to true. The refresh and load-more handlers both
     * check it, so only one page request runs at a time.
     */
    boolean isLoading = true;
    /**
     * Page token passed to the view model. 0 asks for the first page, and after a response 0 also
     * means there is no further page, which stops onLoadMore.
     */
    int nextPageToken = 0;
    /**
     * True when the next response should replace the list rather than be appended to it. It is set
     * on the first load and on refresh, and cleared before a load-more request and after a
     * non-empty page.
     */
    boolean fromStart = true;
    private boolean swipeinprogress = false;
    /**
     * Number of items requested per page.
     */
    private int size = 12;

    /**
     * Request code for ShareCampaignActivity, matched again in onActivityResult.
     */
    private int shareCampaign = 331;

    /**
     * The same instance is handed to the adapter, so every change here must be followed by a
     * notify call on mAdapter for the RecyclerView to show it.
     */
    private List<Campaign> listSocialCampaign;
    Observer campaignObserver;
    SocialCampaignViewModel campaignViewModel;
    DialogUtil dialogUtil;

    ProgressBar deleteExpireProgress;


    Disposable socialCampaignShared;
    Disposable socialCampaignDeletedExpired;

    /**
     * Reset to true on refresh and set to false once the server returns no positive next page
     * token.
     */
    boolean noLoadMoreDataAvailable = true;

    /**
     * Returns a fragment with an empty arguments bundle; the fragment reads no arguments.
     */
    public static SocialCampaignFragment newInstance() {
        SocialCampaignFragment fragment = new SocialCampaignFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Drops the references to the views, the list and the adapter once the view is destroyed.
     * Handlers that can still run afterwards rely on the null checks, such as the shared-campaign
     * bus handler checking mAdapter.
     */
    private void ClearMemory() {
        if (mRefreshLayout != null) {
            mRefreshLayout.removeAllViews();
            mRefreshLayout.setOnRefreshListener(null);
            mRefreshLayout = null;
        }
        if (listSocialCampaign != null) {
            listSocialCampaign.clear();
            listSocialCampaign = null;
        }
        if (recyclerView != null) {
            recyclerView.getRecycledViewPool().clear();
            recyclerView.removeOnScrollListener(null);
            recyclerView.removeItemDecoration(null);
            recyclerView.removeAllViews();
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mAdapter = null;
        }
        if (rLayoutNodataAvailable != null) {
            rLayoutNodataAvailable.removeAllViews();
            rLayoutNodataAvailable = null;
        }
        SharedPreferencesManager.reset();
        noresultstextviewText = null;
        noresultstextview = null;
        if (imageViewRefresh != null) {
            imageViewRefresh.clearColorFilter();
            imageViewRefresh.setImageDrawable(null);
            imageViewRefresh = null;
        }

        if (rootView != null) {
            rootView.get().removeCallbacks(null);
            rootView = null;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        simpplr.getInstance().setExecuted(false);
        listSocialCampaign = new ArrayList<>();
        dialogUtil = new DialogUtil();
        View view = inflater.inflate(R.layout.fragment_common_listing_socialcampaign, null);
        // Views are looked up through the weak reference while the local view variable still holds
        // the hierarchy strongly, until it is returned.
        rootView = new WeakReference<>(view);
        // init Skeleton Layout
        skeletonLayout = rootView.get().findViewById(R.id.skeletonLayout);
        recyclerView = rootView.get().findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(simpplr.getInstance());
        recyclerView.setLayoutManager(mLayoutManager);
        noresultstextviewText = (TextView) rootView.get().findViewById(R.id.noresultstextviewText);
        noresultstextview = (TextView) rootView.get().findViewById(R.id.noresultstextview);
        transparentView = rootView.get().findViewById(R.id.transparent_view);
        rLayoutNodataAvailable = rootView.get().findViewById(R.id.rLayoutNodataAvailable);
        imageViewRefresh = rootView.get().findViewById(R.id.imageViewRefresh);
        rLayoutNodataAvailable.setVisibility(View.GONE);
        // The adapter gets the same list instance, so the fragment's list edits are what the
        // RecyclerView displays.
        mAdapter = new SocialCampaignAdapter(this, listSocialCampaign, getActivity(), getViewLifecycleOwner(), mLayoutManager, transparentView);
        recyclerView.setAdapter(mAdapter);

        mRefreshLayout = rootView.get().findViewById(R.id.activity_main_swipe_refresh_layout);
        mRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh only starts when no request is running. It resets paging to the first
                // page with fromStart set, so the response replaces the whole list and the
                // empty-state views are hidden first.
                if (isLoading) {
                    bIsPullDownRefresh = true;
                    swipeinprogress = true;
                    nextPageToken = 0;
                    fromStart = true;
                    noLoadMoreDataAvailable = true;
                    imageViewRefresh.setVisibility(View.GONE);
                    noresultstextviewText.setVisibility(View.GONE);
                    rLayoutNodataAvailable.setVisibility(View.GONE);
                    getCampaignData();
                } else if (mRefreshLayout != null) {
                    mRefreshLayout.setEnabled(true);
                    mRefreshLayout.completeRefresh();
                }
            }

            @Override
            public void onRefreshDistance(int distance, float fraction) {

            }
        });

        // Endless scrolling appends a footer and requests the page named by nextPageToken.
        scrollListener = new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                // A token of 0 means the last page has been reached. For example, if the first
                // page returns token 12, scrolling requests page 12; if that response returns 0,
                // scrolling stops requesting.
                if (isLoading && nextPageToken != 0) {
                    isLoading = false;
                    // On an empty list, get(-1) throws and the catch swallows it, so no footer is
                    // added but the request is still made.
                    try {
                        // a null entry is shown as the loading footer
                        if (listSocialCampaign.get(listSocialCampaign.size() - 1) != null) {
                            listSocialCampaign.add(null);
                            mAdapter.notifyItemInserted(listSocialCampaign.size() - 1);
                        }
                    } catch (Exception e) {

                    }
                    // Cleared before the request so the response is appended rather than replacing
                    // the list.
                    fromStart = false;
                    getCampaignData();
                }
            }

            @Override
            public void hideKeyboard() {
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // The view model is scoped to the fragment, so it outlives a view recreation while the
        // fragment lives. The factory is given the repository name string.
        campaignViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("socialCampaignRepository")).get(SocialCampaignViewModel.class);
        campaignObserver = new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse response) {
                // Responses that arrive after the fragment is detached, and null values, are
                // ignored.
                if (isAdded() && response != null) {
                    // Tells the scroll listener the load has finished so it can fire onLoadMore
                    // again.
                    scrollListener.setisDataLoading(false);
                    campaignApiResponse(response);
                    hideSkeletonLayout();
                }
            }
        };
        // Observed with the view lifecycle owner, so the observer is removed in onDestroyView.
        campaignViewModel.fetchValueFromRepository().observe(getViewLifecycleOwner(), campaignObserver);
        // The skeleton stays visible until the first response hides it.
        showSkeletonLayout();
        getCampaignData();
        noresultstextview.setVisibility(View.GONE);

        rLayoutNodataAvailable.setVisibility(View.GONE);

        // Must run after rootView is set, since it finds the progress bar through it.
        initProgress();
        registerCampaignSharedBus();
        registerCampaignDeletedExpiredBus();
        FireBaseAnalytics.getInstance().setScreenView(FireBaseAnalytics.event_menu_socialcapmaign, getActivity(), null);
        return view;
    }

    /**
     * Linear scan that returns the first index whose campaign id equals campaignId, with a
     * case-sensitive match. It skips entries with a null id and returns -1 when the list is null
     * or empty or nothing matches; callers check for -1 before using the index.
     */
    public int getCampaginPosition(String campaignId) {
        if (listSocialCampaign != null && listSocialCampaign.size() > 0) {
            for (int i = 0; i < listSocialCampaign.size(); i++) {
                if (listSocialCampaign.get(i).getCampaignId() != null) {
                    if (listSocialCampaign.get(i).getCampaignId().equals(campaignId)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Marks a request as in flight, then asks the view model for the page at nextPageToken with
     * the fixed size and the "latest" argument. The result comes back only through
     * campaignObserver.
     */
    public void getCampaignData() {
        isLoading = false;
        campaignViewModel.getCampaignData(nextPageToken, size, "latest");
    }

    /**
     * Clears the in-flight and refresh flags and stops the refresh and skeleton animations, then
     * dispatches on the concrete response type. A success goes to handleHTTPSuccesscampaign, an
     * API error goes to the shared error path, and an HTTP error goes to setErrorUI.
     */
    private void campaignApiResponse(NetworkResponse campaignNetworkResponse) {
        bIsPullDownRefresh = false;
        isLoading = true;
        if (swipeinprogress) {
            swipeinprogress = false;
        }
        hideSkeletonLayout();
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(true);
            mRefreshLayout.completeRefresh();
        }
        if (campaignNetworkResponse.getNetworkResposnse() instanceof APISuccessResponse) {
            // Unchecked cast: the success payload is taken to be a Retrofit Response wrapping
            // SocialCampaign.
            handleHTTPSuccesscampaign((Response<SocialCampaign>) campaignNetworkResponse.getNetworkResposnse().getResponseData());

        } else if (campaignNetworkResponse.getNetworkResposnse() instanceof APIErrorResponse) {
            handleAPIErrorcampaign((APIErrorResponse) campaignNetworkResponse.getNetworkResposnse());

        }else if(campaignNetworkResponse.getNetworkResposnse() instanceof HttpErrorResponse){
            // The last argument is true for a load-more request, because fromStart is false then;
            // the current list size is passed along with the error message.
            setErrorUI(((HttpErrorResponse) campaignNetworkResponse.getNetworkResposnse()).getMessage(),listSocialCampaign.size(),rLayoutNodataAvailable,noresultstextview,
                    noresultstextviewText,!fromStart);
        }
    }
    /**
     * Removes the loading footer, shows the empty state when no items remain and re-enables
     * refresh. It never clears the list.
     */
    private void errorOccurredcampaignApi() {
        if (getActivity() != null && isAdded()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.setEnabled(true);
                mRefreshLayout.completeRefresh();
            }
            isLoading = true;
            bIsPullDownRefresh = false;
            hideSkeletonLayout();
            // Removes a trailing footer. After the removal the size equals the footer's old index:
            // 13 entries with the footer at 12 become 12 entries, then notifyItemRemoved(12) is
            // called.
            if (listSocialCampaign.size() > 0 && listSocialCampaign.get(listSocialCampaign.size() - 1) == null) {
                listSocialCampaign.remove(listSocialCampaign.size() - 1);
                mAdapter.notifyItemRemoved(listSocialCampaign.size());
            }
            // The empty state appears only if nothing remains; earlier pages stay visible after a
            // load-more error.
            if (listSocialCampaign.isEmpty()) {
                rLayoutNodataAvailable.setVisibility(View.VISIBLE);
                noresultstextview.setText(getResources().getString(R.string.common_no_list_item));
                noresultstextviewText.setVisibility(View.GONE);
            }
        }
    }
    private void handleAPIErrorcampaign(APIErrorResponse APIErrorResponse) {
        errorOccurredcampaignApi();
    }
    /**
     * First clears the list for a fresh load or strips the footer for a load-more, then appends
     * items only when every check on the response passes.
     */
    private void handleHTTPSuccesscampaign(Response<SocialCampaign> response) {
        if (getActivity() != null && isAdded()) {
            // On a fresh load the list is cleared before the body is checked, so an unsuccessful
            // first-page response leaves the list empty.
            if (listSocialCampaign != null && fromStart) {
                listSocialCampaign.clear();
            } else {
                if (listSocialCampaign.size() > 0) {
                    if (listSocialCampaign.get(listSocialCampaign.size() - 1) == null) {
                        listSocialCampaign.remove(listSocialCampaign.size() - 1);
                        mAdapter.notifyItemRemoved(listSocialCampaign.size());
                    }
                }
            }

            if (response != null && response.isSuccessful()) {
                if (response.errorBody() == null) {
                    if (response.body() != null) {
                        // A body whose status is "error", in any letter case, is treated like an
                        // empty result.
                        if (!response.body().getStatus().equalsIgnoreCase("error")) {
                            if (response.body().getResult() != null && response.body().getResult().getListOfItems() != null && response.body().getResult().getListOfItems().size() > 0) {

                                rLayoutNodataAvailable.setVisibility(View.GONE);
                                // A positive token keeps paging. Otherwise the token becomes 0,
                                // which makes onLoadMore stop requesting and marks that no more
                                // data is available.
                                if (response.body().getResult().getNextPageToken() > 0) {
                                    nextPageToken = response.body().getResult().getNextPageToken();
                                } else {
                                    noLoadMoreDataAvailable = false;
                                    nextPageToken = 0;
                                }
                                fromStart = false;
                                listSocialCampaign.addAll(response.body().getResult().getListOfItems());
                            } else if (fromStart) {

                                noresultstextview.setText(getResources().getString(R.string.common_no_list_item));
                                imageViewRefresh.setVisibility(View.GONE);
                                noresultstextview.setVisibility(View.VISIBLE);

                                noresultstextviewText.setVisibility(View.GONE);

                                rLayoutNodataAvailable.setVisibility(View.VISIBLE);
                            }

                        } else if (fromStart) {

                            noresultstextview.setText(getResources().getString(R.string.common_no_list_item));
                            imageViewRefresh.setVisibility(View.GONE);
                            noresultstextview.setVisibility(View.VISIBLE);

                            noresultstextviewText.setVisibility(View.GONE);

                            rLayoutNodataAvailable.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // Runs on every path, including failed ones, so a cleared list or a removed footer is
            // always redrawn.
            mAdapter.notifyDataSetChanged();
        }
    }

    private void handleHttpErrorcampaign(HttpErrorResponse httpErrorResponse) {
        errorOccurredcampaignApi();
    }

    /**
     * The isAdded guard skips the skeleton calls once the fragment is detached.
     */
    private void showSkeletonLayout() {
        if (skeletonLayout != null && isAdded()) {
            skeletonLayout.setVisibility(View.VISIBLE);
            skeletonLayout.showShimmer(true);
        }
    }

    private void hideSkeletonLayout() {
        if (skeletonLayout != null && isAdded()) {
            skeletonLayout.setVisibility(View.GONE);
            skeletonLayout.hideShimmer();
        }
    }

    /**
     * Tints the top progress bar with the brand color for its progress, background and
     * indeterminate drawables. The delete/expire bus handler shows and hides this bar.
     */
    public void initProgress() {
        deleteExpireProgress = rootView.get().findViewById(R.id.progress_bar_top_detail);
        ColorStateList colorStateList = ColorStateList.valueOf(SharedPreferencesManager.getBrandColor());
        deleteExpireProgress.setProgressTintList(colorStateList);
        deleteExpireProgress.setBackgroundTintList(colorStateList);
        deleteExpireProgress.setIndeterminateTintList(colorStateList);
        deleteExpireProgress.setIndeterminate(true);

    }

    /**
     * Only opens the share screen when MyUtility.isValidCampaignNetwork accepts the campaign. The
     * campaign is serialized to JSON with Gson and passed under "sharedData", and the screen is
     * started for a result with shareCampaign as the request code.
     */
    public void shareClicked(int position, Campaign campaign) {
        Campaign campaign1 = campaign;
        if (MyUtility.isValidCampaignNetwork(campaign1)) {
            Intent intent = new Intent(getActivity(), ShareCampaignActivity.class);
            Gson gson = new Gson();
            String sharedData = gson.toJson(campaign1);
            intent.putExtra("sharedData", sharedData);
            startActivityForResult(intent, shareCampaign);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the share screen's result: it finds the row by the id under "key", checks the
        // shared-status extra, sets hasShared on each network the extras report and refreshes that
        // row.
        if (requestCode == shareCampaign) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing data intent or a missing network object throws here and is caught and
                // printed, leaving the list unchanged.
                try {
                    String campaignId = data.getStringExtra("key");
                    int position = getCampaginPosition(campaignId);
                    // The row is re-checked to be non-null with a case-insensitive id match before
                    // it is changed.
                    if (position != -1 && listSocialCampaign.get(position) != null && listSocialCampaign.get(position).getCampaignId().equalsIgnoreCase(campaignId)) {
                        if (data.getIntExtra("isSharedSuccessful", 0) == ShareCampaignActivity.isSharedSuccessful) {
                            // The dialog is called with false when at least one network flag is
                            // set, and with true otherwise, using the same message string.
                            if (data.getBooleanExtra("shared_to_facebook", false) || data.getBooleanExtra("shared_to_twitter", false) || data.getBooleanExtra("shared_to_linkedin", false)) {
                                if (data.getBooleanExtra("shared_to_facebook", false)) {
                                    listSocialCampaign.get(position).getNetworks().getFacebook().setHasShared(true);
                                    mAdapter.notifyItemChanged(position);
                                }
                                if (data.getBooleanExtra("shared_to_twitter", false)) {
                                    listSocialCampaign.get(position).getNetworks().getTwitter().setHasShared(true);
                                    mAdapter.notifyItemChanged(position);

                                }
                                if (data.getBooleanExtra("shared_to_linkedin", false)) {
                                    listSocialCampaign.get(position).getNetworks().getLinkedin().setHasShared(true);
                                    mAdapter.notifyItemChanged(position);
                                }
                                dialogUtil.sucessErrorDialog(getActivity(), false, R.string.social_camapign_shared_message);
                            } else {
                                dialogUtil.sucessErrorDialog(getActivity(), true, R.string.social_camapign_shared_message);

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }

    }

    /**
     * Applies the same per-network shared markers as onActivityResult, for share events posted on
     * the bus, without showing a dialog.
     */
    private void registerCampaignSharedBus() {
        socialCampaignShared = SocialCampaignShared.getBusInstance().toObservable().subscribe(new Consumer<CampaignSharedEvent>() {
            @Override
            public void accept(CampaignSharedEvent campaignSharedEvent) {
                // The subscription lives until onDestroy while ClearMemory nulls the adapter in
                // onDestroyView, so events that arrive between the two are skipped here.
                if (isAdded() && mAdapter != null) {
                    try {
                        String campaignId =campaignSharedEvent.getCampaignId();
                        int campaginPosition = getCampaginPosition(campaignId);
                        if (campaginPosition != -1 && listSocialCampaign.get(campaginPosition) != null && listSocialCampaign.get(campaginPosition).getCampaignId().equalsIgnoreCase(campaignId) ){
                            if (campaignSharedEvent.isShared_to_facebook()||campaignSharedEvent.isShared_to_linkedin()|| campaignSharedEvent.isShared_to_twitter()){
                                    if (campaignSharedEvent.isShared_to_facebook()) {
                                        listSocialCampaign.get(campaginPosition).getNetworks().getFacebook().setHasShared(true);
                                        mAdapter.notifyItemChanged(campaginPosition);
                                    }
                                    if (campaignSharedEvent.isShared_to_twitter()) {
                                        listSocialCampaign.get(campaginPosition).getNetworks().getTwitter().setHasShared(true);
                                        mAdapter.notifyItemChanged(campaginPosition);

                                    }
                                    if (campaignSharedEvent.isShared_to_linkedin()) {
                                        listSocialCampaign.get(campaginPosition).getNetworks().getLinkedin().setHasShared(true);
                                        mAdapter.notifyItemChanged(campaginPosition);
                                    }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * A started event shows the top progress bar. A finished event with a valid id hides it,
     * removes the matching row and shows the empty state if nothing is left. Any other event only
     * hides the bar.
     */
    private void registerCampaignDeletedExpiredBus() {
        socialCampaignDeletedExpired = SocialCampaignExpiredDeleted.getBusInstance().toObservable().subscribe(new Consumer<CampaignDeletedExpiredEvent>() {
            @Override
            public void accept(CampaignDeletedExpiredEvent campaignSharedEvent) {
                if (isAdded()) {
                    try {
                        if (campaignSharedEvent.isStarted()) {
                            if (deleteExpireProgress != null) {
                                deleteExpireProgress.setVisibility(View.VISIBLE);
                            }
                        } else if (campaignSharedEvent.isFinished() && MyUtility.isValidString(campaignSharedEvent.getCampaignId())) {
                            if (deleteExpireProgress != null) {
                                deleteExpireProgress.setVisibility(View.GONE);
                            }
                            String campaignId = campaignSharedEvent.getCampaignId();
                            int campaginPosition = getCampaginPosition(campaignId);
                            // An id that is not in the list leaves the list unchanged; the
                            // progress bar is still hidden.
                            if (campaginPosition != -1) {
                                listSocialCampaign.remove(campaginPosition);
                                mAdapter.notifyItemRemoved(campaginPosition);
                            }
                            // Removing the last campaign switches to the no-data layout.
                            if (listSocialCampaign.size() == 0) {
                                rLayoutNodataAvailable.setVisibility(View.VISIBLE);
                                noresultstextview.setText(getResources().getString(R.string.common_no_list_item));
                                noresultstextview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (deleteExpireProgress != null) {
                                deleteExpireProgress.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Views are released before the superclass tears the view down.
     */
    @Override
    public void onDestroyView() {
        ClearMemory();
        super.onDestroyView();
    }

    /**
     * The bus subscriptions are disposed here rather than in onDestroyView, so they outlive each
     * view instance.
     */
    @Override
    public void onDestroy() {
        if (socialCampaignDeletedExpired != null) {
            socialCampaignDeletedExpired.dispose();
        }
        if (socialCampaignShared != null) {
            socialCampaignShared.dispose();
        }
        super.onDestroy();
    }

    /**
     * Requires the host activity to be both a Home_BaseActivity and a NavigationDrawerActivity,
     * since the casts below throw otherwise. It redraws the list, then sets the toolbar title,
     * badge, search icons, drawer indicator and notification count for this screen.
     */
    @Override
    public void onResume() {
        if (mRefreshLayout != null) {
            mRefreshLayout.resetTargetLayoutDelay(0);
        }
        mAdapter.notifyDataSetChanged();
        ((Home_BaseActivity) getActivity()).setCustomTitle(getResources().getString(R.string.navigation_social_campaign));
        ((Home_BaseActivity) getActivity()).frmbadgeClick.setVisibility(View.VISIBLE);
        ((Home_BaseActivity) getActivity()).imageAppSearch.setVisibility(View.VISIBLE);
        ((Home_BaseActivity) getActivity()).peopleSearchIcon.setVisibility(View.GONE);
        ((Home_BaseActivity) getActivity()).mDrawerToggle.setDrawerIndicatorEnabled(true);
        ((Home_BaseActivity) getActivity()).setNotificationBadge(SharedPreferencesManager.getNotificationCount());
        ((NavigationDrawerActivity) getActivity()).showSnackBar();
        super.onResume();
    }
}
