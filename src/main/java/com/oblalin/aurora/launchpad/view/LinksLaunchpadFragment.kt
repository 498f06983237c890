/*
 * Shows the launchpad's links tab. It inflates a data-bound layout tied to the LaunchpadViewModel
 * owned by the parent fragment and gives the list to LinksLaunchpadAdapter, with the parent acting
 * as the item click listener. A pull gesture reloads the data through that view model.
 * onViewCreated uses the binding that onCreateView sets, so it depends on onCreateView running
 * first.
 */
package com.oblalin.aurora.launchpad.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator

import com.oblalin.aurora.R
import com.oblalin.aurora.databinding.FragmentLinksBinding
import com.oblalin.aurora.launchpad.adapter.LinksLaunchpadAdapter
import com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.setDivider
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout as f_2

class LinksLaunchpadFragment : BaseFragment() {
    private lateinit var viewModel: LaunchpadViewModel
    private lateinit var binding: FragmentLinksBinding
     var skeletonLayout: f_2? = null
    companion object {
        @JvmStatic
        fun newInstance(): LinksLaunchpadFragment {
            val fragment = LinksLaunchpadFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        parentFragment?.let { parentFragment ->
            viewModel = ViewModelProvider(parentFragment).get(LaunchpadViewModel::class.java)
            if (parentFragment is LaunchpadFragment){
                context?.let {
                    // Inflation happens only when the parent is a LaunchpadFragment and a context
                    // is attached. In that case the parent is also cast to
                    // AdapterView.OnItemClickListener for the adapter.
                    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_links, container, false)
                    binding.lifecycleOwner = this
                    binding.launchpadViewModel = viewModel
                    binding.linksAdapter = LinksLaunchpadAdapter(viewModel, parentFragment as AdapterView.OnItemClickListener)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configures the list and the pull gesture on the binding set in onCreateView.
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setDivider(R.drawable.recycler_view_divider)
        binding.activityMainSwipeRefreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener{

            override fun onRefreshDistance(maxDragDistance: Int, refreshDistance: Float) {
            }

            override fun onRefresh() {
                // A pull while the pull-to-refresh flag is still true, or while the view model
                // reports loading, starts no second request. Otherwise getLaunchpadData reloads,
                // and its success path or setErrorUI clears the flag.
                if (viewModel.isPullToRefresh().value == true)
                    return

                if (!viewModel.isLoading)
                    context?.let {
                        viewModel.getLaunchpadData(it)
                    }
            }
        })
    }
}
