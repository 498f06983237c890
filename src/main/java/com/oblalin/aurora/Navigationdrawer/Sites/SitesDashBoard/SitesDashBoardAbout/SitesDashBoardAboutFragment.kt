/*
 * Loads one site's about data, fills the about screen from it, and keeps its favourite star in
 * step. onCreateView binds the layout and the SiteFollowMemberViewmodel. onViewCreated wires the
 * managers list, pull-to-refresh, the see-more buttons, the show-all links, the favourite toggle
 * and an event-bus listener, then calls loadAbout. loadAbout fetches on the IO scheduler and hands
 * the result to showAbout on the main thread, which stores it in resultData. Every handler that
 * reads resultData first checks that it is initialised. The subscriptions and the Picasso built
 * here last until onDestroyView.
 */
package com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardAbout

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblalin.aurora.BackendOperations.SyncServerOperations
import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.SiteResultData
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.eventbus.favorite_unfavorite.SiteFavoriteUnfavoriteEventBus
import com.oblalin.aurora.databinding.FragmentSitesDashboardAboutSitesBinding
import com.oblalin.aurora.home.viewmodel.SiteFollowMemberViewmodel
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem
import com.oblalin.aurora.site.sitelisting.viewmodel.SiteListRepository
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Site › About: the site's picture, name, category, favourite star and follow/membership button,
 * its about text, its owners and managers (owners tagged), and the first members and followers;
 * "show all" opens the whole members or followers list.
 */
class SitesDashBoardAboutFragment : BaseFragment() {

    /**
     * Set only by showAbout. Before the first successful load it is uninitialised, which the
     * favourite, bus and show-all handlers check for.
     */
    lateinit var resultData: SiteResultData
    private lateinit var binding: FragmentSitesDashboardAboutSitesBinding
    private lateinit var siteFollowMemberViewModel: SiteFollowMemberViewmodel
    private lateinit var managersAdapter: SiteAboutPeopleAdapter
    /**
     * All owners and managers from the last load; the adapter shows only as many as setItemCount
     * allows.
     */
    private val managers = ArrayList<ListOfItem?>()
    /**
     * Holds the bus subscription and every about request, so onDestroyView can drop them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Built on the first showAbout and shut down in onDestroyView, so each view gets its own
     * loader.
     */
    private var picasso: Picasso? = null

    companion object {
        /** Owners and managers shown before "see more". */
        private const val MANAGERS_SHOWN = 3

        fun newInstance(siteId: String?, siteSource: String?): SitesDashBoardAboutFragment {
            val fragment = SitesDashBoardAboutFragment()
            val args = Bundle()
            args.putString("siteId", siteId)
            args.putString("site_source", siteSource)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read from the arguments on each use; "" when missing.
     */
    private val siteId: String get() = requireArguments().getString("siteId", "")

    /**
     * Screen name passed to the membership actions: site_source when present, else "site_about".
     */
    private val screenName: String get() = requireArguments().getString("site_source") ?: "site_about"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sites_dashboard_about_sites, container, false)
        // Ties the binding to the view's lifecycle, so bound LiveData updates stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        siteFollowMemberViewModel = ViewModelProvider(this, BaseViewModelFactory("siteMembershipRepository"))
            .get(SiteFollowMemberViewmodel::class.java)
        binding.siteFollowMembers = siteFollowMemberViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter shares the managers list, so showAbout only refills the list and resets the
        // visible count.
        managersAdapter = SiteAboutPeopleAdapter(context, managers)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = managersAdapter
        binding.activityMainSwipeRefreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A pull reloads the whole about data through the same path as the first load.
                loadAbout()
            }

