/*
 * Shows an org chart as a vertical RecyclerView in which each row holds one person together with
 * their siblings, and tapping or snapping to a person adds a row of that person's reports below
 * it, while a manager request adds a row above. Rows live in orgNodeList, and a parallel list
 * holds each row's user list so that the adapter can find a row by handing back that list. Rows
 * already built are cached by peopleId so that revisiting a person needs no request. Missing data
 * is requested through the view model, and the responses return through a LiveData observer.
 * Placeholder rows tagged "skeletontop" and "skeletonbottom" are shown while a request is pending
 * and are removed before real rows are inserted.
 */
package com.oblalin.aurora.Navigationdrawer.orgchart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.oblalin.aurora.Model.orgchart.OrgChart
import com.oblalin.aurora.Model.orgchart.OrganizationChild
import com.oblalin.aurora.Model.orgchart.OrganizationUser
import com.oblalin.aurora.Model.orgchart.OrganizationUserEntity
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.helper.OrganizationUserNode
import com.oblalin.aurora.helper.OrganizationUserNodeWrapper
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.HttpErrorResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.network.orgchart.OrgChartRequest
import com.oblalin.aurora.utils.BalloonUtils
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory
import com.oblalin.aurora.viewmodels.orgChart.OrganizationChartViewModel
import com.oblalin.aurora.views.CustomRecyclerView
import com.oblalin.aurora.views.customtextview.CustomTextView_Bold
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * Acts both as the adapter's click callback and as the snap listener, so selection changes from
 * taps and from horizontal scrolling arrive through the same handleUserLoadClicked path.
 */
