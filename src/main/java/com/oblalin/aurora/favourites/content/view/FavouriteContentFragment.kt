/*
 * Shows the user's favourited content in a paged, pull-to-refresh list. Results come from
 * FavouriteContentViewModel (getFavrioutData fills allContentResults and its LiveData) into the
 * bound FavouriteContentAdapter, while EventStandardViewModel's dateListing patches single rows
 * through DateListingObserver. Favourite and read-state changes made elsewhere arrive on RxJava
 * buses, subscribed once and disposed in onDestroy. They either patch items in place, queue ids in
 * removedItemsFromDetail for onResume, or set isDataStale so onResume or a visibility change
 * reloads. onCreateView must run first, since it creates viewModel and binding, which every other
 * method reads.
 */
package com.oblalin.aurora.favourites.content.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.appbar.AppBarLayout
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.event.ReadUnreadEvent
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.AlbumFavoriteUnfavoriteEventBus
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.BlogFavoriteUnfavoriteEventBus
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.EventFavoriteUnfavoriteEventBus
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.PageFavoriteUnfavoriteEventBus
import com.oblalin.aurora.bus.eventbus.mustRead.ContentReadUnreadEventBus
import com.oblalin.aurora.databinding.FragmentFavoriteContentBinding
import com.oblalin.aurora.favourites.FavouriteListener
import com.oblalin.aurora.favourites.content.adapter.FavouriteContentAdapter
import com.oblalin.aurora.favourites.content.viewmodel.FavouriteContentViewModel
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class FavouriteContentFragment : BaseFragment(), AppBarLayout.OnOffsetChangedListener, FavouriteListener {

    /**
     * Set in onCreateView; public because DateItemUpdater reaches allContentResults through the
     * fragment.
     */
    lateinit var viewModel: FavouriteContentViewModel
    private lateinit var eventStandardViewModel: EventStandardViewModel
    /**
     * Also read by DateItemUpdater to reach the adapter.
     */
    lateinit var binding: FragmentFavoriteContentBinding
    /**
     * Ids unfavourited from a detail screen, removed from the list only on the next onResume; a
     * duplicate id is harmless because the second removeItem finds no match.
     */
    private val removedItemsFromDetail = mutableListOf<String>()
    /**
     * Holds every bus subscription; an empty composite is also the signal that the buses still
     * need registering.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Only recordId and action go into the request map; favorite and type are passed to the view
     * model as separate arguments.
     */
    override fun handleFavouriteClick(recordId: String, action: String, favorite: Boolean, type: String) {
        val map = mutableMapOf<String, Any>()
        map["recordId"] = recordId
        map["action"] = action
        viewModel.updateFavriouteContent(map, favorite, recordId, type)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Scoped to the fragment, so the same view model instance outlives a recreated view.
        viewModel = ViewModelProvider(
            this,
            BaseViewModelFactory("favouriteContentRepository")
        ).get(FavouriteContentViewModel::class.java)

        eventStandardViewModel = ViewModelProvider(this).get(EventStandardViewModel::class.java)
        val binding1 = DataBindingUtil.inflate<FragmentFavoriteContentBinding>(inflater, R.layout.fragment_favorite_content, container, false)
        binding1.lifecycleOwner = this
        binding1.favouriteContentViewModel = viewModel
        // Without a context no adapter is set, and every later ?. call on the adapter does
        // nothing.
        context?.let { binding1.favouriteContentAdapter = FavouriteContentAdapter(true, eventStandardViewModel, this, it) }
        binding1.also { binding = it }
        return binding.root
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pulling is allowed only while the app bar is fully expanded; an offset of -40, for
        // example, disables it.
        binding.activityMainSwipeRefreshLayout.isEnabled = verticalOffset == 0
    }

    override fun onResume() {

        // A stale list wins: it is reloaded whole, and the queued removals are not applied in that
        // branch.
        if (viewModel.isDataStale) {
            refresh()
        } else if (removedItemsFromDetail.size > 0) {
            // Passing false lets the last removal show the empty state; e.g. two queued ids that
            // empty a two-item list leave the no-data layout visible.
            val size = removedItemsFromDetail.size
            for (i in 0 until size) {
                removeItem(removedItemsFromDetail[i], false)
            }
            // Cleared after applying so each queued id is handled once.
            removedItemsFromDetail.clear()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            // Keeps no spare views of type 0, so rows of that type are inflated fresh rather than
            // reused.
            recycledViewPool.setMaxRecycledViews(0,0)
        }

        // Tied to the view lifecycle, so this observer stops when the view is destroyed.
        eventStandardViewModel.dateListing.observe(viewLifecycleOwner, DateListingObserver(this))

        // First load: isFirstLoad true, refresh false.
        loadData(true, false)

        // Each non-empty emission calls initScrollListener, which adds a paging listener that
        // removes itself once nextPageToken is zero or less.
        viewModel.allContentResultsMutableLiveData.observe(viewLifecycleOwner, object :
                Observer<List<Latest?>> {
            override fun onChanged(allContentResults: List<Latest?>) {
                if (allContentResults.isNotEmpty())
                    initScrollListener()
            }
        })
        binding.activityMainSwipeRefreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Refresh flag set, so loadData can end the spinner itself if a load is already
                // running.
                loadData(false, true)
            }

            override fun onRefreshDistance(distance: Int, percentage: Float) {

            }

        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any scroll state change re-enables pulling and ends a pending refresh animation.
                binding.activityMainSwipeRefreshLayout.isEnabled = true
                binding.activityMainSwipeRefreshLayout.completeRefresh()
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // Registers only when nothing is subscribed, so a recreated view keeps the existing
        // subscriptions instead of adding a second set.
        if (compositeDisposable.size() == 0) {
            registerAlbumFavoriteUnfavoriteBus()
            registerBlogFavoriteUnfavoriteBus()
            registerEventFavoriteUnfavoriteBus()
            registerPageFavoriteUnfavoriteBus()
            registerContentReadUnreadBus()
        }

        FireBaseAnalytics.getInstance().setScreenView(FireBaseAnalytics.event_favorite_content,activity,null)
    }

    private fun loadData(isFirstLoad: Boolean, refresh: Boolean) {
        // Does nothing when the fragment has no context.
        val context = this.context ?: return
        // One load at a time: during a running load, a pull only ends its indicator, and
        // first-load or next-page requests are dropped.
        if (!viewModel.isLoading) {
            // Both empty-state views are hidden before the request so an earlier empty result does
            // not stay on screen.
            view!!.findViewById<CustomTextView_Regular>(R.id.noresultstextviewText).visibility =
                    View.GONE
            view!!.findViewById<RelativeLayout>(R.id.rLayoutNodataAvailable).visibility =
                    View.GONE
            viewModel.getFavrioutData(isFirstLoad, refresh, context)
        } else if (refresh) {
            binding.activityMainSwipeRefreshLayout.isEnabled = true
            binding.activityMainSwipeRefreshLayout.completeRefresh()
        }
    }

    fun refresh() {
        // Needs the fragment attached and a network connection; otherwise the call is a no-op.
        if (isAdded && MyUtility.isConnected()) {
            loadData(false, true)
        }
    }


    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A token of zero or less means no more pages, so the listener detaches itself on
                // the next scroll.
                if (viewModel.nextPageToken <= 0) {
                    recyclerView.removeOnScrollListener(this)
                    return
                }
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager && !viewModel.isLoading) {
                    // Next page only when the last row is fully visible; with 20 results that is
                    // position 19.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == viewModel.allContentResults.size - 1 && viewModel.nextPageToken > -1) {
                        //bottom of list!
                        loadData(false, false)
                    }
                }
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Reloads a stale list when the fragment becomes visible to the user while attached.
        if (isAdded && isVisibleToUser && viewModel.isDataStale) refresh()
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Removes the first item whose contentId matches, republishes the list and redraws the whole
     * adapter; the break right after remove stops iteration over the changed list. With
     * removeFromView false, emptying the list shows the no-data layout and message; with true they
     * stay hidden.
     */
    fun removeItem(siteID: String, removeFromView: Boolean) {
        if (viewModel.allContentResults.size > 0) {
            for (latest in viewModel.allContentResults) {
                if (latest?.contentId == siteID) {
                    viewModel.allContentResults!!.remove(latest)
                    // Re-emits the same list, so the observer in onViewCreated runs again and may
                    // add another paging listener.
                    viewModel.allContentResultsMutableLiveData.value = viewModel.allContentResults

                    binding.favouriteContentAdapter?.notifyDataSetChanged()
                    if (viewModel.allContentResults.size < 1 && !removeFromView) {
                        viewModel.isRLayoutNodataAvailable.value = View.VISIBLE
                        viewModel.errroUIMessage.value = context?.getString(R.string.common_no_list_item)
                    }
                    break
                }
            }
        }
    }

    override fun onDestroy() {
        // Runs when the fragment itself is destroyed, not when only its view is.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Album, blog, event and page favourite buses all feed handleFavoriteUnfavoriteEvent.
     */
    private fun registerAlbumFavoriteUnfavoriteBus() {
        compositeDisposable.add(AlbumFavoriteUnfavoriteEventBus.getBusInstance().toObservable().subscribe(
                Consumer<FavoriteEvent> { favoriteEvent -> handleFavoriteUnfavoriteEvent(favoriteEvent) }
        ))
    }

    private fun registerBlogFavoriteUnfavoriteBus() {
        compositeDisposable.add(BlogFavoriteUnfavoriteEventBus.getBusInstance().toObservable().subscribe(
                Consumer<FavoriteEvent> {
                    favoriteEvent: FavoriteEvent ->  handleFavoriteUnfavoriteEvent(favoriteEvent)
                }
        ))
    }

    private fun registerContentReadUnreadBus() {
        compositeDisposable.add(ContentReadUnreadEventBus.getBusInstance().toObservable().subscribe(
                Consumer<ReadUnreadEvent> { event ->
                    if (isAdded) {
                        // The whole list is redrawn only when containsReadContent returns true for
                        // the event's id and read state.
                        binding.favouriteContentAdapter?.let {
                            if (it.containsReadContent(event.id, event.isRead)) {
                                it.notifyDataSetChanged()
                            }

                        }
                    }
                }
        ))
    }

    /**
     * Three outcomes: an unfavourite from a detail screen is queued for onResume; otherwise a
     * listed id has its flag updated in place by containsContent and any queued removal cancelled;
     * otherwise the list is marked stale. E.g. unfavouriting then re-favouriting in detail: the
     * second event is a favourite, finds the still-listed item, and drops its id from the queue.
     */
    private fun handleFavoriteUnfavoriteEvent(event: FavoriteEvent) {
        if (isAdded) {
            if (event.isFromContentDetail && !event.isMarkingFavorite) {
                removedItemsFromDetail.add(event.id)
                binding.favouriteContentAdapter?.notifyDataSetChanged()
            } else if (containsContent(event.id, event.isMarkingFavorite)) {
                if (removedItemsFromDetail.size > 0 && removedItemsFromDetail.contains(event.id))
                    removedItemsFromDetail.remove(event.id)
                if (binding.favouriteContentAdapter != null) {
                    binding.favouriteContentAdapter?.notifyDataSetChanged()
                }
            } else viewModel.isDataStale = true
        }
    }

    private fun registerEventFavoriteUnfavoriteBus() {
        compositeDisposable.add(EventFavoriteUnfavoriteEventBus.getBusInstance().toObservable().subscribe(Consumer<FavoriteEvent>{ favoriteEvent -> handleFavoriteUnfavoriteEvent(favoriteEvent) }))
    }

    private fun registerPageFavoriteUnfavoriteBus() {
        compositeDisposable.add(PageFavoriteUnfavoriteEventBus.getBusInstance().toObservable().subscribe(Consumer<FavoriteEvent> { favoriteEvent -> handleFavoriteUnfavoriteEvent(favoriteEvent) }))
    }

    /**
     * Not a pure check: on a match it also sets the item's isFavorited to isMarkingFavorite before
     * returning true; an empty list or no match gives false with nothing changed.
     */
    private fun containsContent(contentId: String, isMarkingFavorite: Boolean): Boolean {
        if (viewModel.allContentResults.size > 0) {
            viewModel.allContentResults.forEach {
                if (it?.contentId == contentId) {
                    it.isFavorited = isMarkingFavorite
                    return true
                }
            }
        }
        return false
    }
}
