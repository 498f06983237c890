/*
 * Lists a folder's files page by page and returns the one the user picks. onCreateView builds the
 * list, adapter and observer, then asks FeedAttachmentViewModel for the first page. Each response
 * reaches observerSearchData, which hides the spinner and passes successful File responses to
 * handleHTTPSuccess. That method drops any trailing "loadmore" placeholder, stores the next-page
 * token and appends items to listFilesAll, which the adapter shares. While a token exists, the
 * endless scroll listener adds a placeholder row and requests the next page; fileSelected returns
 * the chosen item with result code 233.
 */
package com.oblalin.aurora.Navigationdrawer.Feed.FileAttachement.Folder;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.Gson;
import com.oblalin.aurora.R;
import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.Model.HomeFeed.Files.File;
import com.oblalin.aurora.Model.HomeFeed.Files.ListOfItem;
import com.oblalin.aurora.network.APISuccessResponse;
import com.oblalin.aurora.network.NetworkResponse;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.EndlessScrollListener;
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics;
import com.oblalin.aurora.utils.Firebase.Analytics.ScreenViewMapping;
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.viewmodels.BaseViewModelFactory;
import com.oblalin.aurora.viewmodels.Feed.FeedAttachmentViewModel;
import com.oblalin.aurora.views.CustomRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FolderFragment extends BaseFragment {
    Context activityContext;
    /**
     * Holds the inflated view weakly; onCreateView reads it through get() right after creating it.
     */
    private WeakReference<View> rootView;

    RelativeLayout rLayoutNodataAvailable;
    public ProgressBar pb;
    TextView noresultstextview;
    CustomRecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;

    Folder_Attachment_Search_File_Fragment_Adapter mAdapter;
    /**
     * Shared with the adapter: rows appended or removed here become visible only after the
     * matching notify call.
     */
    private List<ListOfItem> listFilesAll;
    private FeedAttachmentViewModel feedAttachmentViewModel;
    Observer<NetworkResponse> observerSearchData;
    EndlessScrollListener scrollListener;

    String tabType = "", fileType = "";
    /**
     * Empty means there are no further pages; handleHTTPSuccess sets it from each response, and
     * onLoadMore reads it.
     */
    String nextPageToken = "";
    String nextPageTokenSearch = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = getActivity();

    }

    /**
     * The argument keys set here are the ones onCreateView and fileSelected read back; siteId may
     * be empty when the item is not a site.
     */
    public static FolderFragment newInstance(String itemType, String tabType, String fileType, String title, String id, String siteId) {

        FolderFragment fragment = new FolderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabType", tabType);
        bundle.putString("itemType", itemType);
        bundle.putString("fileType", fileType);
        bundle.putString("title", title);
        bundle.putString("siteId", siteId);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        tabType = getArguments().getString("tabType");
        fileType = getArguments().getString("fileType");
        // A screen view is logged only for the "all" and "owned_by_me" tabs; other tab types log
        // none.
        if (tabType.equalsIgnoreCase("all")) {
            FireBaseAnalytics.getInstance().setScreenView(ScreenViewMapping.FileAttachmentScreenRemote.Folder_AllFiles.toString(), getActivity(), null);
        } else if (tabType.equalsIgnoreCase("owned_by_me")) {
            FireBaseAnalytics.getInstance().setScreenView(ScreenViewMapping.FileAttachmentScreenRemote.Folder_OwnedByMe.toString(), getActivity(), null);
        }
        View view = inflater.inflate(com.oblalin.aurora.R.layout.feed_folder_fragment, null);
        rootView = new WeakReference<>(view);

        // Must run after rootView is assigned, because initProgress finds the progress bar through
        // rootView.get().
        initProgress();

        Toolbar toolbar = (Toolbar) rootView.get().findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor());

        RelativeLayout backButtonAction = (RelativeLayout) rootView.get().findViewById(R.id.backbutton_action);
        TextView textviewHeader = (TextView) rootView.get().findViewById(R.id.textviewHeader);
        textviewHeader.setText("" + getArguments().getString("title"));


        backButtonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        rLayoutNodataAvailable = (RelativeLayout) rootView.get().findViewById(R.id.rLayoutNodataAvailable);
        noresultstextview = (TextView) rootView.get().findViewById(R.id.noresultstextview);

        listFilesAll = new ArrayList<>();

        recyclerView = (CustomRecyclerView) rootView.get().findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(simpplr.getInstance());
        recyclerView.setLayoutManager(mLayoutManager);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off and given zero duration so rows rebound by notify calls
        // redraw without a cross-fade.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        recyclerView.getItemAnimator().setChangeDuration(0);

        listFilesAll.clear();


        mAdapter = new Folder_Attachment_Search_File_Fragment_Adapter(getArguments().getString("siteId"), getArguments().getString("itemType"), tabType, fileType, this, listFilesAll, recyclerView);
        recyclerView.setAdapter(mAdapter);

        // The ViewModel is scoped to this fragment, so a configuration change keeps the same
        // instance and its repository.
        feedAttachmentViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("attachRepository")).get(FeedAttachmentViewModel.class);

        // Creates observerSearchData, which must exist before the observe call below passes it in.
        registerSearchObserver();
        // The observer is registered with the fragment's view as owner, so responses are only
        // delivered while the view is alive.
        feedAttachmentViewModel.fetchValueFromRepository().observe(getViewLifecycleOwner(), observerSearchData);

        showLoading();
        // Requests the first page with a null page token; later pages repeat these arguments with
        // nextPageToken in its place.
        feedAttachmentViewModel.getSearchData(getArguments().getString("siteId"), getArguments().getString("id"), tabType, null, "", fileType, 16, true);


        scrollListener = new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                // Without a token, no placeholder row is added and no request is made, so
                // scrolling past the last page does nothing.
                if (!MyUtility.isValidString(nextPageToken)) {
                    return;
                }
                try {
                    // A placeholder item whose post type is "loadmore" marks the loading row;
                    // handleHTTPSuccess removes it when the page arrives.
                    ListOfItem listOfItem = new ListOfItem();
                    listOfItem.setPostType("loadmore");
                    listFilesAll.add(listOfItem);
                    mAdapter.notifyItemInserted(listFilesAll.size() - 1);
                } catch (Exception e) {
                    BugFenderUtil.logErrorModule(e);
                    e.printStackTrace();
                }

                // Load the data
                if (MyUtility.isValidString(nextPageToken)) {
                    //Load the new pages
                    feedAttachmentViewModel.getSearchData(getArguments().getString("siteId"), getArguments().getString("id"), tabType, nextPageToken, "", fileType, 16, true);
                }
            }

            @Override
            public void hideKeyboard() {

            }
        };

        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);

        return view;
    }

    private void handleHTTPSuccess(File response) {
        // Example: 16 items plus a placeholder at index 16; removing it leaves size 16, so
        // notifyItemRemoved(listFilesAll.size()) reports index 16, the removed position.
        if (listFilesAll.size() > 0) {
            if (listFilesAll.get(listFilesAll.size() - 1).getPostType().equalsIgnoreCase("loadmore")) {
                listFilesAll.remove(listFilesAll.size() - 1);
                mAdapter.notifyItemRemoved(listFilesAll.size());
            }
        }
        //Check for the response
        if (response == null
                || response.getResult() == null
                || response.getStatus().equalsIgnoreCase("error")
        ) {
            // A missing response, a missing result or an "error" status shows the empty view and
            // hides the list, even when earlier pages are loaded; the token is left unchanged.
            nothingtoShowHere_SHOW();
        } else {
            // A null token becomes "", which stops onLoadMore from requesting more.
            if (response.getResult().getNextPageToken_string() != null) {
                nextPageToken = response.getResult().getNextPageToken_string();
            } else {
                nextPageToken = "";
            }

            // An empty later page keeps the rows already shown; the empty view appears only when
            // nothing has been loaded at all.
            if (response.getResult().getListOfItems() != null && response.getResult().getListOfItems().size() > 0) {
                nothingtoShowHere_HIDE();
                listFilesAll.addAll(response.getResult().getListOfItems());
                showAllFiles();
            } else if (listFilesAll.isEmpty()) {
                nothingtoShowHere_SHOW();
            }
        }
    }

    private void nothingtoShowHere_HIDE() {
        rLayoutNodataAvailable.setVisibility(View.GONE);
    }

    private void nothingtoShowHere_SHOW() {
        rLayoutNodataAvailable.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void showAllFiles() {
        nothingtoShowHere_HIDE();
        recyclerView.setVisibility(View.VISIBLE);
        // Redraws every row because pages are appended in bulk.
        mAdapter.notifyDataSetChanged();
        nextPageTokenSearch = "";

    }

    /**
     * Hides both the list and the empty view while the spinner shows; only a later response makes
     * either visible again.
     */
    private void showLoading() {
        nothingtoShowHere_HIDE();
        recyclerView.setVisibility(View.GONE);
        if (pb != null) {
            pb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stamps the item with the folder id from the arguments before serialising it, returns it as
     * the "fileresult" extra with code 233, and closes the host activity.
     */
    public void fileSelected(ListOfItem fileattachmentsItem) {
        Gson gson = new Gson();

        fileattachmentsItem.setRootDirectory(getArguments().getString("id"));

        String result = gson.toJson(fileattachmentsItem);
        Intent intent = new Intent();
        intent.putExtra("fileresult", result);
        getActivity().setResult(233, intent);
        getActivity().finish();

    }

    public void initProgress() {
        pb = rootView.get().findViewById(R.id.progress_bar_top_detail);
        // The brand colour tints the bar's progress, background and indeterminate drawables.
        ColorStateList colorStateList = ColorStateList.valueOf(SharedPreferencesManager.getBrandColor());
        pb.setProgressTintList(colorStateList);
        pb.setBackgroundTintList(colorStateList);
        pb.setIndeterminateTintList(colorStateList);
        pb.setIndeterminate(true);
    }


    public void registerSearchObserver() {
        observerSearchData = new Observer<NetworkResponse>() {

            @Override
            public void onChanged(NetworkResponse responseNetworkResponse) {
                // The spinner is hidden for every response, but only APISuccessResponse results
                // reach handleHTTPSuccess; other responses change nothing else.
                if (pb != null) {
                    pb.setVisibility(View.GONE);
                }
                if (responseNetworkResponse.getNetworkResposnse() instanceof APISuccessResponse) {
                    handleHTTPSuccess((File) (responseNetworkResponse.getNetworkResposnse().getResponseData()));
                }
            }
        };
    }

}
