/*
 * Shows the people list and drives its loading, paging, search and filtering. onCreateView wires
 * up the list, the chips and the activity's filter drawer, then asks for the first page. Every
 * answer from PeopleViewModel comes back through handlePeopleResponse, which rebuilds or extends
 * peopleList: a count row first, then the person rows. Search text, pull-to-refresh and filter
 * choices all go through searchPeople, and scrolling calls loadNextPage with nextPageToken. The
 * filter drawer works the same way, using filterValues, filterNextPageToken and
 * handleFilterResponse, while isLoading and the progress rows keep a second page request from
 * starting while one is pending.
 */
package com.oblalin.aurora.Navigationdrawer.People

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room
import com.oblalin.aurora.BackendOperations.database_room.Tables.PeopleTabModel
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.modelnew.home.peopleTab.FilterModel
import com.oblalin.aurora.modelnew.home.peopleTab.PeopleFilterModel
import com.oblalin.aurora.modelnew.home.peopleTab.PeopleTabListing
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.EndlessScrollListener
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.viewmodels.PeopleTab.PeopleFilterViewModel
import com.oblalin.aurora.viewmodels.PeopleTab.PeopleViewModel
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout

import retrofit2.Response

import java.util.Date
import java.util.Timer

/**
 * The people tab: a list of people with a count header, filter chips whose values are chosen in
 * the filter drawer of NavigationDrawerActivity, and a search box (opened from the toolbar) that
 * searches as the user types and shows the recent searches while it is empty. Offline, the search
 * runs on the people stored in the database.
 */
class PeopleTabFragment : BaseFragment() {

    lateinit var peopleViewModel: PeopleViewModel
    lateinit var peopleFilterViewModel: PeopleFilterViewModel
    lateinit var editTextPeopleSearch: EditText
    /** The chip whose values the filter drawer shows. */
    lateinit var selectedFilter: FilterModel
    /** The chosen value of each filter, by the filter's target (department, location, ...). */
    var listofSelectedFilters: HashMap<String, PeopleFilterModel.ListOfItem> = HashMap()
    /**
     * Page size sent with every people and filter request; it is read once from the stored listing
     * count when the fragment is created.
     */
    var size: Int = SharedPreferencesManager.getListingCount()
    /** Token of the next page of people; "0" starts again, null or "null" means no more pages. */
    var nextPageToken: String = "0"

    /**
     * Rows shared with PeopleTabListAdapter: a "peopleCount" row first, then "peopleList" rows,
     * and a trailing "progress" row while a page loads. The adapter holds this same list, so every
     * change must be followed by a notify call.
     */
    private val peopleList = ArrayList<PeopleTabModel>()
    private val filterChips = ArrayList<FilterModel>()
    /**
     * Rows of the filter drawer, shared with PeopleFiltersListAdapter; "filterList" rows are
     * values, and any other itemType is a progress row.
     */
    private val filterValues = ArrayList<PeopleFilterModel.ListOfItem>()
    /**
     * Next page of filter values: 0 asks for the first page when requesting, and means there is no
     * further page after an answer.
     */
    private var filterNextPageToken = 0
    /**
     * Index in filterChips of the chip the drawer belongs to; it stays -1 until a chip is tapped,
     * and filterSelected ignores taps until then.
     */
    private var selectedFilterPosition = -1
    /**
     * True from a people request until its answer, so that scrolling cannot start a second page
     * request.
     */
    private var isLoading = false
    /**
     * A cancelled java.util.Timer cannot schedule again, so each keystroke cancels the old timer
     * and makes a new one.
     */
    private var searchTimer: Timer? = null
    private var filterSearchTimer: Timer? = null

    private lateinit var peopleAdapter: PeopleTabListAdapter
    private lateinit var chipsAdapter: PeopleFiltersHorizontalAdapter
    private var filterValuesAdapter: PeopleFiltersListAdapter? = null
    private lateinit var searchLayout: LinearLayout
    private lateinit var refreshLayout: PullRefreshLayout
    private lateinit var skeleton: CustomShimmerFrameLayout
    private lateinit var noDataLayout: RelativeLayout
    private lateinit var noDataText: TextView
    private lateinit var scrollListener: EndlessScrollListener
    private var editTextFilterSearch: EditText? = null
    private var filterSearchWatcher: TextWatcher? = null

