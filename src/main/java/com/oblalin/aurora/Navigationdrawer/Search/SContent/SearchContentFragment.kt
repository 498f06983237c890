/*
 * Keeps every list state in FavouriteContentViewModel and binds it, with a
 * FavouriteContentAdapter, through the layout. A second view model, EventStandardViewModel,
 * carries the dates the adapter works out back to this fragment, which writes them into
 * allContentResults by position. Paging and refresh both go through getContentSearchData, each
 * guarded by isLoading so that only one request runs at a time.
 */
package com.oblalin.aurora.Navigationdrawer.Search.SContent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.R
import com.oblalin.aurora.databinding.FragmentFavoriteContentBinding
import com.oblalin.aurora.favourites.FavouriteListener
import com.oblalin.aurora.favourites.content.adapter.FavouriteContentAdapter
import com.oblalin.aurora.favourites.content.viewmodel.FavouriteContentViewModel
import com.oblalin.aurora.modelnew.home.searchListing.site.content.ContentSearch
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout

/**
 * The global search's Content tab: the content found, starting with the first page that
 * SearchDetailFragment got (contentResult); further pages load as the list is scrolled to its end
 * and pull-to-refresh searches again (FavouriteContentViewModel.getContentSearchData, with the term
 * of SearchDetailFragment.searchString). A row opens the content.
 */
class SearchContentFragment() : BaseFragment(), FavouriteListener {

    /**
     * Null when the fragment is made by the no-argument constructor, as when the system recreates
     * it; then no first page is seeded.
     */
    private var contentResult: ContentSearch? = null
    lateinit var viewModel: FavouriteContentViewModel
    lateinit var binding: FragmentFavoriteContentBinding

    /**
     * The framework needs the empty constructor to recreate fragments; only this one carries a
     * first page.
     */
    constructor(contentResult: ContentSearch) : this() {
        this.contentResult = contentResult
    }

    override fun handleFavouriteClick(recordId: String, action: String, favorite: Boolean, type: String) {
        // The record id and action go to the view model as a request map, with favorite and type
        // passed alongside.
        val map = mutableMapOf<String, Any>()
        map["recordId"] = recordId
        map["action"] = action
        viewModel.updateFavriouteContent(map, favorite, recordId, type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, BaseViewModelFactory("favouriteContentRepository")).get(FavouriteContentViewModel::class.java)
        // Scoped to this fragment with the default factory; the adapter reports event dates
        // through it.
        val eventStandardViewModel = ViewModelProvider(this).get(EventStandardViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_content, container, false)
        // The binding follows this fragment's lifecycle so that LiveData used in the layout
        // updates.
        binding.lifecycleOwner = this
        binding.favouriteContentViewModel = viewModel
        binding.favouriteContentAdapter = FavouriteContentAdapter(false, eventStandardViewModel, this, requireContext())
        // the event rows' dates, worked out by the adapter, are written onto their items
        eventStandardViewModel.dateListing.observe(viewLifecycleOwner, Observer { date ->
            binding.recyclerView.post {
                // A date for a position beyond the current list is dropped.
                if (date.position < viewModel.allContentResults.size) {
                    viewModel.allContentResults[date.position]?.standardizedEvent = date
                    binding.favouriteContentAdapter?.notifyItemChanged(date.position)
                }
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The skeleton is hidden at once; the rows come from the view model's list.
        viewModel.hideSkeletonLayout.value = View.GONE
        // Seeds only an empty list, so a view recreated with the same view model does not add the
        // first page twice.
        if (viewModel.allContentResults.isEmpty()) {
            contentResult?.let { viewModel.handleSearchContentListing(requireContext(), it, true) }
        }
        binding.activityMainSwipeRefreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Refresh runs only when online and when no request is pending.
                if (MyUtility.isConnected() && !viewModel.isLoading) {
                    viewModel.getContentSearchData(false, true, requireContext())
                } else {
                    // Otherwise the spinner is stopped at once so it does not hang.
                    binding.activityMainSwipeRefreshLayout.isEnabled = true
                    binding.activityMainSwipeRefreshLayout.completeRefresh()
                }
            }

            override fun onRefreshDistance(distance: Int, fraction: Float) {
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // Asks for the next page when the last row is fully visible, a token above 0
                // remains and no request is running. For example, with 20 rows, last visible index
                // 19 and token 2, page 2 is requested.
                if (layoutManager is LinearLayoutManager && !viewModel.isLoading && viewModel.nextPageToken > 0
                        && layoutManager.findLastCompletelyVisibleItemPosition() == viewModel.allContentResults.size - 1) {
                    viewModel.getContentSearchData(false, false, requireContext())
                }
            }
        })
    }
}
