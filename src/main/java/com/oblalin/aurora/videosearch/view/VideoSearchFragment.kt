/*
 * Shows video search results that were fetched before the fragment opened, and loads more as the
 * user scrolls. newInstance packs the query, the first page and a next-page token into the
 * arguments, and onViewCreated hands the list and token to SearchDetailViewModel. Each non-empty
 * videoSearchLiveData emission attaches a scroll listener that calls loadData when the last row is
 * fully visible. Pull-to-refresh calls loadData with isRefresh true. Tapping a row opens
 * AlbumViewerActivity with the item's album model serialized as JSON.
 */
package com.oblalin.aurora.videosearch.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.oblalin.aurora.R
import com.oblalin.aurora.album.view.AlbumViewerActivity
import com.oblalin.aurora.databinding.FragmentVideoSearchBinding
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.videosearch.adapter.VideoSearchAdapter
import com.oblalin.aurora.videosearch.model.VideoSearchListOfItem
import com.oblalin.aurora.videosearch.viewmodel.SearchDetailViewModel
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import io.reactivex.disposables.CompositeDisposable

@Suppress("DEPRECATION")
class VideoSearchFragment: BaseFragment(), AdapterView.OnItemClickListener {

    private lateinit var viewModel: SearchDetailViewModel
    private lateinit var binding: FragmentVideoSearchBinding
    private val compositeDisposable = CompositeDisposable()

    companion object {
        private const val SEARCH_STRING = "searchString"
        private const val SEARCH_LIST = "searchList"
        private const val SEARCH_NEXT_PAGE_TOKEN = "searchNextPageToken"

        @JvmStatic
        fun newInstance(searchString: String, videoSearchList: ArrayList<VideoSearchListOfItem>, nextPageToken: Int, ) : BaseFragment {
            val fragment = VideoSearchFragment()
            val args = Bundle()
            args.putString(SEARCH_STRING, searchString)
            args.putParcelableArrayList(SEARCH_LIST, videoSearchList)
            args.putInt(SEARCH_NEXT_PAGE_TOKEN, nextPageToken)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on each non-empty emission and adds a new listener each time. Every listener removes
     * itself once no pages remain.
     */
    private fun initScrollListener(){
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With no list data there is nothing to page, so the scroll is ignored.
                val old_list : List<VideoSearchListOfItem?> = viewModel.videoSearchLiveData.value ?: return
                // A token of 0 or less means the last page is loaded, so the listener detaches and
                // later scrolls skip this work.
                if(viewModel.getNextPageToken() <= 0){
                    recyclerView.removeOnScrollListener(this)
                    return
                }
                val linearLayoutManager : RecyclerView.LayoutManager? = recyclerView.layoutManager

                // A load starts only when no request is in flight and the last row is completely
                // visible. For example, with 20 items, position 19 must be fully on screen.
                if (!viewModel.isLoading() && linearLayoutManager is LinearLayoutManager) {
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        == old_list.size - 1 && viewModel.getNextPageToken()  > -1
                    ) {
                        //bottom of list!

                            loadData(false)


                    }
                }
            }
        })
    }

    /**
     * The query comes from the fragment arguments and the page size from SharedPreferencesManager.
     * isRefresh is passed to the view model unchanged, and nothing is loaded while the fragment
     * has no context.
     */
    private fun loadData(isRefresh: Boolean = false) {
        context?.let {
            // Falls back to an empty query when the arguments or the key are missing.
            val searchString : String = arguments?.getString(SEARCH_STRING, "") ?: ""
            viewModel.loadVideo(it,searchString, SharedPreferencesManager.getListingCount(),isRefresh)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the view model and its list survive configuration changes.
        viewModel =
            ViewModelProvider(this, BaseViewModelFactory("searchDetailRepository")).get(SearchDetailViewModel::class.java)
        binding = DataBindingUtil.inflate<FragmentVideoSearchBinding>(inflater, R.layout.fragment_video_search,
            container,false)
        // Without a lifecycle owner, LiveData used in the layout bindings would not update the
        // views.
        binding.lifecycleOwner = this
        binding.searchDetailViewModel = viewModel
        binding.videoSearchAdapter = VideoSearchAdapter(context, this)

        return binding.root
    }

    /**
     * Disposing releases any subscriptions added to compositeDisposable. After this, the container
     * also disposes anything added to it.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onItemClick(adapter: AdapterView<*>?, v: View?, position: Int, id: Long) {
        // A null model means the position has no album, and the tap is ignored.
        val albumModel = viewModel.getAlbumModel(position)
        if (null != albumModel) {
            val intent = Intent(context, AlbumViewerActivity::class.java)
            val gson = Gson()
            val myjsons = gson.toJson(albumModel)

            // The viewer gets the item as Gson JSON under myjsons, opens it at position 0 and is
            // told the user came from search.
            intent.putExtra("IS_SCREEN_FILE", false)
            intent.putExtra("myjsons", myjsons)
            intent.putExtra("toShowApproveReject", false)
            intent.putExtra("isApproved", true)
            intent.putExtra("position", 0)
            intent.putExtra("comingFrom", "search")
            intent.putExtra("author_people_id","")
            context?.startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // A limit of 0 for view type 0 keeps no such views in the pool, so those rows are never
        // reused from it.
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)



        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Every
        // emission, even an empty one, also ends any running pull-to-refresh animation.
        viewModel.videoSearchLiveData.observe(viewLifecycleOwner, object : Observer<List<VideoSearchListOfItem?>> {
            override fun onChanged(t: List<VideoSearchListOfItem?>) {
                if (t.isNotEmpty()) {
                    initScrollListener()
                }
                binding.activityMainSwipeRefreshLayout.completeRefresh()
            }
        })

        arguments?.let {
            // Seeds the view model with what newInstance stored. A missing list becomes empty, and
            // a missing token reads as 0, which means no paging.
            viewModel.setList(it.getParcelableArrayList(SEARCH_LIST) ?: ArrayList(), it.getInt(SEARCH_NEXT_PAGE_TOKEN))
        }

        binding.activityMainSwipeRefreshLayout.onRefreshListener = object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadData(true)
            }

            override fun onRefreshDistance(distance: Int, fraction: Float) {

            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Any scroll state change re-enables the refresh layout and stops its refresh
            // indicator.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                binding.activityMainSwipeRefreshLayout.isEnabled = true
                binding.activityMainSwipeRefreshLayout.completeRefresh()
                super.onScrollStateChanged(recyclerView, newState)

            }
        })


        // Records a screen view under the event_menu_mustread constant.
        FireBaseAnalytics.getInstance().setScreenView(
            FireBaseAnalytics.event_menu_mustread,
            activity,
            null
        )
    }
}