    companion object {
        fun newInstance(): PeopleTabFragment {
            return PeopleTabFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.people_tab_fragment, container, false)
        // Both view models are scoped to this fragment; the factory's name picks the repository
        // behind each.
        peopleViewModel = ViewModelProvider(this, BaseViewModelFactory("peopleTabRepository")).get(PeopleViewModel::class.java)
        peopleFilterViewModel = ViewModelProvider(this, BaseViewModelFactory("peopleFilterRepository")).get(PeopleFilterViewModel::class.java)

        searchLayout = view.findViewById(R.id.peopleSearchLayout)
        editTextPeopleSearch = view.findViewById(R.id.editTextPeopleSearch)
        refreshLayout = view.findViewById(R.id.activity_main_swipe_refresh_layout)
        skeleton = view.findViewById(R.id.skeletonPeople)
        noDataLayout = view.findViewById(R.id.rLayoutNodataAvailable)
        noDataText = view.findViewById(R.id.noresultstextview)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        peopleAdapter = PeopleTabListAdapter(this, context, peopleList)
        recyclerView.adapter = peopleAdapter
        // Reaching the end of the list asks for the next page, and the listener's hideKeyboard
        // hook closes the people search keyboard.
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                loadNextPage()
            }

            override fun hideKeyboard() {
                closeKeyBoardEventFilter()
            }
        }
        recyclerView.addOnScrollListener(scrollListener)

        val chips = view.findViewById<RecyclerView>(R.id.recyclerViewFilters)
        chips.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The chips must be in filterChips before the adapter is built over that same list.
        addFilterChips()
        chipsAdapter = PeopleFiltersHorizontalAdapter(this, filterChips)
        chips.adapter = chipsAdapter

        refreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Refresh repeats the current query, and marks it as a search only while the box
                // has text.
                searchPeople(editTextPeopleSearch.text.isNotEmpty())
            }

            override fun onRefreshDistance(distance: Int, fraction: Float) {
            }
        })
        view.findViewById<View>(R.id.textViewPeopleSearchCancel).setOnClickListener { hidePeopleSearchBox() }
        editTextPeopleSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text set while the search box is both hidden and unfocused starts nothing.
                if (!editTextPeopleSearch.hasFocus() && searchLayout.visibility != View.VISIBLE) return
                searchTimer?.cancel()
                // An emptied box shows the recent searches at once, with no delay and no request.
                if (s.isNullOrEmpty()) {
                    showRecentSearches()
                } else {
                    // Waits until the user stops typing before searching.
                    searchTimer = Timer()
                    // SearchDataPeopleTask runs 500 ms after the last keystroke, on the timer's
                    // own thread rather than the main thread.
                    searchTimer!!.schedule(SearchDataPeopleTask(this@PeopleTabFragment, true), 500)
                }
            }
        })

        // The observers are attached before the first searchPeople call so its answer is not
        // missed; both are bound to the view's lifecycle.
        peopleViewModel.fetchValueFromRepository().observe(viewLifecycleOwner, Observer { response -> handlePeopleResponse(response) })
        peopleFilterViewModel.fetchValueFromRepository().observe(viewLifecycleOwner, Observer { response -> handleFilterResponse(response) })
        // The drawer and the toolbar belong to the host activity, so they are set up again each
        // time this view is made.
        setUpFilterDrawer()
        setUpToolbar()
        searchPeople(false)
        return view
    }

    /**
     * The chips: department, location, category and expertise, and the segment chip when the
     * organisation uses segments.
     */
    private fun addFilterChips() {
        // Cleared first so that creating the view a second time does not double the chips.
        filterChips.clear()
        // targets and labels are paired by index and must stay the same length: with segments on
        // there are five chips, otherwise four.
        val targets = arrayListOf("department", "location", "category", "expertise")
        val labels = arrayListOf(R.string.people_filter_department, R.string.people_filter_location, R.string.people_filter_category, R.string.people_filter_expertise)
        if (SharedPreferencesManager.getInstance().getisSegmentModeEnabled()) {
            targets.add("segment")
            labels.add(R.string.people_filter_segment)
        }
        for (i in targets.indices) {
            val label = getString(labels[i])
            // Each chip starts unselected; filterSelected later replaces it with a copy that shows
            // the chosen value.
            filterChips.add(FilterModel(label, false, targets[i], targets[i], label, targets[i], label, targets[i]))
        }
    }

    private fun setUpToolbar() {
        // Outside NavigationDrawerActivity there is no toolbar search icon, and this step is
        // skipped.
        val host = activity as? NavigationDrawerActivity ?: return
        host.textviewHeader?.text = getString(R.string.common_people)
        host.peopleSearchIcon?.visibility = View.VISIBLE
        host.peopleSearchIcon?.setOnClickListener { showPeopleSearchBox() }
    }

    /** The filter drawer's search box and list live in the activity (people_tab_filter_drawer). */
    private fun setUpFilterDrawer() {
        val host = activity ?: return
        // Returns quietly when the activity has no filter drawer list, leaving filterValuesAdapter
        // null, so the filter methods reach it with ?.
        val filterList = host.findViewById<RecyclerView>(R.id.recyclerViewPeopleFilter) ?: return
        editTextFilterSearch = host.findViewById(R.id.editTextFilterSearch)
        val layoutManager = LinearLayoutManager(host)
        filterList.layoutManager = layoutManager
        // The new adapter replaces any earlier one on the shared drawer list.
        filterValuesAdapter = PeopleFiltersListAdapter(this, filterValues)
        filterList.adapter = filterValuesAdapter
        // The drawer outlives this screen: a new people tab takes it over.
        filterList.clearOnScrollListeners()
        filterList.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                // Pages only when a next token exists and no progress row is showing. For example,
                // token 2 with only value rows adds a progress row and requests page 2.
                if (filterNextPageToken > 0 && filterValues.none { it.itemType != "filterList" }) {
                    addFilterProgressRow()
                    filterApiCall(true)
                }
            }

            override fun hideKeyboard() {
                editTextFilterSearch?.let { MyUtility.hideKeyBoard(it) }
            }
        })
        filterSearchWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Searches only when a chip is chosen, it is not the segment chip (whose single
                // value is fixed), and the drawer box has focus; so clearing an unfocused box
                // starts no request.
                if (!::selectedFilter.isInitialized || selectedFilter.action == "segment" || editTextFilterSearch?.hasFocus() != true) return
                filterSearchTimer?.cancel()
                // The old values go at once, and a progress row shows until the answer arrives.
                filterValues.clear()
                addFilterProgressRow()
                filterSearchTimer = Timer()
                // The filter text is captured now, 500 ms before the task runs.
                filterSearchTimer!!.schedule(SearchFilterDataTask(this@PeopleTabFragment, s.toString()), 500)
            }
        }
        editTextFilterSearch?.addTextChangedListener(filterSearchWatcher)
    }

    private fun showPeopleSearchBox() {
        searchLayout.visibility = View.VISIBLE
        (activity as? NavigationDrawerActivity)?.peopleSearchOpen = true
        editTextPeopleSearch.requestFocus()
        MyUtility.showKeyBoard()
        // While the box is empty it shows the recent searches until the user types.
        showRecentSearches()
    }

    /** Closes the search box and shows the whole (filtered) list again. */
    fun hidePeopleSearchBox() {
        // Cancels a pending typed search so it cannot replace the full list loaded below.
        searchTimer?.cancel()
        (activity as? NavigationDrawerActivity)?.peopleSearchOpen = false
        editTextPeopleSearch.setText("")
        editTextPeopleSearch.clearFocus()
        closeKeyBoardEventFilter()
        searchLayout.visibility = View.GONE
        // Loads the full list again, not as a search, keeping any chosen filters.
        searchPeople(false)
    }

    fun closeKeyBoardEventFilter() {
        MyUtility.hideKeyBoard(editTextPeopleSearch)
    }

    /** Loads the first page for the search text and the chosen filters (or searches offline). */
    private fun searchPeople(isComingFromSearch: Boolean) {
        // Cancels any pending debounced search so that it and this request cannot both run.
        searchTimer?.cancel()
        // The skeleton shows only when nothing is on screen yet; a refresh over an existing list
        // keeps that list visible.
        if (peopleList.isEmpty()) {
            skeleton.visibility = View.VISIBLE
        }
        isLoading = true
        // Runs the task's work at once on the calling thread, through SearchDataPeopleRunnable,
        // instead of through a timer.
        SearchDataPeopleRunnable(SearchDataPeopleTask(this, isComingFromSearch)).run()
    }

    private fun loadNextPage() {
        // No page is requested while one is loading, while offline, or when isValidToken rejects
        // the token.
        if (isLoading || !MyUtility.isConnected() || !MyUtility.isValidToken(nextPageToken)) return
        isLoading = true
        // handlePeopleResponse removes this progress row before it appends the new people.
        peopleList.add(PeopleTabModel().apply { itemType = "progress"; peopleId = "progress" })
        peopleAdapter.notifyItemInserted(peopleList.size - 1)
        // Sends the current filters, box text, page token and page size; the search flag is true
        // while the box has text.
        peopleViewModel.getPeopleListData(editTextPeopleSearch.text.isNotEmpty(), listofSelectedFilters, nextPageToken,
                editTextPeopleSearch.text.toString(), size)
    }

    private fun handlePeopleResponse(response: NetworkResponse<*>?) {
        // The loading state and spinners are reset for every answer, even one that is dropped
        // below.
        isLoading = false
        refreshLayout.isEnabled = true
        refreshLayout.completeRefresh()
        skeleton.visibility = View.GONE
        if (!isAdded || response == null) return
        // The flag and term travel in the response's extensions; the flag counts only when it is
        // exactly true.
        val isComingFromSearch = response.networkResposnse.responseExtensions?.get("isComingFromSearch") == true
        val term = response.networkResposnse.responseExtensions?.get("term") as String?
        // A late answer for a text that is no longer in the box is dropped.
        if (isComingFromSearch && term != editTextPeopleSearch.text.toString()) return
        // Progress rows are removed first, so a failed next page leaves no spinner behind.
        peopleList.removeAll { it.itemType == "progress" }
        val networkResponse = response.networkResposnse
        if (networkResponse is APISuccessResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            val result = (networkResponse.responseData as Response<PeopleTabListing>).body()?.result
            // Token "0" marks a first page, and the list restarts with a count row. For example,
            // totalRecords 42 puts a row showing 42 at index 0, followed by the people.
            if (nextPageToken == "0") {
                peopleList.clear()
                peopleList.add(countRow(result?.totalRecords ?: 0))
            }
            for (person in result?.listOfItems ?: emptyList()) {
                person.itemType = "peopleList"
                person.isComingFromSearch = isComingFromSearch
                peopleList.add(person)
            }
            // A missing token is stored as "", the same value that showRecentSearches and
            // offlineSearchPeople set.
            nextPageToken = result?.nextPageToken ?: ""
        } else if (nextPageToken == "0") {
            peopleList.clear()
        }
        peopleAdapter.notifyDataSetChanged()
        // One row or fewer means no people: either only the count row after an empty first page,
        // or nothing after a failed one.
        showNoData(peopleList.size <= 1)
    }

    /**
     * Builds the list's header row; its peopleCount is the number shown above the people.
     */
    private fun countRow(count: Int): PeopleTabModel {
        val row = PeopleTabModel()
        row.itemType = "peopleCount"
        row.peopleId = "peopleCount"
        row.peopleCount = count
        return row
    }

    private fun showNoData(empty: Boolean) {
        noDataLayout.visibility = if (empty) View.VISIBLE else View.GONE
        noDataText.text = getString(R.string.common_no_list_item)
    }

    /** The people opened from earlier searches, under a "Recent searches" header. */
    private fun showRecentSearches() {
        // Recent searches replace whatever list was shown. With none stored, the list stays empty
        // and the no-data view is hidden, not shown.
        peopleList.clear()
        val recent = DatabaseManager_room.getInstance().getPeopleRecentSearch()
        if (recent.isNotEmpty()) {
            // A count of -1 marks this header as different from a real total.
            peopleList.add(countRow(-1))
            for (person in recent) {
                person.itemType = "peopleList"
                // These rows are kept as search results, so opening one again stores it again with
                // a new date.
                person.isComingFromSearch = true
                peopleList.add(person)
            }
        }
        // Empty token: the recent list has no further pages.
        nextPageToken = ""
        peopleAdapter.notifyDataSetChanged()
        noDataLayout.visibility = View.GONE
    }

    /** Offline: the stored people whose name contains the search text. */
    fun offlineSearchPeople() {
        // Ends the loading state and spinners, just as a network answer would.
        isLoading = false
        refreshLayout.completeRefresh()
        skeleton.visibility = View.GONE
        val term = editTextPeopleSearch.text.toString()
        val found = DatabaseManager_room.getInstance().getPeopleSearchOffline(term)
        peopleList.clear()
        // The count row always comes first, so an empty result still shows 0 above the no-data
        // view.
        peopleList.add(countRow(found.size))
        for (person in found) {
            val row = PeopleTabModel()
            row.itemType = "peopleList"
            // Only rows found with a search text are later saved as recent searches.
            row.isComingFromSearch = term.isNotEmpty()
            row.peopleId = person.peopleId
            row.sfUserId = person.sfUserId
            row.name = person.name
            row.title = person.title
            row.department = person.department
            row.location = person.location
            // The stored mediumPhotoUrl becomes the row's image.
            row.img = person.mediumPhotoUrl
            peopleList.add(row)
        }
        // The offline result is a single page, so paging stops.
        nextPageToken = ""
        peopleAdapter.notifyDataSetChanged()
        showNoData(found.isEmpty())
    }

    /** Opens the person's profile; a person found by a search is kept as a recent search. */
    fun peopleListItemSelected(peopleTabModel: PeopleTabModel) {
        if (peopleTabModel.isComingFromSearch) {
            // The date is set just before saving, so it records when the person was opened.
            peopleTabModel.date = Date()
            DatabaseManager_room.getInstance().insertRecentSearchPeopleTab(peopleTabModel)
        }
        val intent = Intent(activity, DetailActivity_All::class.java)
        // Ids are compared without regard to case; the user's own profile opens without any ids.
        if (SharedPreferencesManager.getPeopleId().equals(peopleTabModel.peopleId, ignoreCase = true)) {
            intent.putExtra("contentType", "SelfProfile")
        } else {
            intent.putExtra("contentType", "OtherProfile").putExtra("peopleId", peopleTabModel.peopleId).putExtra("sfUserId", peopleTabModel.sfUserId)
        }
        startActivity(intent)
    }

    /** A chip was tapped: the drawer now shows that filter's values. */
    fun horizontalFilterSelected(position: Int, filterData: FilterModel) {
        selectedFilter = filterData
        selectedFilterPosition = position
        // Resets paging and shows a progress row until the values arrive. Clearing the text starts
        // a filter search only if the drawer box has focus.
        filterNextPageToken = 0
        filterValues.clear()
        addFilterProgressRow()
        editTextFilterSearch?.setText("")
    }

    /** Requests the values of the selected filter for the drawer's search text (next page when isLoadMore). */
    fun filterApiCall(isLoadMore: Boolean) {
        // A fresh request asks for page 0, which makes handleFilterResponse replace the values
        // instead of adding to them.
        if (!isLoadMore) {
            filterNextPageToken = 0
        }
        // The drawer's text is sent as the search term; with no drawer box it is empty.
        peopleFilterViewModel.getFilterListData(editTextFilterSearch?.text?.toString() ?: "", filterNextPageToken, selectedFilter, size)
    }

    /** The segment filter has one value: every segment, instead of the user's own. */
    fun addSegementFilterData() {
        filterValues.clear()
        val all = PeopleFilterModel.ListOfItem()
        all.id = "all"
        all.name = getString(R.string.people_filter_all_segments)
        all.itemType = "filterList"
        // Shown as chosen when any segment value is stored.
        all.isSelected = listofSelectedFilters["segment"] != null
        filterValues.add(all)
        filterValuesAdapter?.notifyDataSetChanged()
    }

    private fun addFilterProgressRow() {
        val progress = PeopleFilterModel.ListOfItem()
        progress.itemType = "progress"
        filterValues.add(progress)
        filterValuesAdapter?.notifyDataSetChanged()
    }

    private fun handleFilterResponse(response: NetworkResponse<*>?) {
        if (!isAdded || response == null) return
        // Progress rows are removed on every answer, success or failure.
        filterValues.removeAll { it.itemType != "filterList" }
        val networkResponse = response.networkResposnse
        if (networkResponse is APISuccessResponse<*>) {
            @Suppress("UNCHECKED_CAST")
            val result = (networkResponse.responseData as Response<PeopleFilterModel.FilterData>).body()?.result
            // Page 0 replaces the values; later pages are appended.
            if (filterNextPageToken == 0) {
                filterValues.clear()
            }
            val chosen = listofSelectedFilters[selectedFilter.target]
            for (item in result?.listOfItems ?: emptyList()) {
                item.itemType = "filterList"
                // Only the value stored for this filter's target is ticked, matched by id.
                item.isSelected = chosen != null && chosen.id == item.id
                filterValues.add(item)
            }
            // An answer with no token gives 0, which stops paging in the drawer.
            filterNextPageToken = result?.nextPageToken ?: 0
        }
        filterValuesAdapter?.notifyDataSetChanged()
    }

    /**
     * A value in the drawer was tapped: it becomes the filter's only value (or is dropped when it
     * was chosen), the chip shows it, the drawer closes and the list is loaded again.
     */
    fun filterSelected(item: PeopleFilterModel.ListOfItem, position: Int) {
        // Ignores taps that come before any chip was chosen, or that have no row position.
        if (position < 0 || selectedFilterPosition < 0) return
        val target = selectedFilter.target
        val chip: FilterModel
        // Tapping the chosen value drops it: the chip goes back to its lastSearchLable label and
        // becomes unselected.
        if (item.isSelected) {
            item.isSelected = false
            listofSelectedFilters.remove(target)
            chip = selectedFilter.copy(label = selectedFilter.lastSearchLable, selected = false)
        } else {
            // All ticks are cleared first so that only one value per filter stays chosen.
            for (value in filterValues) {
                value.isSelected = false
            }
            item.isSelected = true
            listofSelectedFilters[target] = item
            chip = selectedFilter.copy(label = item.name, selected = true)
        }
        // The copy replaces the chip both in the adapter's list and as selectedFilter, so later
        // taps see its new label.
        filterChips[selectedFilterPosition] = chip
        selectedFilter = chip
        chipsAdapter.notifyItemChanged(selectedFilterPosition)
        filterValuesAdapter?.notifyDataSetChanged()
        (activity as? NavigationDrawerActivity)?.drawer?.closeDrawer(GravityCompat.END)
        // Clearing the list first makes searchPeople show the skeleton during the new load.
        peopleList.clear()
        searchPeople(editTextPeopleSearch.text.isNotEmpty())
    }

    override fun onDestroyView() {
        // The timers are cancelled so no pending task runs after the view is gone. The watcher is
        // removed because the drawer box outlives this view.
        searchTimer?.cancel()
        filterSearchTimer?.cancel()
        editTextFilterSearch?.removeTextChangedListener(filterSearchWatcher)
        (activity as? NavigationDrawerActivity)?.let {
            // Hides the toolbar search icon that setUpToolbar showed.
            it.peopleSearchIcon?.visibility = View.GONE
            it.peopleSearchOpen = false
        }
        super.onDestroyView()
    }
}
