/*
 * Shows a paged list of files that match the global search term, with pull-to-refresh, loading of
 * further pages on scroll, and favourite toggling. onViewCreated calls loadData(true), which reads
 * SearchDetailFragment.searchString, escapes it and asks FavoriteFileViewModel to fetch; the first
 * non-empty emission of allFileResultsMutableLiveData attaches the paging scroll listener.
 * Favourite changes arrive on an event bus subscription held in compositeDisposable. Unfavourites
 * made from a content detail screen are queued in removedItemsFromDetail and removed in onResume,
 * while events for files not in the list mark the view model's data stale, so onResume or
 * setUserVisibleHint refreshes instead.
 */
package com.oblalin.aurora.favourites.files.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblalin.aurora.Navigationdrawer.Search.SearchDetailFragment
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.FileFavoriteUnfavoriteEventBus
import com.oblalin.aurora.databinding.FragmentCommonListingFilesBinding
import com.oblalin.aurora.favourites.FavouriteListener
import com.oblalin.aurora.favourites.files.adapter.FavoriteFileAdapter
import com.oblalin.aurora.favourites.files.viewmodel.FavoriteFileViewModel
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.Firebase.Analytics.ScreenViewMapping
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class SearchFileFragment : BaseFragment(), FavouriteListener {
    private lateinit var binding: FragmentCommonListingFilesBinding
    private lateinit var viewModel: FavoriteFileViewModel
    /**
     * Ids of files unfavourited from a content detail screen; they stay in the list until onResume
     * removes them and clears this queue.
     */
    var removedItemsFromDetail: MutableList<String> = ArrayList()
    private val compositeDisposable = CompositeDisposable()
    private var isDataStale = false
    /**
     * Updates the favourite flag in place on the first result whose id matches and returns true;
     * returns false for an empty list or no match, which tells the caller the event concerns a
     * file not shown here.
     */
    private fun containsFile(fileId: String, isFavorited: Boolean): Boolean {
        if (viewModel.fileResults.size > 0) {
            for (file in viewModel.fileResults) {
                if (file?.id == fileId) {

                    file.setIsFavorited(isFavorited)
                    return true
                }
            }
        }
        return false
    }

    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // No further pages to fetch
                if (viewModel.nextPageToken <= 0) {
                    recyclerView.removeOnScrollListener(this)
                    return
                }
                // The safe cast yields null for any other layout manager, which skips paging.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                // Fetches the next page only when idle and the last item is fully visible; with 20
                // results, that is when position 19 is completely on screen.
                if (!viewModel.isLoading &&
                    layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == viewModel.fileResults.size - 1
                    && viewModel.nextPageToken > -1
                ) {
                    loadData()
                }
            }
        })
    }

    /**
     * clearData and isRefresh go straight to the view model. Nothing happens without a context; if
     * offline or a request is already running, a refresh only stops the pull spinner.
     */
    private fun loadData(clearData: Boolean = false, isRefresh: Boolean = false) {
        val currentContext = context
        if (currentContext != null) {
            if (MyUtility.isConnected()) {
                if (!viewModel.isLoading) {
                    // The no-data views are hidden before each request so an earlier empty state
                    // does not linger over new results.
                    val noDataTextView: CustomTextView_Regular = requireView().findViewById(R.id.noresultstextviewText)
                    noDataTextView.visibility = View.GONE
                    val noDataParentRelativeLayout: RelativeLayout = requireView().findViewById(R.id.rLayoutNodataAvailable)
                    noDataParentRelativeLayout.visibility = View.GONE
                    var searchString = SearchDetailFragment.searchString
                    // Escape double quotes in the search term
                    searchString = searchString.replace("\"", "\\\"")
                    viewModel.getFileSearchData(searchString, clearData, isRefresh, currentContext)
                    return
                }
            }
            if (isRefresh) {
                binding.activityMainSwipeRefreshLayout.apply {
                    isEnabled = true
                    completeRefresh()
                }
            }
        }
    }


    private fun registerFavoriteUnfavoriteBus() {
        compositeDisposable.add(FileFavoriteUnfavoriteEventBus.getBusInstance().toObservable()
            .subscribe(object : Consumer<FavoriteEvent> {
                override fun accept(favoriteEvent: FavoriteEvent) {
                    // The analytics event is logged for every bus event, even when the fragment is
                    // not attached.
                    val instance = FireBaseAnalytics.getInstance()
                    instance.setEvent_file_favorite(favoriteEvent.id, favoriteEvent.isMarkingFavorite)
                    if (isAdded) {
                        // An unfavourite from the detail screen is only queued and redrawn here;
                        // the row is removed in onResume.
                        if (favoriteEvent.isFromContentDetail && !favoriteEvent.isMarkingFavorite) {
                            removedItemsFromDetail.add(favoriteEvent.id)
                            binding.favouriteFileAdapter?.notifyDataSetChanged()

                        } else {
                            if (containsFile(favoriteEvent.id, favoriteEvent.isMarkingFavorite)) {
                                // The file was favourited again, so it must no longer be removed
                                // on resume.
                                if (removedItemsFromDetail.size > 0 && removedItemsFromDetail.contains(favoriteEvent.id)) {
                                    removedItemsFromDetail.remove(favoriteEvent.id)
                                }
                                binding.favouriteFileAdapter?.notifyDataSetChanged()

                            } else {
                                // The file is not in the loaded results, so the list can only be
                                // brought up to date by a reload.
                                viewModel.isDataStale = true
                            }

                        }
                    }
                }

            }))
    }

    override fun handleFavouriteClick(
        fileId: String,
        context: String,
        isMarkingFavorite: Boolean,
        type: String
    ) {

        // A LinkedHashMap keeps the keys in insertion order: recordId, context, action.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["recordId"] = fileId
        params["context"] = context
        if (isMarkingFavorite) {
            params["action"] = "bookmark"
        } else {
            params["action"] = "unbookmark"
        }
        viewModel.updateFavriouteFile(params, isMarkingFavorite, fileId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, and the factory picks the repository by the
        // given name.
        viewModel = ViewModelProvider(this, BaseViewModelFactory("favouriteFileRepository")).get(FavoriteFileViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_common_listing_files,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.favoriteFileViewModel = viewModel
        // Without a context no adapter is set, and every later adapter?.notifyDataSetChanged()
        // call does nothing.
        context?.let {
            binding.favouriteFileAdapter = FavoriteFileAdapter(false, it, this)
        }
        return binding.root
    }

    override fun onDestroy() {
        // Disposing in onDestroy rather than onDestroyView keeps the bus subscription across view
        // recreation.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        // Stale data takes priority and the whole list is reloaded; queued removals are applied
        // only otherwise.
        if (viewModel.isDataStale) {
            refresh()
        } else {
            if (removedItemsFromDetail.size > 0) {
                val size = removedItemsFromDetail.size
                for (i in 0 until size) {
                    // isFromDetail is false here, so emptying the list shows the no-data state.
                    removeItem(removedItemsFromDetail[i], false)
                }
                removedItemsFromDetail.clear()
            }
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Views of type 0 are never kept in the recycled pool, so each one is inflated and bound
        // afresh.
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        // The first load clears any results held by the view model.
        loadData(true)
        viewModel.allFileResultsMutableLiveData.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                initScrollListener()
            }
        })

        binding.activityMainSwipeRefreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadData(isRefresh = true)
            }


            override fun onRefreshDistance(distance: Int, percent: Float) {
            }
        })
        // Any change of scroll state re-enables the pull layout and ends a spinner that is still
        // showing.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                binding.activityMainSwipeRefreshLayout.apply {
                    isEnabled = true
                    completeRefresh()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // Registering only when no subscription exists stops a second bus subscription when the
        // view is recreated.
        if (compositeDisposable.size() == 0) registerFavoriteUnfavoriteBus()
        val fireBaseAnalytics = FireBaseAnalytics.getInstance()
        fireBaseAnalytics.setScreenView(ScreenViewMapping.GlobaSearchscreen.GlobalSearch_Files.toString(), activity, null)
    }

    /**
     * Does nothing while detached or offline; loadData handles the other checks.
     */
    fun refresh() {
        if (isAdded && MyUtility.isConnected()) {
            loadData(isRefresh = true)
        }
    }

    /**
     * Removes the first result with the given id and pushes the changed list to the LiveData so
     * observers see it.
     */
    fun removeItem(fileID: String, isFromDetail: Boolean) {
        if (viewModel.fileResults.size > 0) {
            for (fileItem in viewModel.fileResults) {
                if (fileItem?.id == fileID) {
                    viewModel.fileResults.remove(fileItem)
                    viewModel.allFileResultsMutableLiveData.value = viewModel.fileResults
                    binding.favouriteFileAdapter?.notifyDataSetChanged()
                    // The empty message is set only when the caller is not the detail flow.
                    if (viewModel.fileResults.size < 1 && !isFromDetail) {
                        viewModel.isRLayoutNodataAvailable().value = View.VISIBLE
                        viewModel.errroUIMessage.value = context?.getString(R.string.common_no_list_item)
                    }
                    // Iteration stops as soon as the list is modified, because continuing a
                    // for-each over a changed list can fail.
                    break
                }
            }
        }
    }

    /**
     * When this page becomes visible in a pager, stale data is reloaded; an attached fragment is
     * required because refresh needs the view.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isAdded && isVisibleToUser) {
            if (viewModel.isDataStale) {
                refresh()
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }
}
