package com.oblalin.aurora.mustread.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil as DataBindingUtil
import androidx.lifecycle.ViewModelProvider as ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator

import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.ReadUnreadEvent
import com.oblalin.aurora.bus.eventbus.mustRead.ContentReadUnreadEventBus
import com.oblalin.aurora.databinding.FragmentCommonListingContentBinding
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.mustread.adapter.MustReadAdapter
import com.oblalin.aurora.mustread.viewmodel.MustReadViewModel
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout

import io.reactivex.disposables.CompositeDisposable as CompositeDisposable
import io.reactivex.functions.Consumer

class MustReadFragment : BaseFragment() {

    private lateinit var eventStandardViewModel: EventStandardViewModel

    lateinit var viewModel: MustReadViewModel

    lateinit var binding: FragmentCommonListingContentBinding

    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = ViewModelProvider(this, BaseViewModelFactory("mustReadRepository")).get(MustReadViewModel::class.java)
        eventStandardViewModel = ViewModelProvider(this).get(EventStandardViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_common_listing_content,
            container,
            false
        )

        binding.lifecycleOwner = this
        binding.mustReadViewModel = viewModel

        context?.apply {
            binding.mustReadAdapter = MustReadAdapter(eventStandardViewModel, this)
        }

        FireBaseAnalytics.getInstance().listingEvent("mustreadlisting")
        return binding.root
    }

    private fun initScrollListener() {

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)

                val contentList: List<Latest?>? = viewModel.allContentResultsMutableLiveData.value

                contentList?.let {

                    // End of List Reached

                    if (viewModel.nextPageToken <= 0) {
                        recyclerView.removeOnScrollListener(this)
                        return
                    }
                    // Not expecting anymore pagination
                    // Pagination Switch


                    val occursonPage = recyclerView.layoutManager

                    if (occursonPage is androidx.recyclerview.widget.LinearLayoutManager) {

                        if (!viewModel.isLoading() && occursonPage.findLastCompletelyVisibleItemPosition() == contentList.size - 1 && viewModel.nextPageToken > -1) {
                            loadData(false)
                        }
                    }
                }
            }
        })
    }

    private fun loadData(isInitialLoad: Boolean = false, isRefresh: Boolean = false) {

        context?.apply {

            viewModel.getMustReadData(
                isInitialLoad,
                this,
                isRefresh,
                SharedPreferencesManager.getListingCount().toString(),
                SharedPreferencesManager.getPeopleId()
            )
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mustReadAdapter?.onRefreshAdapter()

        activity?.title = getString(R.string.navigation_must_reads)

        if (activity is Home_BaseActivity) {
            val home_baseActivity = activity as Home_BaseActivity?
            home_baseActivity!!.setCustomTitle(resources.getString(R.string.navigation_must_reads))
            home_baseActivity.setUpToolBarBranding()
            home_baseActivity.ChangeStatusBarColor()
            home_baseActivity.setNotificationBadge(SharedPreferencesManager.getNotificationCount())
            home_baseActivity.frmbadgeClick.visibility = View.VISIBLE
            home_baseActivity.imageAppSearch.visibility = View.VISIBLE
            home_baseActivity.peopleSearchIcon.visibility = View.GONE
            home_baseActivity.mDrawerToggle.setDrawerIndicatorEnabled(true)
            home_baseActivity.showSnackBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)


        eventStandardViewModel.dateListing.observe(viewLifecycleOwner, Observer {

            binding.recyclerView.post(Runnable {

                val contentList = viewModel.allContentResultsMutableLiveData.value
                contentList?.get(it.position)?.let { content ->
                    content.standardizedEvent = it
                }
                binding.mustReadAdapter?.notifyItemChanged(it.position)
            })
        })

        loadData(isInitialLoad = true, isRefresh = false)

        viewModel.allContentResultsMutableLiveData.observe(viewLifecycleOwner, Observer {

               if (it.isNotEmpty()) {
                   initScrollListener()
               }
        })

        binding.activityMainSwipeRefreshLayout.onRefreshListener = object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadData(isInitialLoad = false, isRefresh = true)
            }

            override fun onRefreshDistance(distance: Int, fraction: Float) {
                // do nothing
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {


                binding.activityMainSwipeRefreshLayout.isEnabled = true
                binding.activityMainSwipeRefreshLayout.completeRefresh()
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        registerContentReadUnreadBus()

        FireBaseAnalytics.getInstance().setScreenView(FireBaseAnalytics.event_menu_mustread, activity, null)
    }

    private fun registerContentReadUnreadBus() {

        compositeDisposable.add(ContentReadUnreadEventBus
            .busInstance
            .toObservable()
            .subscribe(Consumer<ReadUnreadEvent> {
                if (binding.mustReadAdapter?.containsContent(it.id, it.isRead) == true) {
                    binding.mustReadAdapter?.notifyDataSetChanged()
                }
            }))
    }

    companion object {
        private const val ARG_PLANET_NUMBER = "planet_number"

        @JvmStatic
        fun newInstance(planetNumber: Int): BaseFragment {
            val fragment = MustReadFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_PLANET_NUMBER, planetNumber)
            fragment.arguments = bundle
            return fragment
        }
    }
}
