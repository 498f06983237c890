/*
 * Shows the user's favourite files as a paged list backed by FavoriteFileViewModel and keeps it in
 * step with favourite changes made elsewhere. onCreateView builds the view model and binding.
 * onViewCreated starts the first load, wires pull-to-refresh and scroll paging, and subscribes
 * once to the file favourite event bus. Each bus event either updates a loaded item in place,
 * queues an unfavourited id for removal in onResume, or marks the view model stale. A stale view
 * model is reloaded on the next resume or visibility change.
 */
package com.oblalin.aurora.favourites.files.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblalin.aurora.Model.Favrioute.Files.ListOfItem
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.FileFavoriteUnfavoriteEventBus
import com.oblalin.aurora.databinding.FragmentCommonListingFilesBinding
import com.oblalin.aurora.favourites.FavouriteListener
import com.oblalin.aurora.favourites.files.adapter.FavoriteFileAdapter
import com.oblalin.aurora.favourites.files.viewmodel.FavoriteFileViewModel
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class FavoriteFileFragment : BaseFragment(), FavouriteListener {

    private var isDataStale: Boolean = false
    private lateinit var viewModel: FavoriteFileViewModel
    private lateinit var binding: FragmentCommonListingFilesBinding
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    var removedItemsFromDetail: MutableList<String> = mutableListOf()

    /**
     * Has a side effect: on the first item whose id matches, it sets the favourite flag and
     * returns true. An empty or unmatched list returns false.
     */
    private fun containsFile(fileId: String, isFavorited: Boolean): Boolean {

        if (viewModel.getFileResults().size > 0) {

            for (item in viewModel.getFileResults()) {

                if (item?.id == fileId) {
                    item.setIsFavorited(isFavorited)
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

                // A next-page token of zero or below means no further pages, so this listener
                // removes itself and paging stops.
                if (viewModel.getNextPageToken() <= 0) {
                    recyclerView.removeOnScrollListener(this)
                    return;
                }
                val layoutManager = recyclerView.layoutManager
                val linearLayoutManager: LinearLayoutManager? = layoutManager as? LinearLayoutManager
                // Loads the next page only when the last item is fully visible. For example, with
                // 20 results it loads once position 19 is completely on screen and no load is
                // running.
                if (!viewModel.isLoading() && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == viewModel.getFileResults().size - 1) {
                    if (viewModel.getNextPageToken() > -1) loadData()
                }
            }
        })
    }

    /**
     * Does nothing while the fragment has no context. Both no-results views are hidden before each
     * request so an earlier empty state does not linger.
     */
    private fun loadData(isInitialLoad: Boolean = false, isPullRefresh: Boolean = false) {
        context?.let {
            if (!viewModel.isLoading()) {
                val textView = requireView().findViewById<TextView>(R.id.noresultstextviewText)
                textView.visibility = View.GONE
                val reLayoutNodataAvailable: RelativeLayout? =
                    requireView().findViewById(R.id.rLayoutNodataAvailable)
                reLayoutNodataAvailable!!.visibility = View.GONE
                viewModel.getFavrioutData(isInitialLoad, isPullRefresh, it)
            } else if (isPullRefresh) {
                binding.activityMainSwipeRefreshLayout.isEnabled = true
                binding.activityMainSwipeRefreshLayout.completeRefresh();
            }
        }
    }

    private fun registerFavoriteUnfavoriteBus() {

        // The subscription lives in compositeDisposable. onViewCreated only registers when that
        // container is empty, so re-creating the view does not subscribe twice. onDestroy disposes
        // it.
        compositeDisposable.add(
            FileFavoriteUnfavoriteEventBus.getBusInstance().toObservable()
                .subscribe(object : Consumer<FavoriteEvent?> {
                    override fun accept(favoriteEvent: FavoriteEvent?) {
                        favoriteEvent?.let {
                           val firebaseInstance= FireBaseAnalytics.getInstance()
                            // Analytics is logged for every non-null event, even when the fragment
                            // is not added.
                            firebaseInstance.setEvent_file_favorite(it.id,it.isMarkingFavorite)
                            if (isAdded) {
                                // An unfavourite made on the detail screen is only queued here.
                                // The item is taken out of the list in onResume, when the user
                                // returns.
                                if (it.isFromContentDetail && !it.isMarkingFavorite) {
                                    removedItemsFromDetail.add(it.id)
                                    binding.favouriteFileAdapter?.notifyDataSetChanged();
                                } else if (containsFile(it.id, it.isMarkingFavorite)) {
                                    // The file is favourited again before returning, so its
                                    // pending removal is dropped.
                                    if (removedItemsFromDetail.size > 0 && removedItemsFromDetail.contains(
                                            it.id
                                        )
                                    ) {
                                        removedItemsFromDetail.remove(it.id)
                                    }
                                    binding.favouriteFileAdapter?.notifyDataSetChanged();
                                } else {
                                    // The file is not in the loaded pages, so the list cannot be
                                    // patched and must be reloaded later.
                                    viewModel.isDataStale = true
                                }
                            }
                        }
                    }

                })
        )
    }

    override fun handleFavouriteClick(
        fileId: String,
        context: String,
        isBookMarked: Boolean,
        type: String
    ) {
        // LinkedHashMap keeps the parameters in insertion order: recordId, context, action.
        val inputParams: MutableMap<String, Any> = LinkedHashMap()
        inputParams.put("recordId", fileId)
        inputParams.put("context", context)
        if (isBookMarked) {
            inputParams.put("action", "bookmark")
        } else {
            inputParams.put("action", "unbookmark")
        }
        viewModel.updateFavriouteFile(inputParams, isBookMarked, fileId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val factory: ViewModelProvider.Factory =
            BaseViewModelFactory("favouriteFileRepository")
        viewModel = ViewModelProvider(this, factory).get(
            FavoriteFileViewModel::class.java
        )
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_common_listing_files,
            container,
            false
        )

        // Setting the lifecycle owner lets LiveData-bound layout fields update on their own.
        binding.lifecycleOwner = this
        binding.favoriteFileViewModel = viewModel
        context?.let {
            // The adapter gets this fragment as its FavouriteListener, so taps reach
            // handleFavouriteClick.
            binding.favouriteFileAdapter = FavoriteFileAdapter(true, it, this)
        }

        return binding.root
    }


    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        // A stale list is fully reloaded instead of patched. The removal queue is kept in that
        // case and is applied on a later resume that is not stale.
        if (viewModel.isDataStale()) {
            refresh()
        } else if (removedItemsFromDetail.size > 0) {
            // For example, two queued ids lead to two removeItem calls. Passing false means the
            // empty state shows if the list runs out, and the queue is then cleared.
            var size = removedItemsFromDetail.size
            for (i in 0 until size) {
                removeItem(removedItemsFromDetail[i], false)
            }
            removedItemsFromDetail.clear()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        // A maximum of zero for view type 0 means no views of that type are kept in the shared
        // pool.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0)
        loadData(true)


        // Each non-empty list published adds a pagination scroll listener through
        // initScrollListener.
        viewModel.getAllFileResultsMutableLiveData().observe(
            viewLifecycleOwner,
            object : Observer<List<ListOfItem?>?> {
                override fun onChanged(list: List<ListOfItem?>?) {
                    list?.let {
                        if (list.isNotEmpty()) {
                            initScrollListener();
                        }
                    }
                }
            })

        binding.activityMainSwipeRefreshLayout.setOnRefreshListener(object :
            PullRefreshLayout.OnRefreshListener {
            override fun onRefreshDistance(distance: Int, fraction: Float) {

            }

            override fun onRefresh() {
                // Passes only isPullRefresh, so isInitialLoad keeps its default of false.
                loadData(isPullRefresh =  true)

            }
        })


        // Any change in scroll state re-enables the pull layout and ends any refresh animation.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                binding.activityMainSwipeRefreshLayout.isEnabled = true
                binding.activityMainSwipeRefreshLayout.completeRefresh();
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        if (compositeDisposable.size() == 0) registerFavoriteUnfavoriteBus()
        var firebaseInstance= FireBaseAnalytics.getInstance()
        firebaseInstance.setScreenView(FireBaseAnalytics.event_favorite_files,activity,null)
    }

    fun refresh() {
        // Reloads only when attached and online, and uses pull-refresh mode so the current pages
        // are replaced.
        if (isAdded &&  MyUtility.isConnected()) {
            loadData(false, true)
        }
    }

    /**
     * Removes only the first item with a matching id. It republishes the list to LiveData and
     * redraws the adapter.
     */
    fun removeItem(fileID: String, skipEmptyState: Boolean) {
        if (viewModel.getFileResults().size > 0) {
            for (fileResult: ListOfItem? in viewModel.fileResults) {
                if (fileResult?.id == fileID) {
                    viewModel.fileResults.remove(fileResult)
                    viewModel.allFileResultsMutableLiveData.value = viewModel.fileResults
                    binding.favouriteFileAdapter?.notifyDataSetChanged();
                    // The no-data layout and message appear only when the last item is removed and
                    // skipEmptyState is false.
                    if (viewModel.fileResults.size < 1 && !skipEmptyState) {
                        viewModel.isRLayoutNodataAvailable.value = View.VISIBLE
                        viewModel.errroUIMessage.value =
                            context?.getString(R.string.common_no_list_item)
                    }
                    // Leaves the loop as soon as the item is removed, so iteration does not go on
                    // over the changed list.
                    break
                }
            }
        }
    }


    /**
     * When the fragment becomes visible while attached, a stale list is refreshed. Nothing happens
     * before attachment.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isAdded) {
            if (isVisibleToUser) {
                if (viewModel.isDataStale()) {
                    refresh()
                }
            }
        }

        super.setUserVisibleHint(isVisibleToUser)
    }

}
