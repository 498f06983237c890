/*
 * Shows one outside file provider's search results as a list that loads more rows on scrolling to
 * the end and starts over on a pull. Each subclass supplies the provider's view model key and
 * class, its search section and the kind of first-page token it uses. onCreateView wires the list,
 * the scroll and pull listeners and the view model's live answer. Every answer lands in
 * pageLoaded, which merges the files, updates the token and answer code, and redraws through
 * showFiles. isLoading keeps the listeners from sending a second request while one is out, and
 * isRefresh tells pageLoaded whether the answer replaces the list or extends it.
 */
package com.oblalin.aurora.globalsearchfiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblalin.aurora.R;
import com.oblalin.aurora.modelnew.home.searchListing.site.files.File_Search;
import com.oblalin.aurora.modelnew.home.searchListing.site.files.ListOfItem;
import com.oblalin.aurora.modelnew.home.searchListing.site.files.Result;
import com.oblalin.aurora.network.APIErrorResponse;
import com.oblalin.aurora.network.APISuccessResponse;
import com.oblalin.aurora.network.NetworkResponse;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.viewmodels.BaseViewModelFactory;
import com.oblalin.aurora.viewmodels.externalFileSearch.ExternalFileListingViewModel;
import com.oblalin.aurora.views.CustomRecyclerView;
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A global search tab with the files found in one outside file provider. SearchDetailFragment
 * hands over the first page (with the provider's answer code and next page token); scrolling to
 * the end asks the provider's view model for the next page and pull-to-refresh for the first one
 * again. A provider pages with a number (-1: no further page) or with text ("": none). The files,
 * answer code, token and term are kept in the saved state, so the tab that the system recreates
 * (through the no-argument form) goes on from the same place.
 */
public abstract class ExternalFilesListingFragment extends BaseFragment {

    /**
     * Changed only in place, with clear and addAll, and every change is followed by
     * notifyDataSetChanged in showFiles.
     */
    List<ListOfItem> files = new ArrayList<>();
    /**
     * The provider's last answer code. It is 0 after a success or a non-numeric error message, and
     * otherwise the numeric message, such as 404; showFiles acts only on 404 and 403.
     */
    int rCode;
    /**
     * Held as Object because a provider pages with either an Integer or a String; both are
     * Serializable, which is how onSaveInstanceState stores it.
     */
    Object nextPageToken;
    /**
     * The term the tab was opened with; loadPage quotes it again for every request.
     */
    String searchString;

    private ExternalFileListingViewModel viewModel;
    private ExternalFilesAdapter adapter;
    private CustomRecyclerView recyclerView;
    private PullRefreshLayout mRefreshLayout;
    private RelativeLayout rLayoutNodataAvailable;
    private TextView noresultstextview;
    private TextView noresultstextviewText;
    /**
     * Set only by loadPage and cleared only by pageLoaded; both listeners check it before sending.
     */
    private boolean isLoading = false;
    /**
     * Remembers which kind of request the pending answer belongs to, since the answer itself does
     * not say.
     */
    private boolean isRefresh = false;

    /**
     * Copies the given files into this tab's own list, so later clears and appends leave the
     * caller's list alone; a null list starts the tab empty.
     */
    ExternalFilesListingFragment(List<ListOfItem> files, int rCode, Object nextPageToken, String searchString) {
        if (files != null) {
            this.files.addAll(files);
        }
        this.rCode = rCode;
        this.nextPageToken = nextPageToken;
        this.searchString = searchString;
    }

    /**
     * Used when the system rebuilds the tab; all fields are then read back in onCreate.
     */
    ExternalFilesListingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The TypeToken carries the element type, without which Gson would read each file back
            // as a map instead of a ListOfItem.
            files.addAll(new Gson().<List<ListOfItem>>fromJson(savedInstanceState.getString("files"), new TypeToken<ArrayList<ListOfItem>>() {
            }.getType()));
            rCode = savedInstanceState.getInt("rCode");
            // Comes back as the same Integer or String that was saved, so hasNextPage can still
            // tell the two kinds apart.
            nextPageToken = savedInstanceState.getSerializable("nextPageToken");
            searchString = savedInstanceState.getString("searchString");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The files are stored as one JSON string, the form onCreate parses back.
        outState.putString("files", new Gson().toJson(files));
        outState.putInt("rCode", rCode);
        outState.putSerializable("nextPageToken", (Serializable) nextPageToken);
        outState.putString("searchString", searchString);
    }

    /** The view model factory's key of the provider's view model, e.g. "boxFileListing". */
    abstract String viewModelKey();

    /**
     * Passed to ViewModelProvider together with a factory built from viewModelKey, and the
     * returned view model belongs to this fragment.
     */
    abstract Class<? extends ExternalFileListingViewModel> viewModelClass();

    /** The provider's search section, e.g. "BoxFile". */
    abstract String section();

    /** The token that asks for the first page: -1, or "" for providers with text tokens. */
    Object firstPageToken() {
        // Integer-token providers keep this default. pageLoaded also checks whether the override
        // returns a String to decide how to read the next token.
        return -1;
    }

    /**
     * Goes by the token's runtime kind, not the provider's: an Integer is checked with
     * isValidTokenInt, a String with isValidToken, and null or any other kind means no further
     * page.
     */
    private boolean hasNextPage() {
        if (nextPageToken instanceof Integer) {
            return MyUtility.isValidTokenInt((Integer) nextPageToken);
        }
        return nextPageToken instanceof String && MyUtility.isValidToken((String) nextPageToken);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search, container, false);
        // Each tab fragment has its own ViewModelStore, so two provider tabs never share a view
        // model.
        viewModel = new ViewModelProvider(this, new BaseViewModelFactory(viewModelKey())).get(viewModelClass());
        recyclerView = rootView.findViewById(R.id.recycler_view);
        rLayoutNodataAvailable = rootView.findViewById(R.id.rLayoutNodataAvailable);
        noresultstextview = rootView.findViewById(R.id.noresultstextview);
        noresultstextviewText = rootView.findViewById(R.id.noresultstextviewText);
        ((ImageView) rootView.findViewById(R.id.imageViewRefresh)).setVisibility(View.GONE);
        mRefreshLayout = rootView.findViewById(R.id.activity_main_swipe_refresh_layout);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ExternalFilesAdapter(files);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step, so all three checks must pass: no request out, a
                // valid next token, and the last row fully in view. With 16 files, loading starts
                // once the row at index 15 is fully shown.
                if (!isLoading && hasNextPage() && layoutManager.findLastCompletelyVisibleItemPosition() == files.size() - 1) {
                    loadPage(false);
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no connection or a request already out, the spinner is closed here, because
                // pageLoaded, which closes it otherwise, will not run for this pull.
                if (MyUtility.isConnected() && !isLoading) {
                    loadPage(true);
                } else {
                    mRefreshLayout.setEnabled(true);
                    mRefreshLayout.completeRefresh();
                }
            }

            @Override
            public void onRefreshDistance(int distance, float fraction) {
            }
        });

        // Every answer, for a next page or a refresh, goes through pageLoaded; the observer is
        // bound to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.fetchValueFromRepository().observe(getViewLifecycleOwner(), new Observer<NetworkResponse<?>>() {
            @Override
            public void onChanged(NetworkResponse<?> networkResponse) {
                pageLoaded(networkResponse);
            }
        });
        // Draws the handed-over or restored files at once, before any request is made.
        showFiles();
        return rootView;
    }

    private void loadPage(boolean refresh) {
        isLoading = true;
        isRefresh = refresh;
        // Wraps the term in double quotes and escapes any inner quotes, so relay is sent as
        // "relay" and say "hi" as "say \"hi\"".
        String term = "\"" + searchString.replace("\"", "\\\"") + "\"";
        String section = "\"" + section() + "\"";
        // A refresh starts over from firstPageToken; a scroll sends the token that the last answer
        // stored.
        viewModel.getFileList(term, null, section, "16", refresh ? firstPageToken() : nextPageToken, true);
    }

    private void pageLoaded(NetworkResponse<?> networkResponse) {
        // Every answer, success or error, clears isLoading and closes the pull spinner, so the
        // next scroll or pull can send again.
        isLoading = false;
        mRefreshLayout.setEnabled(true);
        mRefreshLayout.completeRefresh();
        if (networkResponse.getNetworkResposnse() instanceof APISuccessResponse) {
            Result result = ((File_Search) networkResponse.getNetworkResposnse().getResponseData()).getResult();
            // A refresh clears the list only when its answer arrives, so the old rows stay on
            // screen while it loads.
            if (isRefresh) {
                files.clear();
            }
            if (result.getListOfItems() != null) {
                files.addAll(result.getListOfItems());
            }
            // Text-token providers take a valid string token first, then a valid numeric token as
            // an Integer, and otherwise "" for no further page. Numeric providers keep only a
            // valid number, or -1. This means a text-token provider may hold an Integer, which
            // hasNextPage still handles.
            if (firstPageToken() instanceof String) {
                nextPageToken = MyUtility.isValidToken(result.getNextPageTokenString()) ? result.getNextPageTokenString()
                        : MyUtility.isValidTokenInt(result.getNextPageToken()) ? (Object) result.getNextPageToken() : "";
            } else {
                nextPageToken = MyUtility.isValidTokenInt(result.getNextPageToken()) ? result.getNextPageToken() : -1;
            }
            // Resets any earlier 404 or 403, so an empty success shows the plain empty-list text.
            rCode = 0;
        } else if (networkResponse.getNetworkResposnse() instanceof APIErrorResponse) {
            String message = ((APIErrorResponse) networkResponse.getNetworkResposnse()).getMessage();
            // A message made only of digits becomes the answer code: "404" gives 404 and the
            // not-found text, while any other message, or null, gives 0. The token is left as it
            // was.
            rCode = message != null && message.matches("\\d+") ? Integer.parseInt(message) : 0;
            // A failed refresh empties the list so the error text can show; a failed next page
            // keeps the rows already loaded.
            if (isRefresh) {
                files.clear();
            }
        }
        showFiles();
    }

    /** The list, or (with none) the provider's 404 / 403 answer or the empty-list text. */
    private void showFiles() {
        adapter.notifyDataSetChanged();
        // Once any file is listed, the answer code is not shown at all.
        if (files.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            rLayoutNodataAvailable.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        rLayoutNodataAvailable.setVisibility(View.VISIBLE);
        // Only these two codes also show the detail line below the title.
        if (rCode == 404 || rCode == 403) {
            noresultstextview.setText(getString(rCode == 404 ? R.string.error_404 : R.string.error_403));
            noresultstextviewText.setVisibility(View.VISIBLE);
            noresultstextviewText.setText(getString(R.string.error_content_detail_not_found));
        } else {
            noresultstextview.setText(getString(R.string.common_no_list_item));
            noresultstextviewText.setVisibility(View.GONE);
        }
    }
}
