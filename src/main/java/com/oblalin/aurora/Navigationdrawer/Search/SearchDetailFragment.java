/*
 * Runs one global search query against several sources and shows each source that returned results
 * as a tab in a view pager. onCreateView reads the query from the arguments, wires the
 * site-listing LiveData observer and the file-provider observers, then calls loadFromApis, which
 * starts the site, people, file and content requests, the optional video search and one request
 * per connected file provider. Each callback stores its results in fields of this fragment, sets
 * that source's loaded flag and calls updateFlag. updateFlag does nothing until every loaded flag
 * and the video flag are true; it then rebuilds the tabs from the collected lists, shows the pager
 * and picks the tab mode. Pull-to-refresh resets the core flags and runs loadFromApis again.
 */
package com.oblalin.aurora.Navigationdrawer.Search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.oblalin.aurora.Model.Favrioute.FavoriteListing;
import com.oblalin.aurora.Model.Favrioute.Files.ListOfItem;
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.Navigationdrawer.Feed.FeedFragment;
import com.oblalin.aurora.Navigationdrawer.Search.SContent.SearchContentFragment;
import com.oblalin.aurora.Navigationdrawer.Search.SPeople.SearchPeopleFragment;
import com.oblalin.aurora.R;
import com.oblalin.aurora.favourites.files.view.SearchFileFragment;
import com.oblalin.aurora.globalsearchfiles.BoxFilesListingFragment;
import com.oblalin.aurora.globalsearchfiles.CrmFilesListingFragment;
import com.oblalin.aurora.globalsearchfiles.DropBoxFilesListingFragment;
import com.oblalin.aurora.globalsearchfiles.GoogleDriveFilesListingFragment;
import com.oblalin.aurora.globalsearchfiles.OneDriveFilesListingFragment;
import com.oblalin.aurora.globalsearchfiles.SharePointFilesListingFragment;
import com.oblalin.aurora.modelnew.home.contentListing.Latest;
import com.oblalin.aurora.modelnew.home.searchListing.site.content.ContentSearch;
import com.oblalin.aurora.modelnew.home.searchListing.site.files.File_Search;
import com.oblalin.aurora.modelnew.home.searchListing.site.files.Result;
import com.oblalin.aurora.modelnew.home.searchListing.site.people.PeopleSearch;
import com.oblalin.aurora.network.APIErrorResponse;
import com.oblalin.aurora.network.APISuccessResponse;
import com.oblalin.aurora.network.NetworkResponse;
import com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel;
import com.oblalin.aurora.site.sitelisting.views.SiteListingFragment;
import com.oblalin.aurora.utils.Analytics.MixPanelEvents;
import com.oblalin.aurora.utils.Analytics.MixpanelManager;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.FeedListingTypes;
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics;
import com.oblalin.aurora.utils.Firebase.Analytics.ScreenViewMapping;
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager;
import com.oblalin.aurora.videosearch.model.VideoSearchListOfItem;
import com.oblalin.aurora.videosearch.view.VideoSearchFragment;
import com.oblalin.aurora.videosearch.viewmodel.SearchDetailViewModel;
import com.oblalin.aurora.viewmodels.BaseViewModelFactory;
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel;
import com.oblalin.aurora.viewmodels.externalFileSearch.BoxFileListingViewModel;
import com.oblalin.aurora.viewmodels.externalFileSearch.CRMFileListingViewModel;
import com.oblalin.aurora.viewmodels.externalFileSearch.DropBoxFileListingViewModel;
import com.oblalin.aurora.viewmodels.externalFileSearch.GoogleDriveFileListingViewModel;
import com.oblalin.aurora.viewmodels.externalFileSearch.OneDriveFileListingViewModel;
import com.oblalin.aurora.viewmodels.externalFileSearch.SharePointFileListingViewModel;
import com.oblalin.aurora.views.ViewPagerAdapter;
import com.oblalin.aurora.views.ViewPagerCustomDuration;
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the state of one search screen: per-source result lists, next-page tokens, response codes
 * and the loaded and has-result flags that updateFlag uses to decide when, and with which tabs, to
 * build the pager.
 */
public class SearchDetailFragment extends BaseFragment {

    /**
     * The inflated layout is held weakly; every view lookup in this class goes through
     * rootView.get(), so it must stay set from onCreateView until ClearMemory nulls it in
     * onDestroyView.
     */
    WeakReference<View> rootView;

    /**
     * Static, so it is shared by every instance; updateFlag sets it to the class name of the
     * fragment in the first tab.
     */
    public static String currentPageTitle = "";

    EventStandardViewModel eventStandardViewModel;

    ViewPagerAdapter adapter;

    Observer<NetworkResponse> feedObserver;

    PullRefreshLayout mRefreshLayout;
    private Toolbar toolbar;

    private ViewPagerCustomDuration viewPager;
    private TabLayout tabLayout;
    private String query;
    /**
     * Content, file and people results; the people and content lists are filled with addAll, while
     * the file list is replaced by the list in the response.
     */
    ArrayList<Latest> listOfItems_Content =new ArrayList<>();
    /**
     * Keeps the whole content response, because the content tab is built from this object rather
     * than from listOfItems_Content.
     */
    ContentSearch contentResult=new ContentSearch();
    List<ListOfItem> listOfItems_Files =new ArrayList<>();
    private SiteListViewModel siteListViewModel;
    /**
     * Next-page token of the site search, copied from the site view model when its listing arrives
     * and passed on to the site tab.
     */
    private String siteListNextPageToken;
    private CRMFileListingViewModel crmFileListingViewModel;
    private BoxFileListingViewModel boxFileListingViewModel;
    Observer<NetworkResponse> boxFileObserver;
    /**
     * The Box, Dropbox, Google Drive and CRM tokens are ints with -1 meaning no further page; the
     * SharePoint and OneDrive tokens are Objects because those providers can return string tokens.
     */
    private int boxFileNextPageToken;
    List<com.oblalin.aurora.modelnew.home.searchListing.site.files.ListOfItem> boxFilesList = new ArrayList<>();

    private DropBoxFileListingViewModel dropBoxFileListingViewModel;
    Observer<NetworkResponse> dropBoxFileObserver;
    private int dropboxFileNextPageToken;
    List<com.oblalin.aurora.modelnew.home.searchListing.site.files.ListOfItem> dropBoxFilesList = new ArrayList<>();

    private SharePointFileListingViewModel sharePointFileListingViewModel;
    Observer<NetworkResponse> sharePointFileObserver;
    /**
     * Starts as an empty string and is reset to one when the response has no valid string token.
     */
    Object sharePointFileNextPageToken = "";
    List<com.oblalin.aurora.modelnew.home.searchListing.site.files.ListOfItem> sharePointFilesList = new ArrayList<>();

