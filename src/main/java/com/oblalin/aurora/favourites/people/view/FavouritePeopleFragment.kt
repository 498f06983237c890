/*
 * Shows a paged list of the user's favourite people and keeps it in step with favourite changes
 * made elsewhere in the app. FavouritePeopleViewModel holds the list, the loading flag, the
 * next-page token and the stale flag, and this fragment drives it through loadData, the scroll
 * listeners and pull-to-refresh. Favourite events from PeopleFavoriteEventBus either update the
 * shown list directly, queue ids in removedItemsFromDetail for removal on the next onResume, or
 * mark the view model stale so onResume or a visibility change refetches. onCreateView must run
 * first, since it creates the view model and binding that every later method uses.
 */
package com.oblalin.aurora.favourites.people.view

import android.content.Context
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

import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.FavoriteEvent
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.PeopleFavoriteEventBus
import com.oblalin.aurora.databinding.FragmentCommonListingPeopleBinding
import com.oblalin.aurora.favourites.FavouriteListener
import com.oblalin.aurora.favourites.people.adapter.FavouritePeopleAdapter
import com.oblalin.aurora.favourites.people.viewmodel.FavouritePeopleViewModel
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.LinkedHashMap

class FavouritePeopleFragment : BaseFragment(), FavouriteListener {
    private lateinit var viewModel: FavouritePeopleViewModel
    private var isDataStale = false
    /**
     * Ids unfavourited from the content detail screen; they stay in the list until onResume
     * removes them, and an id is dropped from it again if the person is favourited before then.
     */
    var removedItemsFromDetail : MutableList<String> = ArrayList()
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private lateinit var binding: FragmentCommonListingPeopleBinding


    /**
     * Looks through the loaded results for the first item with this id, skipping null entries, and
     * sets its favourite flag as a side effect. Returns false when the list is empty or has no
     * match.
     */
    private fun containsPeople(peopleId: String,isFavorite:Boolean): Boolean {
        if (viewModel.peopleResults.size > 0) {
            for (listOfItem in viewModel.peopleResults) {
                if (listOfItem != null && listOfItem.peopleId == peopleId) {
                    listOfItem.isFavorited = isFavorite
                    return true
                }
            }
        }
        return false
    }