class OrgChartFragment : BaseFragment(), OrgUserAdapter.LoadChildParentClickInterface,
    OnSnapPositionChangeListener {

    /**
     * Holds the shared OrgChartSelectorManager object, which keeps the selected row, the selected
     * index within that row, the selected row's user list and a separate clicked position. Its
     * state is reset in onCreateView because it outlives this fragment.
     */
    private var orgChartSelectorManager: OrgChartSelectorManager? = null;

    /**
     * Caches row wrappers by peopleId. A person's wrapper keeps their sorted children and their
     * parentID, so a later child or parent request can rebuild rows without a network call.
     */
    private lateinit var organizationChartHashMap: MutableMap<String, OrganizationUserNodeWrapper>
    /**
     * Holds the adapter's rows from top to bottom; position 0 is the highest manager currently
     * shown.
     */
    private var orgNodeList: MutableList<OrganizationUserNodeWrapper> = ArrayList()
    /**
     * Mirrors orgNodeList index by index with each row's user list, so that nodePosition can turn
     * a list passed back by the adapter into a row index through indexOf. The bottom placeholder
     * row is added only to orgNodeList and has no entry here.
     */
    private var userlistContainingListOfUserAndSiblings: MutableList<MutableList<OrganizationChild>?> =
        ArrayList()
    lateinit var peopleId: String
    lateinit var dialog: BottomSheetDialog

    private lateinit var organizationChartViewModel: OrganizationChartViewModel;
    private lateinit var organizationChartObserver: Observer<NetworkResponse<*>>
    private var orgUserNodeAdapter: OrgUserNodeAdapter? = null
    private lateinit var orgChart: OrgChart
    /**
     * Set when the first chart has a parent. It makes the arrival of the parent row scroll the
     * original user's row into the middle instead of scrolling to the top.
     */
    private var isRootLoading = false
    lateinit var recyclerView: CustomRecyclerView


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.org_chart_fragment_layout, null, false)
        // Both arguments must be present, because newInstance always writes them; the chart
        // arrives as Gson JSON and is parsed back here.
        peopleId = arguments!!.getString("peopleId")!!
        orgChart = Gson().fromJson(
            arguments!!.getString("orgChart"),
            OrgChart::class.java
        ) as OrgChart
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor())
        val viewTitle = view.findViewById<TextView>(R.id.textviewHeader)
        viewTitle.setText(R.string.screen_title_orgChart)
        val backbutton = view.findViewById<RelativeLayout>(R.id.backbutton_action)
        backbutton.setOnClickListener {
            activity!!.onBackPressed()
        }
        orgChartSelectorManager = OrgChartSelectorManager
        // Clears any selection left in the shared manager, using -1 to mean that no row or item is
        // chosen.
        orgChartSelectorManager?.setSelectionState(-1, -1, ArrayList())
        orgChartSelectorManager?.setClickedState(-1, -1)
        organizationChartHashMap = HashMap()
        // Every network result for this screen, whether child rows, parent rows or errors, goes
        // through this observer.
        organizationChartObserver = Observer { response -> handleAPIResponse(response) }
        setUpRecycleView(view)
        registerOrgChartViewModel()

        // With an empty peopleId nothing is built, and the list stays empty until the adapter
        // reports a click.
        if (peopleId.isNotEmpty()) {
            isRootLoading = orgChart.result.parent != null
            loadInitialData(peopleId, orgChart)
            if(orgChart.result.parent != null)
            {
                // Starts the manager request right away, so the first screen shows the user's
                // manager above them without a tap.
                handleLoadParentClick(peopleId)
            }
        }

        FireBaseAnalytics.getInstance().sendOrgChartViewEvent();
        return view

    }

    /**
     * Passes isBaseNode = true so that the selection manager is seeded with row 0 and the user's
     * index in the sorted list.
     */
    private fun loadInitialData(peopleId: String, orgChart: OrgChart) {
        createNodeAndUpdateTheChildNode(peopleId, orgChart, true)

    }

    private fun registerOrgChartViewModel() {
        organizationChartViewModel = ViewModelProvider(
            this,
            BaseViewModelFactory("orgChart")
        ).get(OrganizationChartViewModel::class.java)
        // The LiveData is observed with the fragment as lifecycle owner, so responses reach
        // handleAPIResponse only while the fragment is started.
        val organizationChartLiveData =
                organizationChartViewModel.fetchValueFromRepository() as LiveData<NetworkResponse<*>>

        organizationChartLiveData.observe(this, organizationChartObserver)
    }

    private fun setUpRecycleView(view: View) {
        recyclerView = view.findViewById(R.id.orgNodeRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter is told whether touch exploration is on, so it can adjust its behaviour when
        // a screen reader is in use.
        val am = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        var isScreenReader = am.isTouchExplorationEnabled
        orgUserNodeAdapter = OrgUserNodeAdapter(activity, orgNodeList as ArrayList<OrganizationUserNodeWrapper> , this, this, isScreenReader)
        recyclerView.adapter = orgUserNodeAdapter
    }

    /**
     * The list is made visible on every response, error or not. Success results are passed on
     * along with the response's extension map, which carries the original request.
     */
    private fun handleAPIResponse(networkResponse: NetworkResponse<*>) {

        recyclerView.visibility = View.VISIBLE
        val networkResposnse = networkResponse.networkResposnse
        if (networkResposnse is APISuccessResponse<*>) {
            val hashMap = networkResposnse.responseExtensions as Map<*, *>
            handleAPISuccess(networkResponse, hashMap)
        } else if (networkResposnse is HttpErrorResponse<*>) {
            val errorResposnse = networkResposnse as HttpErrorResponse<*>
            val message = errorResposnse.message
            // An error message is shown only when the hosting activity is a NetworkActivity;
            // otherwise the error passes without notice.
            if (errorResposnse.message != null && activity is NetworkActivity) {
                (activity as NetworkActivity).showNetworkFailError(message)
            }
        }
    }

    /**
     * Inserts a top placeholder row while a manager request is pending.
     */
    private fun addParentSkeleton() {
        createNodeAndAddSkeletonParent("userId")
    }

    /**
     * Appends a bottom placeholder row with one placeholder card per expected report.
     */
    private fun addChildSkeleton(childCount: Int) {
        createNodeAndAddSkeletonChild(childCount)
    }

    /**
     * Builds a one-card row tagged "skeletontop", puts it at position 0 in both parallel lists and
     * scrolls there. checkIfSkeletonAdded later finds it by that tag.
     */
    private fun createNodeAndAddSkeletonParent(peopleId: String) {
        val organizationUserNode = OrganizationUserNode()
        val user = OrganizationUser(
            "skeletontop",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        true,
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )

        // The placeholder's child count is 0, so the placeholder card reports no reports of its
        // own.
        val organizationUserAndSibling = OrganizationChild(user, 0)
        organizationUserNode.sortedListOfUserAndSiblings!!.add(0, organizationUserAndSibling)

        val organizationUserNodeWrapper =
            createOrganizationNodeWrapper(peopleId, organizationUserNode, 0);

        this.userlistContainingListOfUserAndSiblings.add(
            0,
            organizationUserNode.sortedListOfUserAndSiblings
        )
        this.orgNodeList.add(0, organizationUserNodeWrapper);

        recyclerView.adapter?.notifyItemInserted(0);
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Builds the bottom placeholder row. It is added to orgNodeList only, which is why
     * checkIfSkeletonAdded removes it from that list alone.
     */
    private fun createNodeAndAddSkeletonChild(childCount: Int) {
        val organizationUserNode = OrganizationUserNode()
        val user = OrganizationUser(
        "skeletonbottom",
            "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        true,
        "",
        "",
        "",
        "",
        "",
        "",
        ""
        )
        val organizationUserAndSibling = OrganizationChild(user, childCount)
        // The same placeholder object is added childCount times; for example, a count of 3 gives a
        // row of three cards that share one object, and a count of 0 gives a row with an empty
        // list.
        for (i in 0 until childCount) {
            organizationUserNode.sortedListOfUserAndSiblings!!.add(organizationUserAndSibling)
        }
        val orgNodeWrapper = createOrganizationNodeWrapper("userId", organizationUserNode, 0)
        orgNodeList.add(orgNodeWrapper)
        val adapter = recyclerView.adapter
        adapter?.notifyItemInserted(orgNodeList.size - 1)
        recyclerView.smoothScrollToPosition(orgNodeList.size - 1)
    }

    /**
     * Turns a chart response into two rows: the person with their siblings, and a second row whose
     * cards are the person's children. The person's wrapper is cached under userId. If the list is
     * empty after placeholders are removed, both rows are added; otherwise only the children row
     * is appended.
     */
    fun createNodeAndUpdateTheChildNode(
        userId: String,
        orgChart: OrgChart,
        isBaseNode: Boolean = false
    ) {
        val organizationUserNode = OrganizationUserNode()
        val organizationUserUpdatedNode = OrganizationUserNode()

        // Siblings may be absent; in that case the row holds only the person.
        if (orgChart.result.userNode.siblings != null) {
            organizationUserNode.sortedListOfUserAndSiblings!!.addAll(orgChart.result.userNode.siblings)
        }

        organizationUserNode.sortedListOfUserAndSiblings!!.add(orgChart.result.userNode.person)

        // The person is added before sorting, so selectedIndex has to be looked up afterwards, not
        // assumed to be the last position.
        Collections.sort(organizationUserNode.sortedListOfUserAndSiblings)
        // The children are kept twice: in sortedListOfChildren on the cached node, for later child
        // taps, and as the card list of the new children row.
        if (orgChart.result?.childrenList != null) {
            organizationUserNode.sortedListOfChildren!!.addAll(orgChart.result.childrenList)
            organizationUserUpdatedNode.sortedListOfUserAndSiblings!!.addAll(orgChart.result.childrenList)
            Collections.sort(organizationUserNode.sortedListOfChildren)
            Collections.sort(organizationUserUpdatedNode.sortedListOfUserAndSiblings)
        }
        val selectedIndex =
            organizationUserNode.sortedListOfUserAndSiblings!!.indexOf(orgChart.result.userNode.person)

        var parentUser: OrganizationChild? = null;
        val siblingNode: List<OrganizationChild>?

        parentUser = orgChart.result?.parent?.person
        siblingNode = orgChart.result?.parent?.siblings

        // The parent's siblings default to an empty list, and the parent's peopleId becomes the
        // key that handleLoadParentClick uses to find a cached parent row.
        if (parentUser != null) {
            val organizationUserListEntity = OrganizationUserEntity(siblingNode ?: ArrayList(), parentUser)
            organizationUserNode.parentNode = organizationUserListEntity
            organizationUserNode.setParentID(parentUser.user.peopleId)
        } else {
            // Only the first row is marked as having no parent; for rows built later, the flag is
            // left at the node's default.
            if (isBaseNode) {
                organizationUserNode.setHasParent(false)
            }
        }
        // Only the first load seeds the selection, at row 0; later loads leave the selection to
        // the click handlers.
        if (isBaseNode) {
            orgChartSelectorManager?.setSelectionState(
                0,
                selectedIndex,
                organizationUserNode.sortedListOfUserAndSiblings
            )
        }
        val organizationNodeWrapper =
            createOrganizationNodeWrapper(userId, organizationUserNode, selectedIndex);
        // The children row gets selected index 0, so its first sorted card starts selected.
        val updatedNode =
            createOrganizationNodeWrapper("child", organizationUserUpdatedNode, 0);

        // The person's row is cached before placeholder removal, so the later child and parent
        // paths can find it even if the list changes.
        this.organizationChartHashMap.put(userId, organizationNodeWrapper);
        // The size is read after the placeholders are removed. A size of 0 means this is the
        // first load, so the user's own row and the row of children are both added. Any other size
        // means only the new row of children is appended.
        this.checkIfSkeletonAdded()
        val lastNode = orgNodeList.size
        if (lastNode >= 0) {
            if (lastNode == 0) {
                this.orgNodeList.add(organizationNodeWrapper);
                this.orgNodeList.add(updatedNode);
                this.userlistContainingListOfUserAndSiblings.add(organizationUserNode.sortedListOfUserAndSiblings)
                this.userlistContainingListOfUserAndSiblings.add(organizationUserUpdatedNode.sortedListOfUserAndSiblings)
                recyclerView.adapter?.notifyItemInserted(lastNode);
                recyclerView.smoothScrollToPosition(lastNode)
            } else {
                this.orgNodeList.add(updatedNode);
                this.userlistContainingListOfUserAndSiblings.add(organizationUserUpdatedNode.sortedListOfUserAndSiblings)
                recyclerView.adapter?.notifyItemInserted(lastNode);
                recyclerView.smoothScrollToPosition(lastNode)
            }

        }
    }

    /**
     * Removes the top placeholder from both parallel lists, and the bottom placeholder from
     * orgNodeList only. A placeholder is recognised by its first card's userId, compared without
     * regard to case. A last row whose list is empty is left in place.
     */
    private fun checkIfSkeletonAdded() {
            if(!orgNodeList.isEmpty()) {
                val topNodeFirstNodeUserId =
                    orgNodeList.get(0).userNode.sortedListOfUserAndSiblings?.get(0)?.user?.userId
                if (topNodeFirstNodeUserId.equals("skeletontop", true)) {
                    userlistContainingListOfUserAndSiblings.removeAt(0)
                    orgNodeList.removeAt(0)
                    recyclerView.adapter?.notifyItemRemoved(0)
                }
                // The last position comes from the adapter's item count, read after any top
                // removal, not from orgNodeList.size.
                val lastPosition = recyclerView.adapter!!.getItemCount() - 1
                val bottomNodeUserNode =
                    orgNodeList.get(lastPosition).userNode.sortedListOfUserAndSiblings
                if (bottomNodeUserNode != null && !bottomNodeUserNode.isEmpty()) {
                    val bottomNodeFirstNodeUserId =
                        orgNodeList.get(lastPosition).userNode.sortedListOfUserAndSiblings?.get(0)?.user?.userId
                    if (bottomNodeFirstNodeUserId.equals("skeletonbottom", true)) {
                        orgNodeList.removeAt(lastPosition)
                        recyclerView.adapter?.notifyItemRemoved(lastPosition)
                    }
                }
            }

    }

    /**
     * Reports whether a request is pending by checking whether the first row is the top
     * placeholder or the last row is the bottom placeholder. Snap events use this to stay quiet
     * until the data arrives.
     */
    private fun isSkeletonShowing(): Boolean {
        val lastPosition = recyclerView.adapter!!.getItemCount() - 1
        val topNode = orgNodeList.get(0).userNode?.sortedListOfUserAndSiblings?.get(0)?.user?.userId
        if (topNode.equals("skeletontop", true)) {
            return true
        }
        val bottomNodeUserNode =
            orgNodeList.get(lastPosition).userNode?.sortedListOfUserAndSiblings
        if (bottomNodeUserNode != null && !bottomNodeUserNode.isEmpty()) {
            val bottomNodeFirstNodeUserId =
                orgNodeList.get(lastPosition).userNode?.sortedListOfUserAndSiblings?.get(0)?.user?.userId
            if (bottomNodeFirstNodeUserId.equals("skeletonbottom", true)) {
                return true
            }
        }

        return false
    }

    /**
     * Wraps a node together with the card index that is selected in it.
     */
    private fun createOrganizationNodeWrapper(
        peopleId: String,
        organizationUserNode: OrganizationUserNode,
        selectedIndex: Int
    ): OrganizationUserNodeWrapper {
        return OrganizationUserNodeWrapper(organizationUserNode, selectedIndex)
    }


    /**
     * Handles a successful chart response. The person's rows are built only if that person is not
     * cached yet, and a parent row is added only if the parent is not cached. If there is no
     * parent and the request asked for the parent, the person's cached row is marked as having
     * none, and row 0 is redrawn so that the manager control updates.
     */
    fun handleAPISuccess(response: NetworkResponse<*>, map: Map<*, *>) {
        val apiSuccessResponse = response.networkResposnse
        val orgChart = apiSuccessResponse.responseData as OrgChart
        val user =
            orgChart.result?.userNode?.person
        val userId = user?.user?.peopleId
        // A response without a person peopleId makes the non-null assertion throw at this point.
        if (this.organizationChartHashMap[userId] == null) {
            createNodeAndUpdateTheChildNode(userId!!, orgChart)
        }
        val parentUser =
            orgChart.result?.parent?.person
        if (parentUser != null) {
            val parentUserId = orgChart.result?.parent?.person?.user?.peopleId
            if (this.organizationChartHashMap[parentUserId] == null) {
                createParentNodeWithChildNodePresent(userId!!, orgChart)
            }
        } else{
            // The request object is read back from the response extensions under "orgChartKey", so
            // the fragment can tell a parent request from a child request.
            if (map["orgChartKey"] != null) {
                if (map["orgChartKey"] is OrgChartRequest) {
                    val requestObject = map["orgChartKey"] as OrgChartRequest
                    val isRootUserRequest = requestObject.includeParent
                    if (isRootUserRequest) {
                       organizationChartHashMap.get(userId)?.userNode?.setHasParent(false)
                        recyclerView.adapter?.notifyItemChanged(0)
                    }
                }

            }
        }

    }

    /**
     * Builds the manager row from a response: the parent and the parent's siblings become the
     * cards, and the person with their siblings is stored as that row's children. The row goes in
     * at position 0, and the child's cached node gets the parent's peopleId so that later manager
     * taps find this row in the cache.
     */
    fun createParentNodeWithChildNodePresent(userId: String, orgChart: OrgChart) {
        val organizationUserNode = OrganizationUserNode()
        // The user and their siblings are stored as this parent row's children, so a later child
        // tap on the parent can rebuild the row below from the cache.
        orgChart.result.userNode.siblings?.let { organizationUserNode.sortedListOfChildren!!.addAll(it) }
        organizationUserNode.sortedListOfChildren!!.add(orgChart.result.userNode.person)
        Collections.sort(organizationUserNode.sortedListOfUserAndSiblings)
        val parentUserId = orgChart.result.parent.person.user.peopleId

        orgChart.result.parent.siblings?.let { organizationUserNode.sortedListOfUserAndSiblings!!.addAll(it) }
        organizationUserNode.sortedListOfUserAndSiblings!!.add(orgChart.result.parent.person)
        Collections.sort(organizationUserNode.sortedListOfUserAndSiblings)
        val parentNode = orgChart.result?.grandParent?.person
        // Whether a grandparent exists decides if this new top row offers a further manager
        // request.
        if (parentNode == null) {
                organizationUserNode.setHasParent(false)
        } else {
            val grandParentUserId = orgChart.result?.grandParent?.person?.user?.peopleId
            organizationUserNode.setParentID(grandParentUserId)
            organizationUserNode.setHasParent(true)
        }
        // The selected card is the parent, located after sorting.
        val selectedIndex =
            organizationUserNode.sortedListOfUserAndSiblings!!.indexOf(orgChart.result.parent.person)
        // The top placeholder is removed before the real parent row is inserted at position 0, so
        // the placeholder is not pushed down to position 1.
        this.checkIfSkeletonAdded()
        val recyclerViewNode =
            createOrganizationNodeWrapper(parentUserId, organizationUserNode, selectedIndex)
        orgNodeList.add(0, recyclerViewNode)
        userlistContainingListOfUserAndSiblings.add(
            0,
            organizationUserNode.sortedListOfUserAndSiblings
        )
        organizationChartHashMap.get(userId)?.userNode?.setParentID(parentUserId);

        organizationChartHashMap.put(parentUserId, recyclerViewNode)
        recyclerView.adapter?.notifyItemInserted(0);
        // During the first load, once a selection exists, the view is positioned on the original
        // user's row; otherwise it scrolls to the top.
        if (isRootLoading) {
            val clickedIndex = orgChartSelectorManager?.selectedItemPosition ?: -1
            if (clickedIndex >= 0) {
                rootLoadCompleted()
            } else {
                recyclerView.smoothScrollToPosition(0)
            }
        } else {
            recyclerView.smoothScrollToPosition(0)
        }

    }

    /**
     * Runs only once, while isRootLoading is still set. It places row 1, the original user, so
     * that it sits roughly in the middle of the list's measured height.
     */
    private fun rootLoadCompleted() {
        if (isRootLoading) {
            isRootLoading = false
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Offset equals half the list height minus half the converted value; for example, with
            // a height of 1000 px and a converted value of 600 px, the offset is 500 − 300 = 200
            // px.
            linearLayoutManager.scrollToPositionWithOffset(
                1,
                recyclerView.measuredHeight / 2 - MyUtility.convertDpToPixel(65F + 135F) / 2
            )
        }
    }

    /**
     * Asks the view model for chart data; the result arrives later in handleAPIResponse. Child
     * taps pass (false, true, false) and manager taps pass (true, false, true).
     */
    private fun  loadUser(
        userId: String,
        parentNode: Boolean,
        directReports: Boolean,
        whole: Boolean
    ) {
        organizationChartViewModel.getOrganizationChartData(
            userId,
            parentNode,
            directReports,
            whole
        )
    }


    /**
     * Handles a tap on a card's reports control. A placeholder row is shown at once, the selection
     * moves to the tapped card, and the reports row is then built from the cache or requested.
     */
    override fun handleLoadChildClick(
        peopleId: String,
        listOfSiblingsAndUser: ArrayList<OrganizationChild>,
        selectedItemIndex: Int
    ) {
        // One placeholder card is added for each report that the tapped person is said to have.
        addChildSkeleton(listOfSiblingsAndUser.get(selectedItemIndex).childCount)
        FireBaseAnalytics.getInstance().sendOrgChartDirectReportsTapEvent()
        val newNodePosition = nodePosition(listOfSiblingsAndUser)
        // The previous row is found by looking up the manager's stored list in the parallel list;
        // the result is -1 if that row is no longer shown.
        val prevNodePosition =
            userlistContainingListOfUserAndSiblings.indexOf(orgChartSelectorManager?.listofChildrenAndSiblings)
        val prevSelectedItemPosition = orgChartSelectorManager?.selectedItemPosition ?: -1
        handleSelection(
            prevNodePosition,
            newNodePosition,
            prevSelectedItemPosition,
            selectedItemIndex,
            listOfSiblingsAndUser,
            orgChartSelectorManager?.listofChildrenAndSiblings as ArrayList<OrganizationChild>,
            false,
            false
        )
        val lastNode = orgNodeList.size
        // The cached path rebuilds the reports row from the stored children in reverse of their
        // sorted order, and removes the placeholder first so that the new row takes its place at
        // the end.
        if (organizationChartHashMap[peopleId] != null) {
            if (lastNode > 0) {
                val newUserNode = organizationChartHashMap[peopleId] as OrganizationUserNodeWrapper
                val organizationUserNode = OrganizationUserNode()
                if (newUserNode.userNode.sortedListOfChildren != null) {
                    organizationUserNode.sortedListOfUserAndSiblings?.addAll(newUserNode.userNode.sortedListOfChildren!!)
                    organizationUserNode.sortedListOfUserAndSiblings?.reverse()
                }
                this.checkIfSkeletonAdded()
                val updatedNode =
                    createOrganizationNodeWrapper("child", organizationUserNode, 0);
                orgNodeList.add(updatedNode)
                userlistContainingListOfUserAndSiblings.add(organizationUserNode.sortedListOfUserAndSiblings)
                recyclerView.adapter?.notifyItemInserted(orgNodeList.size - 1)
                recyclerView.smoothScrollToPosition(orgNodeList.size - 1)
            }
        } else {
            // On a cache miss, the placeholder stays until the response is handled by
            // handleAPISuccess and createNodeAndUpdateTheChildNode.
            this.loadUser(peopleId, false, true, false)
        }
    }

    /**
     * Handles both real taps and snap events, which have isScrollOrLoadEvent set. Re-selecting the
     * current card opens the profile sheet on a tap and does nothing on a snap. Any other
     * selection drops every row below the chosen row, moves the selection and then appends the
     * chosen person's reports row.
     */
    override fun handleUserLoadClicked(
        peopleId: String, selectorNodeIndex: Int,
        listOfSiblingsAndUser: ArrayList<OrganizationChild>,
        selectedItemIndex: Int,
        linearLayoutManager: LinearLayoutManager,
        isScrollOrLoadEvent: Boolean,
        anchor: View?
    ) {
        this.checkIfSkeletonAdded()
        val lastNode = orgNodeList.size
        val newNodePosition = nodePosition(listOfSiblingsAndUser)

        val prevNodePosition =
           userlistContainingListOfUserAndSiblings.indexOf(orgChartSelectorManager?.listofChildrenAndSiblings)
        val prevSelectedItemPosition = orgChartSelectorManager?.selectedItemPosition ?: -1
        val userName = listOfSiblingsAndUser.get(selectedItemIndex).user.name
        val prevSelectedSiblingsAndUserNode =
            orgChartSelectorManager?.listofChildrenAndSiblings as ArrayList<OrganizationChild>


        // The card counts as the same only when both the row and the index match the manager's
        // stored selection.
        if ((prevNodePosition == newNodePosition) && (prevSelectedItemPosition == selectedItemIndex)) {
            if(isScrollOrLoadEvent) { return;}
           FireBaseAnalytics.getInstance().sendOrgChartActiveProfileTapEvent()
           this.showBottomSheetDialog(peopleId, userName, anchor)

        } else {
            val isLastNode = isLastNode(listOfSiblingsAndUser)
            // For example, with 4 rows (0–3) and a choice in row 1, rows 2 and 3 are removed:
            // subList(2, 4) is cleared and 2 items starting at 2 are reported removed.
            if (lastNode > newNodePosition + 1) {
                orgNodeList.subList(newNodePosition + 1, lastNode).clear();
                userlistContainingListOfUserAndSiblings.subList(newNodePosition + 1, lastNode)
                    .clear();
                recyclerView.adapter?.notifyItemRangeRemoved(newNodePosition + 1, lastNode - (newNodePosition + 1));
               }
            handleSelection(
                prevNodePosition,
                newNodePosition,
                prevSelectedItemPosition,
                selectedItemIndex,
                listOfSiblingsAndUser,
                prevSelectedSiblingsAndUserNode,
                isScrollOrLoadEvent,
                isLastNode
            )
            // A snap onto the last row that moves the selection to a different row ends here, so
            // no reports row is added for it.
            if (isScrollOrLoadEvent) {
                if (isLastNode && prevNodePosition != newNodePosition) {
                    return
                }
            }


            // Only snaps update the clicked state; taps leave it as it was.
            if (isScrollOrLoadEvent) {
                this.orgChartSelectorManager?.setClickedState(
                    newNodePosition,
                    selectedItemIndex
                )
            }
            val childCount = listOfSiblingsAndUser.get(selectedItemIndex).childCount
            // && binds tighter than ||, so a card with a positive childCount always qualifies.
            // After the truncation above, the chosen row is usually the last one, which leaves
            // childCount to decide.
            if ((userlistContainingListOfUserAndSiblings
                    .indexOf(listOfSiblingsAndUser) != userlistContainingListOfUserAndSiblings
                    .size - 1) && (newNodePosition != -1) || (childCount > 0)
            ) {

                if (organizationChartHashMap[peopleId] != null) {
                    val lastNode = orgNodeList.size
                    if (lastNode >= 0) {
                        var newUserNode = organizationChartHashMap[peopleId]!!
                        var organizationUserNode: OrganizationUserNode = OrganizationUserNode()
                        if (newUserNode.userNode.sortedListOfChildren != null) {
                            organizationUserNode.sortedListOfUserAndSiblings?.addAll(newUserNode.userNode.sortedListOfChildren!!)
                            organizationUserNode.sortedListOfUserAndSiblings?.reverse()
                        }
                        val updatedNode =
                            createOrganizationNodeWrapper("child", organizationUserNode, 0);
                        // If the list is empty, the cached person row is restored first and then
                        // their reports row.
                        if (lastNode == 0) {
                             orgNodeList.add(newUserNode)
                             orgNodeList.add(updatedNode)
                             userlistContainingListOfUserAndSiblings.add(newUserNode.userNode.sortedListOfUserAndSiblings)
                             userlistContainingListOfUserAndSiblings.add(organizationUserNode.sortedListOfUserAndSiblings)
                        } else {
                             userlistContainingListOfUserAndSiblings.add(organizationUserNode.sortedListOfUserAndSiblings)
                             orgNodeList.add(updatedNode)
                        }
                        // A single row is refreshed through a full data reset; otherwise only the
                        // appended row is announced.
                        if(orgNodeList.size == 1) {
                            recyclerView.adapter?.notifyDataSetChanged()
                        }
                        else {
                            recyclerView.adapter?.notifyItemInserted(orgNodeList.size - 1)
                        }

                   }
                } else {
                   // Without a cached node, the reports are requested and appended when the
                   // response arrives.
                   this.loadUser(peopleId, false, true, false)
                }
            }
        }
    }

    /**
     * Passes the previous and new selection to the adapter, which updates the affected cards.
     */
    private fun handleSelection(
        prevNodePosition: Int,
        newNodePosition: Int,
        prevSelectedItemPosition: Int,
        selectedItemIndex: Int,
        listOfSiblingsAndUser: ArrayList<OrganizationChild>,
        prevSelectedSiblingsAndUserNode: ArrayList<OrganizationChild>,
        isScrollOrLoadEvent: Boolean,
        isLastNode: Boolean
    ) {
        orgUserNodeAdapter!!.handleSelection(prevNodePosition, newNodePosition, prevSelectedItemPosition, selectedItemIndex,
            listOfSiblingsAndUser, prevSelectedSiblingsAndUserNode, isScrollOrLoadEvent, isLastNode);
    }

    /**
     * Handles a manager tap on a row. If the person's cached parentID points to a cached parent
     * row, that row is moved to position 0 without a request; otherwise the parent is fetched with
     * the whole chart.
     */
    override fun handleLoadParentClick(peopleId: String) {
        // The placeholder is inserted before the cache lookup, so it also shows during the cached
        // path until checkIfSkeletonAdded runs.
        addParentSkeleton()
        FireBaseAnalytics.getInstance().sendOrgChartManagerTapEvent();
        if (this.organizationChartHashMap[peopleId] != null) {
            var node = this.organizationChartHashMap[peopleId]
            val parentId = node?.userNode?.parentID
            if(parentId != null) {
                val parentNode = this.organizationChartHashMap[node?.userNode?.parentID]
            if (parentNode != null) {
                    // If the parent row is already at the top, the method returns at once.
                    if (this.orgNodeList.indexOf(parentNode) == 0) return
                    val toRemoveIndex = this.orgNodeList.indexOf(parentNode);
                // The cached parent row is removed from its current position in both parallel
                // lists before it is reinserted at the top.
                if (orgNodeList.size > toRemoveIndex) {
                    orgNodeList.removeAt(toRemoveIndex);
                    userlistContainingListOfUserAndSiblings.removeAt(toRemoveIndex);
                    recyclerView.adapter?.notifyItemRemoved(toRemoveIndex);
                }
                this.checkIfSkeletonAdded()
                this.orgNodeList.add(0, parentNode);
                this.userlistContainingListOfUserAndSiblings.add(
                    0,
                    parentNode.userNode.sortedListOfUserAndSiblings
                )
                recyclerView.adapter?.notifyItemInserted(0);
                // Row 1 is redrawn as well, since it now sits below a manager row.
                this.recyclerView.adapter?.notifyItemChanged(1);
                this.recyclerView.smoothScrollToPosition(0);
                    return
            }
            }
        }
        this.loadUser(peopleId, true, false, true)

    }

    /**
     * Opens the profile screen. If the id matches the signed-in user's, ignoring case, it opens as
     * a self profile; otherwise it opens as another person's profile, and only when the id is
     * non-null and non-empty.
     */
    fun peopleListItemSelected(peopleId: String?) {
       FireBaseAnalytics.getInstance().sendOrgChartLayoverViewProfile()
        val mypeopleId = SharedPreferencesManager.getPeopleId()
        if (peopleId.equals(mypeopleId, true)) {
            context!!.startActivity(
                Intent(context, DetailActivity_All::class.java)
                    .putExtra(
                        "contentType",
                        "SelfProfile"
                    )
            );
        } else {
            if (peopleId != null && peopleId.isNotEmpty()) {
                context!!.startActivity(
                    Intent(context, DetailActivity_All::class.java).putExtra(
                        "peopleId",
                        peopleId
                    )
                        .putExtra(
                            "contentType",
                            "OtherProfile"
                        )
                );
            }

        }
    }

    /**
     * A row counts as last when its index in the parallel list equals orgNodeList.size − 1, so a
     * row outside the parallel list, at index -1, counts as last only when orgNodeList is empty.
     */
    override fun isLastNode(listofSiblingsAndUser: ArrayList<OrganizationChild>): Boolean {
        val indexOf: Int = userlistContainingListOfUserAndSiblings.indexOf(listofSiblingsAndUser);
        if (indexOf == orgNodeList.size-1)
            return true;
        return false;
    }

    /**
     * Gives -1 when the list does not belong to any shown row.
     */
    override fun  nodePosition(listofSiblingsAndUser: ArrayList<OrganizationChild>): Int {
        return userlistContainingListOfUserAndSiblings.indexOf(listofSiblingsAndUser);
    }

    /**
     * True only when the row is found and the given index is that row's selected card.
     */
    override fun isItemVisible(
        listofSiblingsAndUser: ArrayList<OrganizationChild>,
        index: Int,
        isMandatory: Boolean
    ): Boolean {
        val indexOf: Int = nodePosition(listofSiblingsAndUser)
        if (orgNodeList.size > indexOf && indexOf >= 0) {
            val orgUserWrapper = orgNodeList.get(indexOf);
            if (index == orgUserWrapper.selectedUserIndex) {
                return true;
            }
        }
        return false
    }

    companion object {
        /**
         * Stores the chart as Gson JSON in the arguments, which is the form onCreateView expects.
         */
        fun newInstance(peopleId: String, orgChart: OrgChart): OrgChartFragment {
            val orgDirRF = OrgChartFragment()
            val args = Bundle()
            args.putString("peopleId", peopleId)
            args.putString("orgChart", Gson().toJson(orgChart))
            orgDirRF.arguments = args
            return orgDirRF
        }
    }

    /**
     * Turns a horizontal snap in a row into a selection of the snapped card, by passing that
     * card's peopleId to handleUserLoadClicked as a scroll event.
     */
    override fun onSnapPositionChanged(
        position: Int,
        listofSiblingsAndUser: List<OrganizationChild>?,
        linearLayoutManager: LinearLayoutManager
    ) {
        val dhList = listofSiblingsAndUser as ArrayList<OrganizationChild>
        val indexOf: Int = nodePosition(dhList)
        // Snaps are ignored while a placeholder is shown, so scrolling cannot start a second
        // request before the first one has been handled.
        if( !isSkeletonShowing()) {
            if (indexOf > -1) {
                if (orgNodeList.size > indexOf) {
                    var userList =
                        orgNodeList.get(indexOf).userNode.sortedListOfUserAndSiblings as java.util.ArrayList<OrganizationChild>
                   // A card without a peopleId produces no call.
                   orgNodeList.getOrNull(indexOf)?.userNode?.sortedListOfUserAndSiblings?.get(position)?.user?.peopleId
                        ?.let {
                            handleUserLoadClicked(
                                it,
                                indexOf, userList,
                                position, linearLayoutManager, true
                            )
                        }
                }
            }
        }
    }

    /**
     * Shows the name and a view-profile action. On a tablet with an anchor view, a balloon appears
     * below the anchor over a transparent overlay; in every other case a bottom sheet dialog is
     * used.
     */
    private fun showBottomSheetDialog(peopleId: String, userName: String?, anchor: View?) {

        if(MyUtility.isTablet() && anchor != null && context != null) {
                val balloonUtils = BalloonUtils()
                val balloon = balloonUtils.getOrgChartBalloon(context!!, this)

                // Tapping the overlay dismisses the balloon, and the dismiss listener then hides
                // the overlay and logs the cancel.
                view?.findViewById<View>(R.id.transparent_view)?.setOnClickListener {
                    if(balloon.isShowing) {
                        balloon.dismiss()
                    }
                }

                val title: CustomTextView_Bold = balloon.getContentView().findViewById(com.oblalin.aurora.R.id.title)
                title.text = userName
                val tvViewProfile: CustomTextView_Regular = balloon.getContentView().findViewById(com.oblalin.aurora.R.id.tvViewProfile)
                tvViewProfile.setOnClickListener {
                    balloon.dismiss()
                    peopleListItemSelected(peopleId)
                }
                balloon.setOnBalloonDismissListener {
                    view!!.findViewById<View>(R.id.transparent_view).visibility = View.GONE
                    FireBaseAnalytics.getInstance().sendOrgChartLayoverCancel();
                }
                view!!.findViewById<View>(R.id.transparent_view).visibility = View.VISIBLE
                balloon.showAlignBottom(anchor!!)
        } else {
            // The dialog is stored in the dialog field, so each call replaces it with a new one.
            var v = layoutInflater.inflate(R.layout.org_chart_profile_bottom_sheet, null)
            val title: CustomTextView_Bold = v.findViewById(R.id.title)
            title.text = userName
            val tvViewProfile: CustomTextView_Regular = v.findViewById(R.id.tvViewProfile)
            tvViewProfile.setTextColor(resources.getColor(R.color.bluecolor))
            dialog = BottomSheetDialog(activity as Context)
            val tvCancel = v.findViewById<CustomTextView_Regular>(R.id.tvCancel)
            tvCancel?.setOnClickListener {
                FireBaseAnalytics.getInstance().sendOrgChartLayoverCancel();
                dialog.dismiss()
            }
            tvViewProfile.setOnClickListener {
                dialog.dismiss()
                peopleListItemSelected(peopleId)
            }
            dialog.setContentView(v)
            dialog.show()
        }
    }

    /**
     * The snackbar is hidden while paused and shown again on resume; both require the host to be a
     * NavigationDrawerActivity.
     */
    override fun onPause() {
        (activity as NavigationDrawerActivity?)!!.hideSnackBar()
        super.onPause()
    }

    override fun onResume() {
        (activity as NavigationDrawerActivity?)!!.showSnackBar()
        super.onResume()
    }

    /**
     * Clearing the cache means a new view starts with no cached rows.
     */
    override fun onDestroy() {
        organizationChartHashMap.clear()
        super.onDestroy()
    }
}