    private OneDriveFileListingViewModel oneDriveFileListingViewModel;
    Observer<NetworkResponse> oneDriveFileObserver;
    /**
     * Holds either the string token or the boxed int token of the last OneDrive response, or an
     * empty string when neither is valid.
     */
    Object oneDriveFileNextPageToken;
    List<com.oblalin.aurora.modelnew.home.searchListing.site.files.ListOfItem> oneDriveFilesList = new ArrayList<>();

    private GoogleDriveFileListingViewModel googleDriveFileListingViewModel;
    Observer<NetworkResponse> googleDriveFileObserver;
    private int googleDriveNextPageToken;
    List<com.oblalin.aurora.modelnew.home.searchListing.site.files.ListOfItem> googleDriveFilesList = new ArrayList<>();

    private int crmFileNextPageToken;
    List<com.oblalin.aurora.modelnew.home.searchListing.site.files.ListOfItem> crmFilesList = new ArrayList<>();
    Observer<NetworkResponse> crmFileObserver;

    /**
     * Site results of the search; the site observer clears and refills this list on each emission.
     */
    ArrayList<com.oblalin.aurora.modelnew.home.siteListing.Latest> listOfSimpplrSite =new ArrayList<>();
    ArrayList<com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem> listOfItems_people =new ArrayList<>();
    String strTitle;

    SearchDetailViewModel searchDetailViewModel;
    public ProgressBar pb;
    /**
     * Response codes per source; the provider codes are parsed from the error message of a failed
     * response and handed to that provider's tab together with its list.
     */
    int rCodeFeed;
    int rCodeBoxFile;
    int rCodeDropBoxFile;
    int rCodeSharePoint;
    int rCodeOneDrive;
    int rCodeGoogleDriveFile;
    /**
     * Stays 0 unless a response message contains one of the 404 or 403 error strings, and is
     * passed to the people tab.
     */
    int rCode_people = 0;
    int rCode_content = 0;
    int rCode_file = 0;
    int rCodeCRMFile = 0;
    private Context activityContext;
    /**
     * One loaded flag per source. updateFlag builds the tabs only when all ten are true, so a
     * source that is not requested must still have its flag set to true, as the else branches in
     * registerViewModelsForFileProviders and loadFromApis do.
     */
    private boolean siteLoaded = false;
    private boolean peopleLoaded = false;
    private boolean contentLoaded = false;
    private boolean fileLoaded = false;
    private boolean boxFileLoaded = false;
    private boolean dropBoxFileLoaded = false;
    private boolean googleDriveFileLoaded = false;
    private boolean sharePointFileLoaded = false;
    private boolean oneDriveFileLoaded = false;
    private boolean crmFileLoaded = false;
    /**
     * Set only when the matching source returned a non-empty list; each tab in updateFlag checks
     * both this flag and the list size.
     */
    private boolean siteHasresult = false;
    private boolean peopleHasresult = false;
    private boolean contentHasresult = false;
    private boolean fileHasresult = false;
    private boolean hasFeedResult = true;
    /**
     * Set whenever updateFlag adds a results tab other than the feed tab, and cleared on refresh.
     */
    private boolean hasResults = false;

    /**
     * Static, so one query value is shared across instances; onCreateView overwrites it from the
     * arguments each time the view is created.
     */
    public static String searchString=null;
    /**
     * Argument key under which newInstance stores the query and onCreateView reads it back.
     */
    public static final String searchStrings = "searchStrings";

    /**
     * Next-page token of the internal file search, set to 0 when the response holds no valid
     * token.
     */
    int nextPageTokenFile=0;
    Bundle args;

    public SearchDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with the query in its arguments bundle, so the query survives fragment
     * recreation without using the constructor.
     */
    public static BaseFragment newInstance(String query) {
        SearchDetailFragment fragment = new SearchDetailFragment();
        Bundle args1 = new Bundle();
        args1.putString(searchStrings, query);
        fragment.setArguments(args1);
        return fragment;
    }

