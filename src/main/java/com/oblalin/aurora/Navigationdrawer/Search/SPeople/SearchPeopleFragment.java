/*
 * Shows people search results in a recycler list and refreshes them on a pull gesture by posting
 * the current global search term again. The list given to the constructor is the same object
 * handed to the adapter, and LoadPeople clears and refills it in place. onCreateView picks between
 * that list and a no-data panel from the list's contents and rCode. A one-flag guard and a
 * connectivity check decide whether a pull starts a request. onDestroyView releases views, adapter
 * and list, and screen views are reported to analytics on creation and whenever the page becomes
 * visible.
 */
package com.oblalin.aurora.Navigationdrawer.Search.SPeople;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.oblalin.aurora.R;
import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.Navigationdrawer.Search.SearchDetailFragment;
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem;
import com.oblalin.aurora.modelnew.home.searchListing.site.people.PeopleSearch;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics;
import com.oblalin.aurora.utils.Firebase.Analytics.ScreenViewMapping;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.views.CustomRecyclerView;
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPeopleFragment extends BaseFragment {
    private CustomRecyclerView recyclerView;
    private Context activityContext;
    /**
     * Shared by reference with the caller and the adapter, so the clear and addAll calls here also
     * change the caller's list; ClearMemory empties it and then drops the reference.
     */
    ArrayList<ListOfItem> peopleResult;
    WeakReference<View> rootView;

    RelativeLayout rLayoutNodataAvailable;
    TextView noresultstextviewText;
    TextView noresultstextview;
    ImageView imageViewRefresh;
    PullRefreshLayout mRefreshLayout;

    /**
     * Response code from the first search, read only in onCreateView: 404 and 403 get their own
     * error headings, and any other value gets the generic no-items text.
     */
    int rCode;
    /**
     * True means no refresh request is in flight; LoadPeople sets it false, and its callbacks set
     * it back to true.
     */
    boolean isLoading = true;

    /**
     * Keeps the list reference without copying it, so results filled in later appear in the
     * caller's list as well.
     */
    public SearchPeopleFragment(ArrayList<ListOfItem> peopleResult, int rCode) {
        this.peopleResult = peopleResult;
        this.rCode = rCode;
    }

    /**
     * Leaves peopleResult null and rCode 0, so the view shows the generic empty panel and a
     * refresh cannot add items, because the add step needs a non-null list.
     */
    public SearchPeopleFragment() {
    }

    /**
     * Runs from onDestroyView. The list is cleared before the adapter is notified, so the last
     * notification reports an empty list, and then every field is dropped so the fragment holds no
     * views after teardown.
     */
    private void ClearMemory() {
        this.activityContext = null;

        if (peopleResult != null) {
            peopleResult.clear();
            peopleResult = null;
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mAdapter = null;
        }
        if (recyclerView != null) {
            recyclerView.getRecycledViewPool().clear();
            recyclerView.removeOnScrollListener(null);
            recyclerView.removeItemDecoration(null);
            recyclerView.removeAllViews();
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (rLayoutNodataAvailable != null) {
            rLayoutNodataAvailable.removeAllViews();
            rLayoutNodataAvailable = null;
        }

        // Called on every view teardown of this fragment, the same manager that stores the people
        // search next page token.
        SharedPreferencesManager.reset();

        if (imageViewRefresh != null) {
            imageViewRefresh.clearColorFilter();
            imageViewRefresh.setImageDrawable(null);
            imageViewRefresh = null;
        }

        noresultstextviewText = null;

        noresultstextview = null;

        if (rootView != null) {
            rootView.get().removeCallbacks(null);
            rootView = null;
        }
    }

    /**
     * Built only when the list already has items at view creation. Otherwise it stays null, and
     * the notify steps in LoadPeople are skipped.
     */
    private SearchPeopleFragmentAdapter mAdapter;

    private void LoadPeople() {
        // isLoading works as a one-request-at-a-time guard. It goes false here, and onResponse
        // or onFailure sets it back to true.
        isLoading = Boolean.valueOf("false");

        // Escape the search term so it can be embedded in the JSON request body
        String modstr = SearchDetailFragment.searchString.replace("\\", "\\\\").replace("\"", "\\\"");

        String term = "\"" + modstr + "\"";
        // For the term Ann this builds {"term":"Ann","siteId":null,"size":16}. The host activity
        // must be a BaseActivity, because its restInterface sends the request.
        String requestString = "{" + "\"term\":" + term + "," + "\"siteId\":" + "null" + "," + "\"size\":16" + "}";

        ((BaseActivity) getActivity()).restInterface.getGlobalSearchResults_People(requestString).enqueue(new Callback<PeopleSearch>() {
            @Override
            public void onResponse(Call<PeopleSearch> call, Response<PeopleSearch> response) {
                // Stops before any view or list work once the fragment is detached or has lost its
                // activity.
                if (getActivity() == null || !isAdded())
                    return;
                // The list is cleared before the response is checked. A failed or error-status
                // reply therefore leaves the shared list empty, and the adapter is notified of
                // the clearing at once.
                isLoading = Boolean.valueOf("true");
                if (peopleResult != null) {
                    peopleResult.clear();
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }

                // Ends the pull spinner for every response, successful or not.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setEnabled(true);
                    mRefreshLayout.completeRefresh();
                }

                if (response != null && response.isSuccessful() && response.errorBody() == null) {
                    // A body whose status is "error", in any letter case, leaves the list empty
                    // after the clear above.
                    if (!response.body().getStatus().equalsIgnoreCase("error")) {
                        if (response.body() != null && response.body().getResult() != null && response.body().getResult().getListOfItems() != null && response.body().getResult().getListOfItems().size() > 0) {
                            if (peopleResult != null) {
                                // A positive token is saved as is, for example 16 stays 16, while
                                // 0 or a negative token is saved as -1.
                                if (response.body().getResult().getNextPageToken() > 0)
                                    SharedPreferencesManager.getInstance().setNextPageTokenSearchPeople(response.body().getResult().getNextPageToken());
                                else
                                    SharedPreferencesManager.getInstance().setNextPageTokenSearchPeople(-1);
                                // Items are added to the list only when the reply holds at least
                                // one item; an empty result leaves the cleared list empty and the
                                // adapter still shows it.
                                peopleResult.addAll(response.body().getResult().getListOfItems());
                            }
                        }

                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                            mAdapter.setNextPageTokentodefault();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PeopleSearch> call, Throwable t) {
                // Unlike onResponse, a failure leaves the current list untouched and only restores
                // the flag and the spinner, so the next pull can try again.
                t.printStackTrace();
                isLoading = Boolean.valueOf("true");
                if (mRefreshLayout != null) {
                    mRefreshLayout.setEnabled(true);
                    mRefreshLayout.completeRefresh();
                }
            }
        });
    }

    /**
     * Uses the no-argument constructor, so the fragment starts with a null list and rCode 0; the
     * text is stored in the arguments under "msg".
     */
    public static SearchPeopleFragment newInstance(String text) {
        SearchPeopleFragment f = new SearchPeopleFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here and cleared in ClearMemory.
        activityContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a weak reference to the inflated root is kept in a field; the local keeps it alive
        // until it is returned. The view hierarchy itself holds the child views stored in the
        // fields.
        View view = inflater.inflate(com.oblalin.aurora.R.layout.fragment_search, null);
        rootView = new WeakReference<>(view);
        recyclerView = rootView.get().findViewById(R.id.recycler_view);
        noresultstextviewText = rootView.get().findViewById(R.id.noresultstextviewText);
        noresultstextview = rootView.get().findViewById(R.id.noresultstextview);

        rLayoutNodataAvailable = rootView.get().findViewById(R.id.rLayoutNodataAvailable);

        imageViewRefresh = rootView.get().findViewById(com.oblalin.aurora.R.id.imageViewRefresh);
        imageViewRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mRefreshLayout = rootView.get().findViewById(R.id.activity_main_swipe_refresh_layout);
        mRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A request starts only when the device is online and no earlier request is
                // pending. Otherwise the spinner is ended at once so it does not keep turning.
                if (MyUtility.isConnected() && isLoading)
                    LoadPeople();
                else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setEnabled(true);
                        mRefreshLayout.completeRefresh();
                    }
                }
            }

            @Override
            public void onRefreshDistance(int rc, float offsetPixels) {
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any change in scroll state ends the refresh animation and enables pulling again.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setEnabled(true);
                    mRefreshLayout.completeRefresh();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // A non-empty list gets an adapter and a vertical layout and is shown. A null or empty
        // list shows the no-data panel with a message chosen by rCode.
        if (peopleResult != null && peopleResult.size() > 0) {

            mAdapter = new SearchPeopleFragmentAdapter(getActivity(), peopleResult, recyclerView, ((BaseActivity) getActivity()).restInterface);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(simpplr.getInstance());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            rootView.get().findViewById(R.id.noresultstextview).setVisibility(View.GONE);

            recyclerView.setVisibility(View.VISIBLE);
            rLayoutNodataAvailable.setVisibility(View.GONE);
        } else {
            // Both error codes use the same detail text under different headings, and the refresh
            // icon is hidden in all three branches.
            if (rCode == 404) {
                recyclerView.setVisibility(View.GONE);
                rLayoutNodataAvailable.setVisibility(View.VISIBLE);
                noresultstextview.setText(getResources().getString(com.oblalin.aurora.R.string.error_404));
                noresultstextviewText.setVisibility(View.VISIBLE);
                noresultstextviewText.setText(getResources().getString(com.oblalin.aurora.R.string.error_content_detail_not_found));
                imageViewRefresh.setVisibility(View.GONE);

            } else if (rCode == 403) {
                recyclerView.setVisibility(View.GONE);
                rLayoutNodataAvailable.setVisibility(View.VISIBLE);
                noresultstextview.setText(getResources().getString(com.oblalin.aurora.R.string.error_403));
                imageViewRefresh.setVisibility(View.GONE);
                noresultstextviewText.setVisibility(View.VISIBLE);
                noresultstextviewText.setText(getResources().getString(com.oblalin.aurora.R.string.error_content_detail_not_found));

            } else {
                noresultstextview.setText(getResources().getString(com.oblalin.aurora.R.string.common_no_list_item));
                imageViewRefresh.setVisibility(View.GONE);
                noresultstextviewText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                rLayoutNodataAvailable.setVisibility(View.VISIBLE);
            }
        }

        // Reports the screen only when the title held by SearchDetailFragment matches this class's
        // fully qualified name, ignoring case.
        if (SearchDetailFragment.currentPageTitle.equalsIgnoreCase(getClass().getName())) {
            FireBaseAnalytics.getInstance().setScreenView(ScreenViewMapping.GlobaSearchscreen.GlobalSearch_People.toString(), getActivity(),
                    null);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // ClearMemory runs before the superclass call while the fields still point at the views.
        ClearMemory();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports a screen view each time the page becomes visible, then passes the hint on to the
        // superclass.
        if (isVisibleToUser) {
            FireBaseAnalytics.getInstance().setScreenView(ScreenViewMapping.GlobaSearchscreen.GlobalSearch_People.toString(), getActivity(),
                    null);

        }
        super.setUserVisibleHint(isVisibleToUser);

    }
}