            override fun onRefreshDistance(maxDistance: Int, distance: Float) {}
        })
        // See more shows every manager and hides itself. The next showAbout caps the count at
        // MANAGERS_SHOWN again and shows the button again if there are more.
        binding.buttonSeeMoreSummeryLinearMembers.setOnClickListener {
            managersAdapter.setItemCount(managers.size)
            managersAdapter.notifyDataSetChanged()
            binding.buttonSeeMoreSummeryLinearMembers.visibility = View.GONE
        }
        binding.buttonSeeMoreSummeryLinear.setOnClickListener {
            binding.textViewAboutdetail.maxLines = Int.MAX_VALUE
            binding.buttonSeeMoreSummeryLinear.visibility = View.GONE
        }
        binding.showallTextViewMember.setOnClickListener { showAll("member") }
        binding.showallTextViewFollower.setOnClickListener { showAll("follower") }
        binding.rlayoutimagefavouriteIcon.setOnClickListener {
            // Acts only after the site has loaded and while connected; an offline tap changes
            // nothing.
            if (this::resultData.isInitialized && MyUtility.isConnected()) {
                // The star flips before the server hears of it: an unfavourited site shows the
                // filled star at once and sends addfavorite.
                val favourite = !resultData.isFavorited
                resultData.isFavorited = favourite
                showFavourite()
                val params = HashMap<String, String>()
                params["siteId"] = resultData.siteId
                params["action"] = if (favourite) "addfavorite" else "removefavorite"
                SyncServerOperations.getInstance().updateFavrioute_sites(params, favourite, resultData.siteId)
            }
        }
        // A favourite changed elsewhere (the site's home header, the favourites list).
        compositeDisposable.add(SiteFavoriteUnfavoriteEventBus.getBusInstance().toObservable().subscribe {
            // Applies only events for this site, and only after it has loaded and while the
            // fragment is attached.
            if (this::resultData.isInitialized && it.id == resultData.siteId && isAdded) {
                resultData.isFavorited = it.isMarkingFavorite
                showFavourite()
            }
        })
        loadAbout()
    }

    private fun loadAbout() {
        val params = HashMap<String, Any>()
        params["siteId"] = siteId
        // Both outcomes below hide this bar and stop the pull-to-refresh spinner.
        binding.progressBarTopDetail.visibility = View.VISIBLE
        // The site id goes both as the params map and as that same map in JSON, for example
        // {"siteId":"abc"}.
        compositeDisposable.add(SiteListRepository.instance!!.restInterface.getSiteAboutInfoAPI(params, JSONObject(params as Map<*, *>).toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ about ->
                binding.progressBarTopDetail.visibility = View.GONE
                binding.activityMainSwipeRefreshLayout.setRefreshing(false)
                // A reply without a result leaves the screen as it was.
                about.result?.let { showAbout(it) }
            }, { error ->
                binding.progressBarTopDetail.visibility = View.GONE
                binding.activityMainSwipeRefreshLayout.setRefreshing(false)
                // The count passed to setErrorUI is 1 after an earlier successful load, else 0.
                setErrorUI(handleError(error), if (this::resultData.isInitialized) 1 else 0, binding.rLayoutNodataAvailable,
                    binding.noresultstextview, binding.noresultstextviewText)
            }))
    }

    private fun showAbout(data: SiteResultData) {
        // Stored first, so showFavourite here and the later handlers can read it.
        resultData = data
        binding.rLayoutNodataAvailable.visibility = View.GONE
        binding.textViewSiteName.text = data.name
        // A site without a category shows an empty line.
        binding.textViewInDepartment.text = data.category?.name ?: ""
        binding.imageViewFeatured.visibility = if (data.isFeatured) View.VISIBLE else View.GONE
        // Built once per view and reused on refresh; the also stores it, so the next showAbout
        // skips the builder.
        val loader = picasso ?: Picasso.Builder(requireContext()).downloader(OkHttp3Downloader(MyUtility.imageClient())).build()
            .also { picasso = it }
        loader.load(data.img).placeholder(R.drawable.site_icon_without_border).into(binding.imageViewUserSiteAbtImage)
        showFavourite()
        if (MyUtility.isValidString(data.about)) {
            binding.frameAboutTextSite.visibility = View.VISIBLE
            // The about text arrives as HTML and is rendered with its markup.
            binding.textViewAboutdetail.text = Html.fromHtml(data.about)
        } else {
            binding.frameAboutTextSite.visibility = View.GONE
        }
        // The follow/membership button: its label and what a tap does come from the viewer's role.
        siteFollowMemberViewModel.siteRequestMethod(binding.membershipRequested, binding.btnFollow, requireContext(), data, screenName)

        // Cleared and refilled on every load, so a refresh replaces the managers instead of
        // appending to them.
        managers.clear()
        data.listOfManagers?.let { managers.addAll(it) }
        binding.managersListLinear.visibility = if (managers.isEmpty()) View.GONE else View.VISIBLE
        // With 5 managers, 3 rows show and see-more appears; with 2, both show and the button
        // stays hidden.
        managersAdapter.setItemCount(Math.min(managers.size, MANAGERS_SHOWN))
        binding.buttonSeeMoreSummeryLinearMembers.visibility = if (managers.size > MANAGERS_SHOWN) View.VISIBLE else View.GONE
        managersAdapter.notifyDataSetChanged()

        siteFollowMemberViewModel.updateMembers(requireContext(), binding.listMemberFrameLayout, data)
        siteFollowMemberViewModel.updateFollowers(requireContext(), binding.listFollowerFrameLayout, data)
    }

    /**
     * Reads resultData without a check; every caller runs only after showAbout has set it.
     */
    private fun showFavourite() {
        binding.imagefavouriteIcon.setBackgroundResource(
            if (resultData.isFavorited) R.drawable.favourite_colour_28 else R.drawable.favourites_profile_unselected)
    }

    /** The site's whole members (or followers) list, owner and managers tagged, on top of the dashboard. */
    private fun showAll(type: String) {
        // Before the first load there is no manager list to hand on, so the tap is ignored.
        if (!this::resultData.isInitialized) {
            return
        }
        // Owners are the entries whose owner_member is "owner" in any case. The first owner's id
        // becomes the owner tag, and every owner is dropped from the managers handed on, so [owner
        // A, B, C] gives owner A and managers [B, C].
        val owners = managers.filter { it?.owner_member.equals("owner", true) }
        val fragment = SiteMembersFragment.newInstance(siteId, type, owners.firstOrNull()?.peopleId ?: "",
            ArrayList(managers.filterNotNull().filterNot { owners.contains(it) }))
        // The list is added over the activity's container rather than replacing it, and the
        // transaction goes on the back stack, so back removes it again.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.container_layout, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    override fun onDestroyView() {
        // clear, not dispose, so the same container can take new subscriptions if the view is
        // created again.
        compositeDisposable.clear()
        // Releases the loader; nulling it makes the next view build a new one.
        picasso?.shutdown()
        picasso = null
        super.onDestroyView()
    }
}
