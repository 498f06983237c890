/*
 * Shows the apps page of the launchpad as a child of LaunchpadFragment, sharing the parent's
 * LaunchpadViewModel so both read the same app data and loading flags. The view is built only when
 * the parent is a LaunchpadFragment, and that parent also becomes the click listener passed into
 * AppsLaunchpadAdapter. On rotation, the view model re-derives its layout values and the adapter
 * redraws, while a pull gesture starts one reload until the pull flag clears.
 */
package com.oblalin.aurora.launchpad.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.oblalin.aurora.R
import com.oblalin.aurora.databinding.FragmentAppsBinding
import com.oblalin.aurora.launchpad.adapter.AppsLaunchpadAdapter
import com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout

class AppsLaunchpadFragment : BaseFragment() {
    private lateinit var binding: FragmentAppsBinding
    private lateinit var viewModel: LaunchpadViewModel

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        context?.let {
            // Recomputes orientation-dependent values from the new resources first, so the rows
            // redrawn on the next line read the updated values.
            viewModel.onOrientationChange(it.resources)
            binding.appAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        parentFragment?.let { parent ->
            viewModel = ViewModelProvider(parent).get(LaunchpadViewModel::class.java)
            if (parent is LaunchpadFragment) {
                context?.let { ctx ->
                    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apps, container, false)
                    binding.lifecycleOwner = this
                    binding.launchpadViewModel = viewModel
                    binding.appAdapter = AppsLaunchpadAdapter(ctx, viewModel, parent as AdapterView.OnItemClickListener)
                }
            }
        }
        // Requires a LaunchpadFragment parent and an attached context, because binding is assigned
        // only inside those checks.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.activityMainSwipeRefreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefreshDistance(maxDistance: Int, currentDistance: Float) {
            }

            override fun onRefresh() {
                val isRefresh = viewModel.isPullToRefresh().value
                // A null or false flag starts a refresh and sets the flag to true. A second pull
                // while it is still true returns at once, so overlapping pulls do not fetch twice.
                if (isRefresh == null || !isRefresh){
                    viewModel.isPullToRefresh().value = true
                } else {
                    return
                }
                if (!viewModel.isLoading()) {
                    context?.let {
                        viewModel.getLaunchpadData(it)
                    }
                }
            }
        })

    }

    companion object {
        @JvmStatic
        fun newInstance(): AppsLaunchpadFragment {
            val args = Bundle()

            val fragment = AppsLaunchpadFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