    /**
     * Builds the search screen: inflates the layout, creates the view models, sets up the back
     * button, refresh listener, pager and tabs, registers the observers, starts every search and
     * sets the header text. The order of the last steps matters: the provider view models are
     * created in registerViewModelsForFileProviders, and loadFromApis calls getFileList on them,
     * so registration has to come first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activityContext = getActivity();
        // Assumes the fragment was created through newInstance; without arguments getArguments()
        // returns null and this line throws.
        searchString = getArguments().getString(searchStrings);
        View view = inflater.inflate(R.layout.activity_searchdetails, null);
        // Later code reads views through rootView.get(), so the reference is set before any
        // lookup.
        rootView = new WeakReference<View>(view);
        eventStandardViewModel = ViewModelProviders.of(this).get(EventStandardViewModel.class);
        // The factory receives a repository name string that picks which repository backs the view
        // model; the same pattern is used for the site and file-provider view models.
        searchDetailViewModel = new ViewModelProvider(this, new BaseViewModelFactory("searchDetailRepository")).get(SearchDetailViewModel.class);
        ((Toolbar) rootView.get().findViewById(R.id.toolbar)).setBackgroundColor(SharedPreferencesManager.getBrandColor());

        RelativeLayout rLayout_back=(RelativeLayout) rootView.get().findViewById(R.id.backbutton_action);
        TextView TextView_header=(TextView) rootView.get().findViewById(R.id.textviewHeader);
        siteListViewModel = new ViewModelProvider(this, new BaseViewModelFactory("siteListRepository")).get(SiteListViewModel.class);

        // Sends one analytics event per opened search screen with the raw query as keyword and
        // "search_global" as source.
        sendMixPanelEvent(MixPanelEvents.search, searchString, "search_global");

        rLayout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // The tab strip stays hidden until updateFlag has built at least one tab and reveals it.
        rootView.get().findViewById(R.id.tabsFrame).setVisibility(View.GONE);
        mRefreshLayout = rootView.get().findViewById(R.id.activity_main_swipe_refresh_layout);
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Pull-to-refresh is disabled while the first load runs; updateFlag enables it once every
        // source has answered.
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(false);
        }

        // On refresh with a connection, the pager is detached and the adapter reattached to drop
        // the old pages, the core flags are reset so updateFlag waits again, and
        // loadFromApis(false) reruns the searches without the top progress bar. Without a
        // connection the spinner is stopped and refresh stays enabled.
        mRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (com.oblalin.aurora.utils.MyUtility.isConnected()) {
                    viewPager.removeAllViews();
                    viewPager.setAdapter(null);
                    rootView.get().findViewById(R.id.rLayoutNodataAvailable).setVisibility(View.GONE);
                    siteLoaded = false;
                    peopleLoaded = false;
                    contentLoaded = false;
                    fileLoaded = false;
                    siteHasresult = false;
                    peopleHasresult = false;
                    contentHasresult = false;
                    fileHasresult = false;
                    // The video flag is part of the gate in updateFlag, so it is cleared here so
                    // the tabs are not rebuilt before the new video result arrives.
                    searchDetailViewModel.videoSearchResult=false;
                    hasResults = false;
                    viewPager.setAdapter(adapter);
                    // false keeps the top progress bar hidden, since the pull-to-refresh spinner
                    // already shows progress.
                    loadFromApis(false);
                } else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setEnabled(true);
                        mRefreshLayout.completeRefresh();
                    }
                }
            }

            @Override
            public void onRefreshDistance(int distance, float fraction) {
            }
        });

        viewPager = rootView.get().findViewById(R.id.viewpager);
        viewPager.setScrollDurationFactor(0.2);
        tabLayout = (TabLayout) rootView.get().findViewById(R.id.tabs);
        tabLayout.setSelectedTabIndicatorColor(SharedPreferencesManager.getBrandColor());
        // A limit of 10 keeps all tabs alive when the user swipes, so a tab does not reload its
        // list when it comes back into view.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setAdapter(adapter);

        // Site results come through LiveData from the site view model, not a Retrofit callback;
        // each emission replaces the list, stores the next-page token and counts as the site
        // source being loaded.
        siteListViewModel.getSiteListingLiveData().observe(getViewLifecycleOwner(),new Observer<ArrayList<com.oblalin.aurora.modelnew.home.siteListing.Latest>>() {
            @Override
            public void onChanged(ArrayList<com.oblalin.aurora.modelnew.home.siteListing.Latest> siteArray) {
                // Resets the view model's pull-to-refresh state to false before the list is
                // replaced.
                siteListViewModel.isPullToRefresh().setValue(false);
                if(listOfSimpplrSite!=null) {
                    listOfSimpplrSite.clear();
                }
                listOfSimpplrSite.addAll(siteArray);
                if (listOfSimpplrSite != null && listOfSimpplrSite.size() > 0) {
                    siteHasresult = true;
                }
                // The token is read after the list arrives so the site tab receives the token that
                // belongs to this page.
                siteListNextPageToken = siteListViewModel.getSiteListNextPageToken();
                siteLoaded = true;
                updateFlag();
            }
        });

        // Must run before loadFromApis, which calls getFileList on the view models this step
        // creates and marks providers that are not connected as already loaded.
        registerViewModelsForFileProviders();

        loadFromApis(true);

        try {
            // A query wrapped in double quotes is shown without them. Example: the query "annual
            // report" with quotes loses the first quote through replaceFirst, any backslashes
            // through replaceAll, and the final quote through substring, showing annual report.
            if (searchString.startsWith("\"") && searchString.endsWith("\"")) {
                String replace_Quote=searchString.replaceFirst("\"","");
                // The pattern \\\\ in Java source is the regex \\, which matches one literal
                // backslash, so every backslash is removed.
                replace_Quote=replace_Quote.replaceAll("\\\\","");
                // Drops the last character, which is the closing quote. For a query that is a
                // single double-quote character, the string is empty here and substring(0, -1)
                // throws, which the catch below logs.
                replace_Quote=replace_Quote.substring(0, replace_Quote.length()-1);
                TextView_header.setText(replace_Quote);
            } else {
                // An unquoted query only loses its backslashes: a\b is shown as ab.
                String replace_Quote=searchString.replaceAll("\\\\","");
                TextView_header.setText(replace_Quote);
            }
        } catch (Exception e) {
            BugFenderUtil.logErrorModule(e);
        }

        return view;
    }

    /**
     * Frees what the view held when the view is destroyed: nulls the context and root view, clears
     * the result lists and empties and drops the adapter. Runs from onDestroyView before the super
     * call.
     */
    private void ClearMemory() {
        SharedPreferencesManager.reset();
        activityContext = null;
        if (rootView != null) {
            rootView.get().removeCallbacks(null);
            rootView = null;
        }
        query = null;
        strTitle = null;

        if (listOfSimpplrSite != null) {
            listOfSimpplrSite.clear();
        }

        clearFileList(listOfItems_Content);
        clearFileList(listOfItems_Files);
        clearFileList(listOfItems_people);
        clearFileList(boxFilesList);

        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            adapter = null;
        }

    }

    /**
     * Clears a list of any element type, skipping null so that lists reassigned from responses can
     * be cleared the same way.
     */
    private void clearFileList(List list) {
        if (list != null) {
            list.clear();
        }
    }

    /**
     * Starts the internal file search. The request body is a JSON string built by hand, and the
     * response replaces listOfItems_Files, sets the next-page token and fileHasresult, then marks
     * files as loaded. A failed call still marks files as loaded so updateFlag is not blocked.
     */
    private void LoadFiles() {
        // Escapes inner double quotes and wraps the query in quotes so it forms a JSON string.
        // Example: say "hi" becomes "say \"hi\"".
        String query =  "\"" + searchString.replace("\"", "\\\"") + "\"";
        String fileString = new StringBuilder().append('"').append("File").append('"').toString();
        // This local searchString shadows the static field and is the request body. For the query
        // say "hi" it reads {"term":"say \"hi\"","siteId":null,"section":"File","size":16};
        // concatenating the null literal writes the JSON null.
        String searchString="{\"term\":"+query+",\"siteId\":"+ null + ",\"section\":"+ fileString +",\"size\":16" + "}";
        Call<FavoriteListing> call = ((BaseActivity) getActivity()).restInterface.getGlobalSearchResults_Files(searchString);
        call.enqueue(new Callback<FavoriteListing>() {
            @Override
            public void onResponse(Call<FavoriteListing> call, Response<FavoriteListing> response) {
                // A response arriving after the view is gone is ignored, because activityContext
                // is nulled in ClearMemory; in that case the loaded flag is not set either.
                if (activityContext != null && isAdded()) {
                    if (response != null && response.isSuccessful()
                            && response.errorBody() == null) {
                        if (!response.body().getStatus().equalsIgnoreCase("error")) {
                            if (response.body() != null && response.body().getResult() != null && response.body().getResult() != null && response.body().getResult().getFiles().size() > 0) {

                                // A valid token is kept for paging; otherwise 0 marks that there
                                // is no next page.
                                if (com.oblalin.aurora.utils.MyUtility.isValidToken(response.body().getResult().getNextPageTokenFile())) {
                                    nextPageTokenFile = response.body().getResult().getNextPageTokenFile();
                                } else {
                                    nextPageTokenFile = 0;
                                }
                                // The response list replaces the field rather than being added to
                                // it, so this holds only the latest response's files.
                                listOfItems_Files = response.body().getResult().getFiles();

                        }
                            if (response.body() != null && response.body().getMessage() != null && (response.body().getMessage().contains(getResources().getString(R.string.error_404)) || response.body().getMessage().contains(getResources().getString(R.string.error_403)))) {
                                rCode_people = response.body().getMessage().contains(getResources().getString(R.string.error_404)) ? 404 : 403;
                            }

                            if (listOfItems_Files != null && listOfItems_Files.size() > 0) {
                                fileHasresult = true;
                            }
                        }
                    }
                    // Set on every response that reaches here, successful or not, so one failed
                    // source cannot keep the tabs from being built.
                    fileLoaded = true;
                    updateFlag();
                }
            }

            @Override
            public void onFailure(Call<FavoriteListing> call, Throwable t) {
                t.printStackTrace();
                // The same view check as in onResponse; after the view is destroyed the failure is
                // only printed.
                if (activityContext != null && isAdded()) {
                    fileLoaded = true;
                    updateFlag();
                }

            }
        });
    }

    /**
     * Starts the people search and adds the results to listOfItems_people. The next-page token
     * goes into SharedPreferencesManager instead of a field, with -1 when the server returns 0 or
     * less, so the people tab can read it for paging.
     */
    private void LoadPeople() {
        // The list is cleared first because results are added with addAll, and a refresh would
        // otherwise stack a second page of the same people.
        listOfItems_people.clear();
        String query =  "\"" + searchString.replace("\"", "\\\"") + "\"";
        // Same body shape as the file search but without a section field. Example: for the query
        // bob it is {"term":"bob","siteId":null,"size":16}.
        String people_searchString="{\"term\":"+query+",\"siteId\":"+ null +",\"size\":16" + "}";
        Call<PeopleSearch> call = ((BaseActivity) getActivity()).restInterface.getGlobalSearchResults_People(people_searchString);
        call.enqueue(new Callback<PeopleSearch>() {
            @Override
            public void onResponse(Call<PeopleSearch> call, Response<PeopleSearch> response) {
                // This check uses getActivity() while the failure path and the other searches use
                // activityContext; both skip updates once the fragment has left its activity.
                if (getActivity() != null && isAdded()) {
                    if (response != null && response.isSuccessful()
                            && response.errorBody() == null) {
                        if (!response.body().getStatus().equalsIgnoreCase("error")) {
                            if (response.body() != null && response.body().getResult() != null && response.body().getResult().getListOfItems() != null && response.body().getResult().getListOfItems().size() > 0) {
                                // A positive token means another page exists; 0 or a negative
                                // value is stored as -1.
                                if(response.body().getResult().getNextPageToken()>0) {
                                    SharedPreferencesManager.getInstance().setNextPageTokenSearchPeople(response.body().getResult().getNextPageToken());
                                }else{
                                    SharedPreferencesManager.getInstance().setNextPageTokenSearchPeople(-1);
                                }

                                listOfItems_people.addAll(response.body().getResult().getListOfItems()); }

                            // The code is only set when the message contains one of the 404 or 403
                            // error strings, and it follows whichever of the two it contains.
                            if (response.body() != null && response.body().getMessage() != null && (response.body().getMessage().contains(getResources().getString(R.string.error_404)) || response.body().getMessage().contains(getResources().getString(R.string.error_403)))) {
                                rCode_people = response.body().getMessage().contains(getResources().getString(R.string.error_404)) ? 404 : 403;
                            }

                            if (listOfItems_people != null && listOfItems_people.size() > 0) {
                                peopleHasresult = true;
                            }
                        }
                    }
                    // Marked loaded whether or not the response succeeded, so updateFlag can
                    // proceed with whatever the other sources returned.
                    peopleLoaded = true;
                    updateFlag();
                }
            }

            @Override
            public void onFailure(Call<PeopleSearch> call, Throwable t) {
                t.printStackTrace();
                if (activityContext != null && isAdded()) {
                    peopleLoaded = true;
                    updateFlag();
                }
            }
        });
    }

    /**
     * Starts the content search with section Content, appends its items to listOfItems_Content and
     * keeps the whole response in contentResult for the content tab. The next-page token goes into
     * SharedPreferencesManager, with -1 when there is no next page.
     */
    private void LoadContent() {
        String query =  "\"" + searchString.replace("\"", "\\\"") + "\"";
        String strContent = new StringBuilder().append('"').append("Content").append('"').toString();
        String content_searchString="{\"term\":"+query+",\"siteId\":"+ null + ",\"section\":"+ strContent +",\"size\":16" + "}";
        Call<ContentSearch> call = ((BaseActivity) getActivity()).restInterface.getGlobalSearchResults_Content(content_searchString);
        call.enqueue(new Callback<ContentSearch>() {
            @Override
            public void onResponse(Call<ContentSearch> call, Response<ContentSearch> response) {
                if (activityContext != null && isAdded()) {
                    if (response != null && response.isSuccessful()
                            && response.errorBody() == null) {
                        if (!response.body().getStatus().equalsIgnoreCase("error")) {
                            if (response.body() != null && response.body().getResult() != null && response.body().getResult().getListOfItems() != null && response.body().getResult().getListOfItems().size() > 0){
                                // A positive token means another page exists; otherwise -1 is
                                // stored.
                                if(response.body().getResult().getNextPageToken()>0) {
                                    SharedPreferencesManager.getInstance().setNextPageTokenSearchContent(response.body().getResult().getNextPageToken());
                                }else{
                                    SharedPreferencesManager.getInstance().setNextPageTokenSearchContent(-1);
                                }
                                // Items are appended, so the list grows across calls unless
                                // ClearMemory clears it.
                                listOfItems_Content.addAll(response.body().getResult().getListOfItems());
                   }

                            if (response.body() != null && response.body().getMessage() != null && (response.body().getMessage().contains(getResources().getString(R.string.error_404)) || response.body().getMessage().contains(getResources().getString(R.string.error_403)))) {
                                rCode_people = response.body().getMessage().contains(getResources().getString(R.string.error_404)) ? 404 : 403;
                            }
                            if (listOfItems_Content != null && listOfItems_Content.size() > 0) {

                                // The content tab is built from this saved response, so it is only
                                // replaced when the item list is non-empty.
                                contentResult=response.body();
                                contentHasresult = true;
                            }
                        }
                    }
                    // Marked loaded on every response that reaches here so the gate in updateFlag
                    // is not blocked.
                    contentLoaded = true;
                    updateFlag();
                }
            }

            @Override
            public void onFailure(Call<ContentSearch> call, Throwable t) {
                t.printStackTrace();
                if (activityContext != null && isAdded()) {
                    contentLoaded = true;
                    updateFlag();
                }
            }
        });
    }

    /**
     * Called after each source answers; it acts only once all sources are done, then clears the
     * adapter and adds tabs in a fixed order: sites, people, content, feed, files, videos, CRM,
     * SharePoint, OneDrive, Google Drive, Dropbox and Box. It also shows the pager, hides the
     * progress bar and chooses the tab mode. Because each call after the gate clears the adapter
     * first, a later call rebuilds the same tab set instead of adding duplicates.
     */
    private void updateFlag() {
        // Eleven conditions: four core sources, six file providers and the video result. When
        // video is disabled loadFromApis sets videoSearchResult to true up front, so only the
        // other ten flags decide.
        if (siteLoaded && peopleLoaded && fileLoaded && contentLoaded && boxFileLoaded && dropBoxFileLoaded && googleDriveFileLoaded && oneDriveFileLoaded && sharePointFileLoaded && crmFileLoaded && searchDetailViewModel.videoSearchResult) {

            if (mRefreshLayout != null) {
                mRefreshLayout.setEnabled(true);
            }
            // Clearing before adding keeps the tab list equal to the current results when
            // updateFlag runs again, for example after a refresh.
            if (adapter != null) {
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
            // The tab title is singular for exactly one site and plural otherwise: one site gives
            // common_site, three give common_sites.
            if (siteHasresult && listOfSimpplrSite != null && listOfSimpplrSite.size() > 0) {
                String strTitle= getString(listOfSimpplrSite.size() == 1 ? R.string.common_site : R.string.common_sites);
                SiteListingFragment siteListingFragment = new SiteListingFragment(listOfSimpplrSite, siteListNextPageToken);
                Bundle args = new Bundle();
                args.putString("site_source", "search_global");
                // listType 7 and the "search_global" source tell the site tab which listing it
                // shows; the same values are put into the request arguments in LoadSite.
                args.putInt("listType", 7);
                siteListingFragment.setArguments(args);
                adapter.addFragment(siteListingFragment, strTitle);
                hasResults = true;

            }
            if (peopleHasresult && listOfItems_people != null && listOfItems_people.size() > 0) {

                // The people tab gets the response code as well as the list, so it can react to a
                // 404 or 403 reported in the message.
                adapter.addFragment(new SearchPeopleFragment(listOfItems_people,rCode_people), getString(R.string.common_people));
                hasResults = true;
            }

            if (contentHasresult && listOfItems_Content != null && listOfItems_Content.size() > 0) {
                adapter.addFragment(new SearchContentFragment(contentResult), getString(R.string.common_content));
                hasResults = true;
            }
            //get all feeds
            new FeedFragment(FeedListingTypes.SEARCH);
            // The feed tab is always added, even with no other results, so the adapter always has
            // at least one item. Its search term has inner quotes escaped: say "hi" becomes say
            // \"hi\".
            adapter.addFragment(FeedFragment.newInstance(false, "", "", "me", FeedListingTypes.SEARCH, "", searchString.replace("\"", "\\\""), ""), getString(R.string.screen_title_feed));
            hasFeedResult = true;

            if (fileHasresult && listOfItems_Files != null && listOfItems_Files.size() > 0) {
                String strFileTabHeader= getString(listOfItems_Files.size() == 1 ? R.string.common_file : R.string.common_files);

                // The file tab gets no list from here; only its title depends on the count,
                // singular for one file and plural otherwise.
                adapter.addFragment(new SearchFileFragment(), strFileTabHeader);
                hasResults = true;
            }
            //video
            if (searchDetailViewModel.videoSearchResult && searchDetailViewModel.videoSearchList.size() > 0) {
                String strVideoTabHeader= getString(searchDetailViewModel.videoSearchList.size() == 1 ? R.string.common_video : R.string.common_videos);
                adapter.addFragment(VideoSearchFragment.newInstance(searchString,searchDetailViewModel.videoSearchList,searchDetailViewModel.getNextPageToken()), strVideoTabHeader);
                hasResults = true;
            }
            // Each provider tab is added only when its list is non-empty; the tab receives the
            // list, the response code, the next-page token and the query so it can load further
            // pages.
            if (crmFilesList != null && crmFilesList.size() > 0) {
                adapter.addFragment(new CrmFilesListingFragment(crmFilesList, rCodeCRMFile, crmFileNextPageToken, searchString), getString(R.string.globalsearch_crm));
                hasResults = true;
            }
            if (sharePointFilesList != null && sharePointFilesList.size() > 0) {
                String strSharePointTabHeader= getString(R.string.globalsearch_sharepoint);
                // When full SharePoint search is enabled, the tab title names both SharePoint and
                // OneDrive, joined by a slash and a space.
                if(SharedPreferencesManager.getIsSharePointFullSearchEnabled()){
                    strSharePointTabHeader= getString(R.string.globalsearch_sharepoint) + "/ " + getString(R.string.globalsearch_onedrive);
                }
                adapter.addFragment(new SharePointFilesListingFragment(sharePointFilesList, rCodeSharePoint, sharePointFileNextPageToken, searchString), strSharePointTabHeader);
                hasResults = true;
            }
            if (oneDriveFilesList != null && oneDriveFilesList.size() > 0) {
                adapter.addFragment(new OneDriveFilesListingFragment(oneDriveFilesList, rCodeOneDrive, oneDriveFileNextPageToken, searchString), getString(R.string.globalsearch_onedrive));
                hasResults = true;
            }
            if (googleDriveFilesList != null && googleDriveFilesList.size() > 0) {
                adapter.addFragment(new GoogleDriveFilesListingFragment(googleDriveFilesList, rCodeGoogleDriveFile, googleDriveNextPageToken, searchString), getString(R.string.globalsearch_gdrive));
                hasResults = true;
            }
            if (dropBoxFilesList != null && dropBoxFilesList.size() > 0) {
                adapter.addFragment(new DropBoxFilesListingFragment(dropBoxFilesList, rCodeDropBoxFile, dropboxFileNextPageToken, searchString), getString(R.string.globalsearch_dropbox));
                hasResults = true;
            }
            if (boxFilesList != null && boxFilesList.size() > 0) {
                adapter.addFragment(new BoxFilesListingFragment(boxFilesList, rCodeBoxFile, boxFileNextPageToken, searchString), getString(R.string.globalsearch_box));
                hasResults = true;
            }
            // Only when every result flag is false does the screen report a no-results view and go
            // back; otherwise the pager is shown.
            if (!hasFeedResult && !hasResults && !fileHasresult && !contentHasresult && !peopleHasresult && !siteHasresult && !searchDetailViewModel.videoSearchResult) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.completeRefresh();
                }

                // The back press is posted to a Handler so it runs after updateFlag returns, and
                // isAdded() is checked again because the fragment may have been removed by then.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            FireBaseAnalytics.getInstance().setScreenView(ScreenViewMapping.GlobaSearchscreen.GlobleSearch_NoResults.toString(), getActivity(), null);
                            getActivity().onBackPressed();
                        }
                    }
                });

            } else {
                // Refresh is disabled again while the tabs are shown, and its spinner is stopped.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setEnabled(false);
                    mRefreshLayout.completeRefresh();
                }
                // Reveals the tab frame hidden in onCreateView and hides the no-data layout that a
                // refresh may have left.
                rootView.get().findViewById(R.id.tabsFrame).setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                rootView.get().findViewById(R.id.rLayoutNodataAvailable).setVisibility(View.GONE);
                rootView.get().findViewById(R.id.rLayoutComplete).setVisibility(View.VISIBLE);

                // The feed tab is always added, so index 0 exists; it holds the site tab if there
                // were sites, otherwise the first results tab in the order above.
                SearchDetailFragment.currentPageTitle = adapter.getItem(0).getClass().getName();
            }

            // pb is created in initProgress, which loadFromApis calls before any request starts,
            // so it is set by the time a callback reaches this line.
            pb.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();

            // With five or more tabs the strip scrolls; with fewer it fills the width. Example:
            // sites, people, feed and files make four tabs and use fixed mode.
            if (adapter.getCount() >= 5) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);

                // In fixed mode the first child of the TabLayout is the tab strip and its first
                // child is the first tab view; its padding is set to zero.
                LinearLayout tabs = (LinearLayout) tabLayout.getChildAt(0);

                LinearLayout tab = (LinearLayout) tabs.getChildAt(0);
                if (tab != null) {
                    tab.setPadding(0, 0, 0, 0);
                }
            }
        }
    }


    /**
     * Looks up the top progress bar and tints its progress, background and indeterminate drawables
     * with the brand color, then makes it indeterminate. Runs at the start of every loadFromApis,
     * so pb is ready before updateFlag uses it.
     */
    public void initProgress(){
        pb = (ProgressBar) rootView.get().findViewById(R.id.progress_bar_top_detail);

        ColorStateList brandColorStateList = ColorStateList.valueOf(SharedPreferencesManager.getBrandColor());
        pb.setProgressTintList(brandColorStateList);
        pb.setBackgroundTintList(brandColorStateList);
        pb.setIndeterminateTintList(brandColorStateList);
        pb.setIndeterminate(true);
    }

    /**
     * Asks the site view model to load sites for the search; the results return through the
     * LiveData observer set up in onCreateView. The "site_source" and "listType" entries are
     * written into the fragment's own arguments bundle and passed along with it, so that bundle
     * carries them from then on.
     */
    private void LoadSite(){
        Bundle args = getArguments();
        args.putString("site_source", "search_global");
        args.putInt("listType", 7);
        siteListViewModel.getSiteListingData(SharedPreferencesManager.getBrandColor(), args, getContext(), false, false, true, SharedPreferencesManager.getListingCount());
    }
    /**
     * Starts every search for the current query. The four core searches always run; video and each
     * file provider run only when the matching user setting is on, and when a setting is off the
     * matching loaded flag is set to true at once so updateFlag does not wait for it. The final
     * setupWithViewPager links the tabs to the pager.
     */
    private void loadFromApis(boolean isEnabled) {
        initProgress();
        // The top progress bar is shown only for the first load; a refresh passes false and relies
        // on the pull-to-refresh spinner.
        if(isEnabled)
        pb.setVisibility(View.VISIBLE);

        // The field is set but the searches read searchString directly.
        query = searchString;
        LoadSite();
        LoadPeople();
        LoadFiles();
        LoadContent();
        // With native video enabled the video search runs and updateFlag is called on each
        // emission of the video LiveData. This registers a new observer with the fragment as owner
        // on every call, including each refresh.
        if (SharedUserPreferencesManager.getInstance().getNativeVideoEnabled()) {
            searchDetailViewModel.loadVideo(getContext(), searchString, SharedPreferencesManager.getListingCount(), true);
            searchDetailViewModel.videoSearchLiveData.observe(this, new Observer<List<VideoSearchListOfItem>>() {
                @Override
                public void onChanged(List<VideoSearchListOfItem> iconTypeList) {
                    updateFlag();
                }
            });
        } else {
            // With video off the flag is set so the last condition in updateFlag passes without a
            // video request.
            searchDetailViewModel.videoSearchResult = true;
        }


        // The same escaped, quoted form of the query used in the core searches. Example: say "hi"
        // becomes "say \"hi\"".
        String queryWithEscapeCharacter = "\"" + searchString.replace("\"", "\\\"") + "\"";

        // Each provider's section name is wrapped in quotes as a JSON string, and all request 16
        // items per page; the int-token providers pass -1 as the starting token.
        if (SharedUserPreferencesManager.getInstance().getConnectedBoxAccount()) {
            String section = new StringBuilder().append('"').append("BoxFile").append('"').toString();
            int noOfContentPerPage = 16;
            boxFileListingViewModel.getFileList(queryWithEscapeCharacter,null,section,String.valueOf(noOfContentPerPage),-1,true);
        }else {
            // Sets the flag again even though registerViewModelsForFileProviders already did, so a
            // provider that is not connected never blocks updateFlag.
            boxFileLoaded = true;
        }
        if(SharedUserPreferencesManager.getInstance().getConnectedDropboxAccount()){
            String section = new StringBuilder().append('"').append("DropboxFile").append('"').toString();
            int noOfContentPerPage = 16;
            dropBoxFileListingViewModel.getFileList(queryWithEscapeCharacter,null,section,String.valueOf(noOfContentPerPage),-1,true);
        }else {
            dropBoxFileLoaded = true;
        }
        if(SharedUserPreferencesManager.getInstance().getConnectedGoogleDriveAccount()){
            String section = new StringBuilder().append('"').append("GoogleDriveFile").append('"').toString();
            int noOfContentPerPage = 16;
            googleDriveFileListingViewModel.getFileList(queryWithEscapeCharacter,null,section,String.valueOf(noOfContentPerPage),-1,true);
        }else {
            googleDriveFileLoaded = true;
        }
        if(SharedUserPreferencesManager.getInstance().getConnectedOneDriveAccount()){
            String section = new StringBuilder().append('"').append("OneDriveFile").append('"').toString();
            int noOfContentPerPage = 16;
            // OneDrive and SharePoint use string tokens, so their first request passes an empty
            // string instead of -1.
            oneDriveFileListingViewModel.getFileList(queryWithEscapeCharacter,null,section,String.valueOf(noOfContentPerPage),"",true);
        }else {
            oneDriveFileLoaded = true;
        }
        if(SharedUserPreferencesManager.getInstance().getConnectedSharePointAccount()){
            String section = new StringBuilder().append('"').append("SharePointFile").append('"').toString();
            int noOfContentPerPage = 16;
            sharePointFileListingViewModel.getFileList(queryWithEscapeCharacter,null,section,String.valueOf(noOfContentPerPage),"",true);
        }else {
            sharePointFileLoaded = true;
        }
        if(SharedUserPreferencesManager.getInstance().getisCrmEnabled()){
            String section = new StringBuilder().append('"').append("CrmFile").append('"').toString();
            int noOfContentPerPage = 16;
            crmFileListingViewModel.getFileList(queryWithEscapeCharacter,null,section,String.valueOf(noOfContentPerPage),-1,true);
        }else {
            crmFileLoaded = true;
        }
        // Runs after the adapter is set in onCreateView, so the tabs follow the pages the adapter
        // holds when updateFlag notifies it.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Creates the Box file view model and an observer that handles one response: it unregisters
     * itself, marks Box as loaded, stores the list and next-page token on success or the parsed
     * error code on failure, and calls updateFlag.
     */
    private void registerBoxFilesObserver() {
        boxFileListingViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("boxFileListing")).get(BoxFileListingViewModel.class);
        boxFileObserver = new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse networkResponse) {
                // The observer removes itself before handling the value, so it reacts to only one
                // emission per registration.
                boxFileListingViewModel.fetchValueFromRepository().removeObserver(boxFileObserver);
                boxFileLoaded = true;
                if (networkResponse.getNetworkResposnse() instanceof APISuccessResponse) {
                    Result result = ((File_Search) networkResponse.getNetworkResposnse().getResponseData()).getResult();
                    boxFilesList = result.getListOfItems();
                    // A valid int token is kept; otherwise -1 tells the Box tab that there is no
                    // next page.
                    if (com.oblalin.aurora.utils.MyUtility.isValidTokenInt(result.getNextPageToken())) {
                        boxFileNextPageToken = result.getNextPageToken();
                    } else {
                        boxFileNextPageToken = -1;
                    }
                } else if (networkResponse.getNetworkResposnse() instanceof APIErrorResponse) {
                    APIErrorResponse errorResponse = (APIErrorResponse) networkResponse.getNetworkResposnse();
                    if (errorResponse != null && errorResponse.getMessage() != null) {
                        // The error message must hold only digits, for example 404;
                        // Integer.parseInt throws NumberFormatException on any other text.
                        rCodeBoxFile = Integer.parseInt(errorResponse.getMessage());
                    }
                }
                updateFlag();
            }
        };
        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed.
        boxFileListingViewModel.fetchValueFromRepository().observe(getViewLifecycleOwner(), boxFileObserver);
    }

    /**
     * Same one-shot pattern as the Box observer, for Dropbox: it unregisters itself, marks Dropbox
     * as loaded, stores the list and int token, or -1 when no valid token exists, or the parsed
     * error code, then calls updateFlag.
     */
    private void registerDropBoxFilesObserver() {
        dropBoxFileListingViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("dropboxFileListing")).get(DropBoxFileListingViewModel.class);
        dropBoxFileObserver = new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse networkResponse) {
                dropBoxFileListingViewModel.fetchValueFromRepository().removeObserver(dropBoxFileObserver);
                dropBoxFileLoaded = true;
                if (networkResponse.getNetworkResposnse() instanceof APISuccessResponse) {
                    Result result = ((File_Search) networkResponse.getNetworkResposnse().getResponseData()).getResult();
                    dropBoxFilesList = result.getListOfItems();
                    if (com.oblalin.aurora.utils.MyUtility.isValidTokenInt(result.getNextPageToken())) {
                        dropboxFileNextPageToken = result.getNextPageToken();
                    } else {
                        dropboxFileNextPageToken = -1;
                    }
                } else if (networkResponse.getNetworkResposnse() instanceof APIErrorResponse) {
                    APIErrorResponse errorResponse = (APIErrorResponse) networkResponse.getNetworkResposnse();
                    if (errorResponse != null && errorResponse.getMessage() != null) {
                        rCodeDropBoxFile = Integer.parseInt(errorResponse.getMessage());
                    }
                }
                updateFlag();
            }
        };
        dropBoxFileListingViewModel.fetchValueFromRepository().observe(getViewLifecycleOwner(), dropBoxFileObserver);
    }

    /**
     * One-shot observer for SharePoint. Unlike the int-token providers it reads the string token
     * and falls back to an empty string, which the SharePoint tab receives as its next-page token.
     */
    private void registerSharePointFilesObserver() {
        sharePointFileListingViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("sharePointFileListing")).get(SharePointFileListingViewModel.class);
        sharePointFileObserver = new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse networkResponse) {
                sharePointFileListingViewModel.fetchValueFromRepository().removeObserver(sharePointFileObserver);
                sharePointFileLoaded = true;
                if (networkResponse.getNetworkResposnse() instanceof APISuccessResponse) {
                    Result result = ((File_Search) networkResponse.getNetworkResposnse().getResponseData()).getResult();
                    sharePointFilesList = result.getListOfItems();
                    // Only a valid string token is kept; otherwise the token is reset to an empty
                    // string.
                    if (com.oblalin.aurora.utils.MyUtility.isValidToken(result.getNextPageTokenString())) {
                        sharePointFileNextPageToken = result.getNextPageTokenString();
                    } else {
                        sharePointFileNextPageToken = "";
                    }
                } else if (networkResponse.getNetworkResposnse() instanceof APIErrorResponse) {
                    APIErrorResponse errorResponse = (APIErrorResponse) networkResponse.getNetworkResposnse();
                    if (errorResponse != null && errorResponse.getMessage() != null) {
                        rCodeSharePoint = Integer.parseInt(errorResponse.getMessage());
                    }
                }
                updateFlag();
            }
        };
        sharePointFileListingViewModel.fetchValueFromRepository().observe(getViewLifecycleOwner(), sharePointFileObserver);
    }

    /**
     * One-shot observer for OneDrive; the token can come back as either a string or an int, so
     * both are checked.
     */
    private void registerOneDriveFilesObserver() {
        oneDriveFileListingViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("oneDriveFileListing")).get(OneDriveFileListingViewModel.class);
        oneDriveFileObserver = new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse networkResponse) {
                oneDriveFileListingViewModel.fetchValueFromRepository().removeObserver(oneDriveFileObserver);
                oneDriveFileLoaded = true;
                if (networkResponse.getNetworkResposnse() instanceof APISuccessResponse) {
                    Result result = ((File_Search) networkResponse.getNetworkResposnse().getResponseData()).getResult();
                    oneDriveFilesList = result.getListOfItems();
                    // The string token is checked first, then the int token; if neither is valid
                    // the token becomes an empty string. Example: a response with only an int
                    // token of 2 stores the boxed Integer 2.
                    if (com.oblalin.aurora.utils.MyUtility.isValidToken(result.getNextPageTokenString())) {
                        oneDriveFileNextPageToken = result.getNextPageTokenString();
                    } else if (MyUtility.isValidTokenInt(result.getNextPageToken())) {
                        oneDriveFileNextPageToken = result.getNextPageToken();
                    } else {
                        oneDriveFileNextPageToken = "";
                    }
                } else if (networkResponse.getNetworkResposnse() instanceof APIErrorResponse) {
                    APIErrorResponse errorResponse = (APIErrorResponse) networkResponse.getNetworkResposnse();
                    if (errorResponse != null && errorResponse.getMessage() != null) {
                        rCodeOneDrive = Integer.parseInt(errorResponse.getMessage());
                    }
                }
                updateFlag();
            }
        };
        oneDriveFileListingViewModel.fetchValueFromRepository().observe(getViewLifecycleOwner(), oneDriveFileObserver);
    }

    /**
     * One-shot observer for Google Drive with an int token, using -1 when there is no valid token
     * and the parsed error code on failure.
     */
    private void registerGoogleDriveFilesObserver() {
        googleDriveFileListingViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("googleDriveFileListing")).get(GoogleDriveFileListingViewModel.class);
        googleDriveFileObserver = new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse networkResponse) {
                googleDriveFileListingViewModel.fetchValueFromRepository().removeObserver(googleDriveFileObserver);
                googleDriveFileLoaded = true;
                if (networkResponse.getNetworkResposnse() instanceof APISuccessResponse) {
                    Result result = ((File_Search) networkResponse.getNetworkResposnse().getResponseData()).getResult();
                    googleDriveFilesList = result.getListOfItems();
                    if (com.oblalin.aurora.utils.MyUtility.isValidTokenInt(result.getNextPageToken())) {
                        googleDriveNextPageToken = result.getNextPageToken();
                    } else {
                        googleDriveNextPageToken = -1;
                    }
                } else if (networkResponse.getNetworkResposnse() instanceof APIErrorResponse) {
                    APIErrorResponse errorResponse = (APIErrorResponse) networkResponse.getNetworkResposnse();
                    if (errorResponse != null && errorResponse.getMessage() != null) {
                        rCodeGoogleDriveFile = Integer.parseInt(errorResponse.getMessage());
                    }
                }
                updateFlag();
            }
        };
        googleDriveFileListingViewModel.fetchValueFromRepository().observe(getViewLifecycleOwner(), googleDriveFileObserver);
    }

    /**
     * One-shot observer for CRM files with an int token, using -1 when there is no valid token and
     * the parsed error code on failure.
     */
    private void registerCRMFilesObserver() {
        crmFileListingViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("crmFileListing")).get(CRMFileListingViewModel.class);
        crmFileObserver = new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse networkResponse) {
                crmFileListingViewModel.fetchValueFromRepository().removeObserver(crmFileObserver);
                crmFileLoaded = true;
                if (networkResponse.getNetworkResposnse() instanceof APISuccessResponse) {
                    Result result = ((File_Search) networkResponse.getNetworkResposnse().getResponseData()).getResult();
                    crmFilesList = result.getListOfItems();
                    if (com.oblalin.aurora.utils.MyUtility.isValidTokenInt(result.getNextPageToken())) {
                        crmFileNextPageToken = result.getNextPageToken();
                    } else {
                        crmFileNextPageToken = -1;
                    }
                } else if (networkResponse.getNetworkResposnse() instanceof APIErrorResponse) {
                    APIErrorResponse errorResponse = (APIErrorResponse) networkResponse.getNetworkResposnse();
                    if (errorResponse != null && errorResponse.getMessage() != null) {
                        rCodeCRMFile = Integer.parseInt(errorResponse.getMessage());
                    }
                }
                updateFlag();
            }
        };
        crmFileListingViewModel.fetchValueFromRepository().observe(getViewLifecycleOwner(), crmFileObserver);
    }

    /**
     * For each of the six file providers, registers its view model and observer when the matching
     * user setting is on, and otherwise marks that provider as loaded. loadFromApis checks the
     * same settings before calling getFileList, so a provider's view model exists whenever it is
     * used there.
     */
    private void registerViewModelsForFileProviders() {
        if (SharedUserPreferencesManager.getInstance().getConnectedBoxAccount()) {
            registerBoxFilesObserver();
        }else {
            boxFileLoaded = true;
        }
        if(SharedUserPreferencesManager.getInstance().getConnectedDropboxAccount()){
            registerDropBoxFilesObserver();
        }else {
            dropBoxFileLoaded = true;
        }
        if(SharedUserPreferencesManager.getInstance().getConnectedGoogleDriveAccount()){
            registerGoogleDriveFilesObserver();
        }else {
            googleDriveFileLoaded = true;
        }
        if(SharedUserPreferencesManager.getInstance().getConnectedOneDriveAccount()){
            registerOneDriveFilesObserver();
        }else {
            oneDriveFileLoaded = true;
        }
        if(SharedUserPreferencesManager.getInstance().getConnectedSharePointAccount()){
            registerSharePointFilesObserver();
        }else {
            sharePointFileLoaded = true;
        }
        if(SharedUserPreferencesManager.getInstance().getisCrmEnabled()){
            registerCRMFilesObserver();
        }else {
            crmFileLoaded = true;
        }
    }

    /**
     * Sends an analytics event with the keyword and source as JSON properties; if building the
     * JSON fails, the error is logged and the event is still sent with whatever properties were
     * added.
     */
    private void sendMixPanelEvent(MixPanelEvents event, String keyword, String source) {
        JSONObject params = new JSONObject();
        try {
            params.put("keyword", keyword);
            params.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
            BugFenderUtil.logErrorModule(e);
        }
        MixpanelManager.Companion.getMixpanelManager().sendEventFor(event, params);
    }

    /**
     * Clears the results and view references before the view goes away; the view-lifecycle
     * observers end with the view.
     */
    @Override
    public void onDestroyView() {
        ClearMemory();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Writes nothing into outState; the query survives recreation only through the arguments
     * bundle set in newInstance, and onCreateView reloads every source from it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

}