    /**
     * Pages in more results when the last item is fully visible and no load is running. For
     * example, with 20 results loaded, reaching position 19 calls loadData. Once nextPageToken is
     * zero or below, the listener removes itself.
     */
    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener( object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (viewModel.nextPageToken > 0) {
                    val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    // Load the next page once the last item is fully visible
                    if (!viewModel.isLoading && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == viewModel.peopleResults.size - 1 && viewModel.nextPageToken > -1) {
                        loadData()
                    }
                } else {
                    recyclerView.removeOnScrollListener(this)
                }
            }
        })
    }

    /**
     * Needs an attached context and a created view, because it looks up the empty-state views
     * through view!!. Both empty-state views are hidden before each request, and the page size
     * comes from SharedPreferencesManager.getListingCount.
     */
    private fun loadData(isFirst:Boolean=false,isSwipeRefreshing:Boolean=false) {
        var context: Context? = context
        if (context != null) {
            if (!viewModel.isLoading) {
                var noResultsTextView : CustomTextView_Regular = view!!.findViewById(R.id.noresultstextviewText)
                noResultsTextView.visibility=View.GONE
                var rLayoutNodataAvailable : RelativeLayout = view!!.findViewById(R.id.rLayoutNodataAvailable)
                rLayoutNodataAvailable.visibility=View.GONE
                viewModel.getFavrioutData(isFirst,isSwipeRefreshing,context, SharedPreferencesManager.getListingCount().toString())
            } else{
                if(isSwipeRefreshing){
                    binding.activityMainSwipeRefreshLayout.isEnabled = true
                    binding.activityMainSwipeRefreshLayout.completeRefresh()
                }
            }
        }
    }

    /**
     * The subscription is added to compositeDisposable, which onViewCreated checks so that it
     * subscribes only once, and onDestroy disposes it. The analytics event is logged even when the
     * fragment isn't added.
     */
    private fun registerFavoriteUnfavoriteBus(){
        compositeDisposable.add(PeopleFavoriteEventBus.getBusInstance().toObservable().subscribe(object :
            Consumer<FavoriteEvent> {
            override fun accept(favouriteEvent: FavoriteEvent) {
                if (isAdded) {
                    // An unfavourite from the detail screen is not applied at once; the id is only
                    // recorded, and onResume removes the item later.
                    if (favouriteEvent.isFromContentDetail && !favouriteEvent.isMarkingFavorite) {
                        removedItemsFromDetail.add(favouriteEvent.id)
                        binding.favouritePeopleAdapter?.notifyDataSetChanged()
                    } else {
                        // For any other event, if the person is in the loaded list, its flag is
                        // updated in place and any pending removal is cancelled. If the person is
                        // not loaded, the list is marked stale so it is refetched later.
                        if (containsPeople(favouriteEvent.id,favouriteEvent.isMarkingFavorite)) {
                            //remove the item only if this item is present in removedItems
                            if (removedItemsFromDetail.size>0 && removedItemsFromDetail.contains(favouriteEvent.id)) {
                                removedItemsFromDetail.remove(favouriteEvent.id)
                            }
                            binding.favouritePeopleAdapter?.notifyDataSetChanged()

                        } else {
                            viewModel.isDataStale = true
                        }
                    }
                }
                var fireBaseAnalytics : FireBaseAnalytics = FireBaseAnalytics.getInstance()
                fireBaseAnalytics.setEvent_people_favorite(favouriteEvent.id,favouriteEvent.isMarkingFavorite)

            }
        }))
    }

    /**
     * Sends an ordered map of peopleId and action to the view model, then logs the same change to
     * analytics.
     */
    override fun handleFavouriteClick(peopleId: String, action: String, isFavourite: Boolean, type: String) {
        var params =  LinkedHashMap<String, Any>()
        params["peopleId"]=peopleId
        params["action"]=action

        viewModel.updateFavrioutePeople(params,isFavourite,peopleId)

        var fireBaseAnalytics : FireBaseAnalytics = FireBaseAnalytics.getInstance()
        fireBaseAnalytics.setEvent_people_favorite(peopleId,isFavourite)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // The view model is created through BaseViewModelFactory with a repository key, and it is
        // bound to the layout along with the adapter.
        var factory = BaseViewModelFactory("favouritePeopleRepository")
        viewModel = ViewModelProvider(this,factory).get(FavouritePeopleViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_common_listing_people,container,false)
        binding.setLifecycleOwner(this)
        binding.favouritePeopleViewModel = viewModel
        var context : Context?=getContext()
        // With no context, no adapter is set, and the later notifyDataSetChanged calls do nothing
        // because of their safe calls.
        if (context != null) {
            binding.favouritePeopleAdapter = FavouritePeopleAdapter(context,this)
        }
        return binding.root
    }

    /**
     * Disposing here, rather than when the view is destroyed, keeps the bus subscription alive
     * while the view is recreated.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        // A stale list takes precedence: it is reloaded in full, and the queued removals are left
        // in removedItemsFromDetail. Otherwise each queued id is removed without showing the home
        // empty-state and the queue is cleared.
        if(viewModel.isDataStale){
            refresh()
        } else if(removedItemsFromDetail.size>0){
            for(i in 0..removedItemsFromDetail.size-1){
                removeItem(removedItemsFromDetail[i],false)
            }
            removedItemsFromDetail.clear()
        }


        super.onResume()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // A pool size of 0 for view type 0 means views of that type are never kept for reuse.
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(
            0,
            0
        )
        // Sends the first-page request before the observer below is registered.
        loadData(true,false)
        // Infinite scroll is attached only once a non-empty list arrives.
        viewModel.allPeopleResultsMutableLiveData.observe(viewLifecycleOwner, object : Observer<List<ListOfItem?>?> {
            override fun onChanged(listofItem: List<ListOfItem?>?) {
                if (listofItem?.isNotEmpty() == true) {
                    initScrollListener()
                }
            }

        })
        binding.activityMainSwipeRefreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadData(false,isSwipeRefreshing = true)
            }

            override fun onRefreshDistance(distance: Int, fraction: Float) {

            }

        })
        // Any change in scroll state re-enables pull-to-refresh and ends its animation.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                binding.activityMainSwipeRefreshLayout.isEnabled = true
                binding.activityMainSwipeRefreshLayout.completeRefresh()
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        if (compositeDisposable.size() == 0) registerFavoriteUnfavoriteBus()
        var fireBaseAnalytics : FireBaseAnalytics = FireBaseAnalytics.getInstance()
        fireBaseAnalytics.setScreenView(FireBaseAnalytics.event_favorite_people,this.activity,null)



    }

    /**
     * Reloads only when the fragment is added and the device is connected, and it goes through the
     * swipe-refresh path of loadData.
     */
    fun refresh(){

        if(isAdded){
            if (MyUtility.isConnected()) {
                loadData(false,true)
            }
        }
    }

    /**
     * Removes the first item with this id, publishes the updated list to the live data and
     * redraws. The loop breaks right after the removal, so it never iterates over the changed
     * list.
     */
    fun removeItem(peopleID: String, isFromHome: Boolean) {
        if (viewModel.peopleResults.size > 0) {
            for (item in viewModel.peopleResults) {
                if (item?.peopleId == peopleID) {
                    viewModel.peopleResults.remove(item)
                    viewModel.allPeopleResultsMutableLiveData.setValue(viewModel.peopleResults)
                    binding.favouritePeopleAdapter?.notifyDataSetChanged()
                    // An empty list shows the no-data layout and message, unless the call says it
                    // came from home.
                    if (viewModel.peopleResults.size < 1&& !isFromHome) {
                        viewModel.isRLayoutNodataAvailable().value = 0
                        viewModel.errroUIMessage.value = context?.getString(R.string.common_no_list_item)
                    }
                    break
                }
            }
        }
    }

    /**
     * When the fragment becomes visible while its data is stale, it reloads.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if(isAdded) {
            if(isVisibleToUser) {
                if (viewModel.isDataStale) {
                    refresh();
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

}
