/*
 * Hosts the launchpad's tabbed pager, creating the LaunchpadViewModel that the child apps and
 * links pages share and acting as the click listener their adapters report to. On view creation it
 * links the tab strip to the pager and observes the launchpad data to add at most one tab per page
 * kind and to set the title. It also toggles a shimmer skeleton and then requests the data. A
 * click on an item opens its URL with an external intent and logs an analytics event, or shows an
 * error dialog when the launch throws.
 */
package com.oblalin.aurora.launchpad.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.databinding.FragmentLaunchpadParentBinding
import com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.DialogUtil
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.views.BindViewPagerAdapter
import com.oblalin.aurora.views.CustomTabLayout
import com.oblalin.aurora.views.ViewPagerCustomDuration

class LaunchpadFragment : BaseFragment(), AdapterView.OnItemClickListener {
    lateinit var binding: FragmentLaunchpadParentBinding
    lateinit var viewModel: LaunchpadViewModel
    lateinit var adapter: BindViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so children that call ViewModelProvider with this fragment as
        // owner get this same instance.
        viewModel = ViewModelProvider(
            this,
            BaseViewModelFactory("launchPadRepository")
        ).get(LaunchpadViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_launchpad_parent,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.launchpadViewModel = viewModel
        binding.bindViewPagerAdapter = BindViewPagerAdapter(childFragmentManager)
        return binding.root
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The id separates the two lists: 1 reads the position from appsLiveData and 2 from
        // linksLiveData, while any other id does nothing.
        if (id == 1L) { //if app clicked
            (viewModel.appsLiveData.value)?.let {
                val app = it[position]
                app?.let {
                    val url = MyUtility.fixURLPrefix(app.url)
                    // A null or blank URL after prefix fixing makes the click do nothing.
                    if (!url.isNullOrBlank()) {
                        try {
                            val appActivity = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(appActivity)
                            // Logged only after startActivity returns, so a failed launch records
                            // no event.
                            FireBaseAnalytics.getInstance().setEventLaunchPad("app", app.name)
                        } catch (e: Exception) {
                            DialogUtil.getInstance()
                                .somethingWentWrongDialog(
                                    activity,
                                    getString(R.string.link_unable_to_open)
                                )
                        }
                    }
                }
            }
        } else if (id == 2L) { //if link clicked
            (viewModel.linksLiveData.value)?.let {
                val link = it[position]
                link?.let {
                    val url = MyUtility.fixURLPrefix(link.url)
                    if (!url.isNullOrBlank()) {
                        try {
                            val appActivity = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(appActivity)
                            FireBaseAnalytics.getInstance().setEventLaunchPad("link", link.name)
                        } catch (e: Exception) {
                            DialogUtil.getInstance()
                                .somethingWentWrongDialog(
                                    activity,
                                    getString(R.string.link_unable_to_open)
                                )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        // Restores the title chosen by the data observer each time the fragment resumes, but only
        // when the host activity is a Home_BaseActivity, which the cast below relies on.
        if (context is Home_BaseActivity) {
        viewModel?.title?.let {
            (activity as Home_BaseActivity).setCustomTitle(it)
        }
    }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabs.setSelectedTabIndicatorColor(SharedPreferencesManager.getBrandColor())
        binding.root.findViewById<CustomTabLayout>(R.id.tabs).setupWithViewPager(binding.root.findViewById<ViewPagerCustomDuration>(R.id.viewpager))

        context?.let { viewModel.onOrientationChange(it.resources) }

        // lifecycleOwner was set to this fragment in onCreateView, so the observers below follow
        // the fragment's lifecycle.
        binding.lifecycleOwner?.let { lifeCycleOwner ->

            viewModel.launchPadLiveData.observe(lifeCycleOwner, Observer {
                // Defaults to the apps title on every emission, and only the single-page case
                // below may replace it.
                viewModel.title = getString(R.string.navigation_apps)

                it.forEach { data ->
                    if (data.first is AppsLaunchpadFragment && !viewModel.isAppsTabAdded()) {
                        requireView().findViewById<CustomTabLayout>(R.id.tabs)
                            .addTab(
                                requireView().findViewById<CustomTabLayout>(R.id.tabs)
                                    .newTab().setText(
                                        getString(R.string.navigation_apps)
                                    )
                            )
                        viewModel.setAppsTabAdded(true)
                    } else if (data.first is LinksLaunchpadFragment && !viewModel.isLinksTabAdded()) {
                        requireView().findViewById<CustomTabLayout>(R.id.tabs)
                            .addTab(
                                requireView().findViewById<CustomTabLayout>(R.id.tabs)
                                    .newTab().setText(
                                        getString(R.string.navigation_links)
                                    )
                            )
                        viewModel.setLinksTabAdded(true)
                    }
                }
                // With one page the tab strip is hidden and that page's name becomes the title;
                // for example, a list holding only a LinksLaunchpadFragment shows the links title.
                // Zero pages also hide the strip, and two or more show it.
                if (it.size == 1 && activity is Home_BaseActivity) {
                    if (it[0].first is LinksLaunchpadFragment) {
                        viewModel.title = getString(R.string.navigation_links)
                    }
                    (activity as Home_BaseActivity).setCustomTitle(viewModel.title)
                    requireView().findViewById<CustomTabLayout>(R.id.tabs).visibility = View.GONE
                } else if (it.size == 0) {
                    requireView().findViewById<CustomTabLayout>(R.id.tabs).visibility = View.GONE
                } else {
                    requireView().findViewById<CustomTabLayout>(R.id.tabs).visibility = View.VISIBLE
                }
            })


            viewModel.hideSkeletonLayout.observe(lifeCycleOwner, Observer {
                // A value of exactly 0 shows the shimmering skeleton, while null or any other
                // value, such as 1, hides it and stops the shimmer.
                if (it != null && it == 0) {
                    binding.includeSkeleton.skeletonLayout.visibility = View.VISIBLE
                    binding.includeSkeleton.skeletonLayout.showShimmer(true)
                } else {
                    binding.includeSkeleton.skeletonLayout.visibility = View.GONE
                    binding.includeSkeleton.skeletonLayout.hideShimmer()
                }
            })
        }

        // Runs after the observers are attached, so the tabs, title and skeleton respond to
        // whatever this load posts.
        context?.let {
                viewModel.getLaunchpadData(it);
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): LaunchpadFragment {
            // The fragment reads no arguments, so the bundle stays empty.
            val args = Bundle()
            val fragment = LaunchpadFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
