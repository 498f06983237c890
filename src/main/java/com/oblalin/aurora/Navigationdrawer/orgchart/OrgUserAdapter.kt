/*
 * Feeds a RecyclerView with one column of an org chart, where each OrganizationChild becomes
 * either a person card or a shimmering placeholder row, chosen in getItemViewType from the user
 * id. Binding a person card fills name, designation, location and photo. manageManagerView and
 * manageDirectReportsView then decide the highlight, the manager link above the card and the
 * direct-reports label or button below it. Taps on those three areas go through
 * ViewHolderUser.onClick to the handle*Click methods, which record the click in
 * OrgChartSelectorManager and pass the person's peopleId and the list to the host's
 * LoadChildParentClickInterface. Selection lives in that one shared manager object, not in the
 * adapter, so every adapter built here reads the same selection.
 */
package com.oblalin.aurora.Navigationdrawer.orgchart

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Model.orgchart.OrganizationChild
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.CircleImageView
import com.oblalin.aurora.views.customtextview.CustomTextView_Bold
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular
import com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout

/**
 * hasParent allows a manager link above the list's first column, accessibilityEnabled forces
 * labels and links to show even when the host reports the item as not visible, and
 * linearLayoutManager is only handed back to the host on a user tap.
 */
class OrgUserAdapter(
        val context: Context?,
        val userList: ArrayList<OrganizationChild>,
        val clickListener: LoadChildParentClickInterface,
        private val hasParent: Boolean,
        val linearLayoutManager: LinearLayoutManager,
        val accessibilityEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var picasso: Picasso? = null
    /**
     * View type codes; onCreateViewHolder and onBindViewHolder match on the literals 2 and 3, so
     * SKELETONTOP and SKELETONBOTTOM must keep these values.
     */
    var USERNODE = 1
    var SKELETONTOP = 2
    var SKELETONBOTTOM = 3
    /**
     * Set by handleParentButtonClick; while true, manageManagerView collapses the manager link on
     * every card.
     */
    var isLoadingParent: Boolean = false
    var orgChartSelectorManager: OrgChartSelectorManager? = null
    init {
        picasso = sharedPicasso
        orgChartSelectorManager = OrgChartSelectorManager
    }

    companion object {
        /**
         * Built once on first use and shared by every adapter instance, so all org chart lists
         * download images through one Picasso and one client from MyUtility.imageClient().
         */
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance())
                    .downloader(OkHttp3Downloader(MyUtility.imageClient()))
                    .build()
        }
    }
    // Rows whose user id is "skeletontop" or "skeletonbottom" are loading placeholders
    override fun getItemViewType(position: Int): Int {
        // The id test ignores case, so a user id of "SkeletonBottom" yields 3; any other id,
        // including a blank one, yields a person card.
        try {
            return if (userList != null && userList.size > 0 && userList[position] != null && MyUtility.isValidString(userList[position].user.userId) && userList[position].user.userId.equals("skeletontop", ignoreCase = true)) {
                SKELETONTOP
            } else if (userList != null && userList.size > 0 && userList[position] != null && MyUtility.isValidString(userList[position].user.userId) && userList[position].user.userId.equals("skeletonbottom", ignoreCase = true)) {
                SKELETONBOTTOM
            } else {
                USERNODE
            }
        } catch (e: Exception) {
            BugFenderUtil.logErrorModule(e)
            e.printStackTrace()
        }

        // Reached only when the lookup throws, for example on an out-of-range position;
        // onCreateViewHolder and onBindViewHolder then treat the -1 as a person card.
        return -1
    }

    /**
     * The bottom placeholder is the top one without its connector line, so it hides the line and
     * then reuses the top setup.
     */
    private fun setSkeletonBottom(skeletonTop: ViewHolderSkeletonTop) {
        skeletonTop.directReportsLine_skeleton.visibility = View.GONE
        setSkeletonTop(skeletonTop)
    }

    private fun setSkeletonTop(skeletonTop: ViewHolderSkeletonTop) {
        // Placeholder rows take no taps, so the click handlers only ever see person cards.
        skeletonTop.view.isClickable = false
        skeletonTop.view.isEnabled = false
        skeletonTop.skeletonLayout.visibility = View.VISIBLE
        skeletonTop.skeletonLayout.showShimmer(true)
        // getDrawable hands back a drawable sharing state with other users of the same resource.
        // Every placeholder wants the same grey stroke, so it is not mutated here; person rows
        // mutate their own copy in handleViewBackground.
        val unroundedCorner = context?.getDrawable(R.drawable.org_chart_view_background) as GradientDrawable
        unroundedCorner.setStroke(1, Color.parseColor("#b6b7b7"))
        skeletonTop.userContainerSkeleton.background = unroundedCorner
    }

    /**
     * Counts placeholder rows too, since they sit in userList like real people.
     */
    override fun getItemCount(): Int {
        return userList.size
    }

    fun handleChildrenButtonClick(position: Int, nodePosition: Int) {
        // -1 is the position RecyclerView reports for a holder no longer bound, so such taps are
        // dropped.
        if (position != -1 && MyUtility.isConnected()) {
            // The click is stored as (column, row) before the host loads children, so a rebind can
            // tell which card opened the next column.
            orgChartSelectorManager?.setClickedState(nodePosition, position)
            clickListener.handleLoadChildClick(userList?.get(position)?.user?.peopleId
                    ?: "", userList, position)
        } else if (!MyUtility.isConnected()){
            if (context is NetworkActivity)
                context.showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
        }
    }

    fun handleParentButtonClick(position: Int) {
        if (position != -1 && MyUtility.isConnected()) {
            // Raised before the rebind so every card hides its manager link while the parent
            // loads.
            isLoadingParent = true
            notifyDataSetChanged()
            clickListener.handleLoadParentClick(userList?.get(position)?.user?.peopleId
                    ?: "")
        } else if (!MyUtility.isConnected()){
            if (context is NetworkActivity)
                context.showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
        }
    }

    /**
     * Unlike the other two handlers this needs no connection, and it rebinds only the tapped row
     * so its highlight and button update.
     */
    fun handleUserClicked(position: Int, nodePosition: Int, view: View) {
        if (position != -1) {
            orgChartSelectorManager?.setClickedState(nodePosition, position)
            notifyItemChanged(position)
            clickListener.handleUserLoadClicked(userList[position].user.peopleId, nodePosition, userList, position, linearLayoutManager, view = view)
        }
    }

    /**
     * Person card holder; the manager link, the children button and the card body all route taps
     * to onClick.
     */
    inner class ViewHolderUser(rowView: View) : RecyclerView.ViewHolder(rowView), View.OnClickListener {
        val llManager: LinearLayout = rowView.findViewById(R.id.llManager)
        val mangerLine: View = rowView.findViewById(R.id.mangerLine)
        val tvManager: CustomTextView_Regular = rowView.findViewById(R.id.tvManager)
        val userContainer: ConstraintLayout = rowView.findViewById(R.id.userContainer)
        val imageView: CircleImageView = rowView.findViewById(R.id.imageView)
        val tvChildCountInImageView: TextView = rowView.findViewById(R.id.tvChildCountInImageView)
        val tvUserName: CustomTextView_Bold = rowView.findViewById(R.id.tvUserName)
        val tvUserDesignation: CustomTextView_Regular = rowView.findViewById(R.id.tvUserDesignation)
        val tvUserLocation: CustomTextView_Regular = rowView.findViewById(R.id.tvUserLocation)
        val directReportsLine: View = rowView.findViewById(R.id.directReportsLine)
        val tvDirectReports: CustomTextView_Regular = rowView.findViewById(R.id.tvDirectReports)
        val llChild: LinearLayout = rowView.findViewById(R.id.llChild)
        val tvDirectReportsChild: CustomTextView_Regular = rowView.findViewById(R.id.tvDirectReportsChild)

        init {
            llManager.setOnClickListener(this)
            llChild.setOnClickListener(this)
            userContainer.setOnClickListener(this)
            MyUtility.darkModeImagePlaceholder(context, R.drawable.ic_arrow_up)
            MyUtility.darkModeImagePlaceholder(context, R.drawable.ic_arrow_down)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.llManager -> handleParentButtonClick(adapterPosition)
                // The column index comes from the host on each tap, not from a stored value, so it
                // reflects where this list sits at the time of the tap.
                R.id.llChild -> handleChildrenButtonClick(adapterPosition, clickListener.nodePosition(userList))
                R.id.userContainer -> handleUserClicked(adapterPosition, clickListener.nodePosition(userList), v!!)

            }
        }
    }

    /**
     * Serves both placeholder types; only setSkeletonBottom treats it differently, by hiding the
     * connector line.
     */
    inner class ViewHolderSkeletonTop(val view: View) : RecyclerView.ViewHolder(view) {
        val skeletonLayout: CustomShimmerFrameLayout = view.findViewById(R.id.skeletonLayout)
        val userContainerSkeleton: ConstraintLayout = view.findViewById(R.id.userContainerSkeleton)
        val directReportsLine_skeleton: View = view.findViewById(R.id.directReportsLine_skeleton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Both placeholder types inflate the same layout.
            2 -> ViewHolderSkeletonTop(LayoutInflater.from(context).inflate(R.layout.skeleton_orgchart_user_row, parent, false))
            3 -> ViewHolderSkeletonTop(LayoutInflater.from(context).inflate(R.layout.skeleton_orgchart_user_row, parent, false))
            else -> ViewHolderUser(LayoutInflater.from(context).inflate(R.layout.orgchart_user_row, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the holder's own view type, so it always matches the layout that onCreateViewHolder
        // inflated.
        when (holder.itemViewType) {
            2 -> setSkeletonTop(holder as ViewHolderSkeletonTop)
            3 -> setSkeletonBottom(holder as ViewHolderSkeletonTop)
            else -> setChildData(holder as ViewHolderUser, position)
        }
    }

    fun setChildData(holder: ViewHolderUser, position: Int) {
        setUserDesignation(holder, position)
        holder.tvUserName.text = userList[position].user?.name
        holder.tvUserLocation.text = userList[position].user?.location
        // Line counts are known only after layout, so the check is posted; when both location and
        // designation wrap, location is cut to one line to bound the card height.
        holder.tvUserLocation.post(Runnable {
            if (holder.tvUserLocation.lineCount > 1 && holder.tvUserDesignation.lineCount > 1) {
                holder.tvUserLocation.maxLines = 1
            }
        })

        val childCount = userList[position].childCount
        MyUtility.setProfilePlaceHolder(userList[position].user?.img, context, holder.imageView, picasso)
        // Reset to hidden on every bind because holders are recycled; manageDirectReportsView may
        // show it again.
        holder.llChild.visibility = View.GONE
        val unroundedCorner = context?.getDrawable(R.drawable.circle_green) as GradientDrawable
        unroundedCorner.setColor(SharedPreferencesManager.getBrandColor())
        holder.tvChildCountInImageView.background = unroundedCorner
        // Order matters: manageManagerView sets the background and the manager link before the
        // direct-reports views are decided.
        manageManagerView(holder, position)
        manageDirectReportsView(childCount, holder, position)
    }

    /**
     * Title "Engineer" and department "Sales" give "Engineer - Sales"; only one gives that value
     * alone; neither clears the text.
     */
    fun setUserDesignation(holder: ViewHolderUser, position: Int) {
        val title = userList[position].user?.title
        val department = userList[position].user?.department
        if (title != null) {
            if (department != null) {
                holder.tvUserDesignation.text = title + " - " + department
            } else {
                holder.tvUserDesignation.text = title
            }
        } else {
            holder.tvUserDesignation.text = department
        }
    }

    /**
     * With childCount 3 the photo badge shows "3" and the label takes the plural text for 3. Zero
     * children hides the badge and leaves the label and line INVISIBLE so card height stays the
     * same.
     */
    fun manageDirectReportsView(childCount: Int, holder: ViewHolderUser, nodePosition: Int) {
        if (childCount > 0) {
            holder.tvChildCountInImageView.visibility = View.VISIBLE
            holder.tvChildCountInImageView.text = childCount.toString()
            // isItemVisible is asked with isLastPosition true here, unlike in manageManagerView.
            if (clickListener.isItemVisible(userList, nodePosition, true) || accessibilityEnabled) {
                holder.tvDirectReports.visibility = View.VISIBLE
                val text = context?.resources?.getQuantityString(R.plurals.orgChart_direct_report_plurals, childCount, childCount)
                holder.tvDirectReports.text = text
                holder.directReportsLine.visibility = View.VISIBLE
                holder.llChild.visibility = View.GONE
                // In the host's last column, a card that is not the clicked one swaps the plain
                // label for the tappable children button showing the same text.
                if (clickListener.isLastNode(userList) && !isClickedUser(nodePosition, clickListener.nodePosition(userList))) {
                    holder.tvDirectReports.visibility = View.GONE
                    holder.llChild.visibility = View.VISIBLE
                    holder.tvDirectReportsChild.text = text
                }
            } else {
                // INVISIBLE rather than GONE keeps the row's space while its labels are hidden.
                holder.tvDirectReports.visibility = View.INVISIBLE
                holder.llChild.visibility = View.GONE
                holder.directReportsLine.visibility = View.INVISIBLE
            }
        } else {
            holder.tvChildCountInImageView.visibility = View.GONE
            holder.tvDirectReports.visibility = View.INVISIBLE
            holder.llChild.visibility = View.GONE
            holder.directReportsLine.visibility = View.INVISIBLE
        }
    }

    /**
     * Callers pass the row index as nodePosition and the column index as itemPosition, so each is
     * compared with the matching clicked column and row.
     */
    fun isClickedUser(nodePosition: Int, itemPosition: Int): Boolean {
        if (orgChartSelectorManager?.clickedNodePosition == itemPosition && orgChartSelectorManager?.clickedItemPosition == nodePosition) {
            return true
        }
        return false
    }

    /**
     * Either branch below highlights only when selectedItemPosition equals this row and
     * listofChildrenAndSiblings equals this list element by element; selectedNodePosition does not
     * change the outcome.
     */
    fun manageManagerView(holder: ViewHolderUser, nodePosition: Int) {
        if (orgChartSelectorManager?.selectedNodePosition == clickListener.nodePosition(userList) && orgChartSelectorManager?.selectedItemPosition == nodePosition) {
            if (orgChartSelectorManager?.listofChildrenAndSiblings != null && orgChartSelectorManager?.listofChildrenAndSiblings!!.equals(userList)) {
                handleViewBackground(true, holder)
            } else {
                handleViewBackground(false, holder)
            }
        } else {
            if (orgChartSelectorManager?.selectedItemPosition == nodePosition) {
                if (orgChartSelectorManager?.listofChildrenAndSiblings != null && orgChartSelectorManager?.listofChildrenAndSiblings!!.equals(userList)) {
                    handleViewBackground(true, holder)
                } else {
                    handleViewBackground(false, holder)
                }
            } else {
                handleViewBackground(false, holder)
            }
        }

        // Only the first column can show the manager link, and only when a parent exists and none
        // is loading. It is VISIBLE when the host says the item is visible or accessibility is on,
        // otherwise INVISIBLE to keep its space, and GONE in every other case.
        if (clickListener.nodePosition(userList) == 0 && hasParent && !isLoadingParent && (clickListener.isItemVisible(userList, nodePosition) || accessibilityEnabled)) {
            holder.llManager.visibility = View.VISIBLE
            // The manager string is appended to the person's name for screen readers.
            holder.tvManager.setContentDescription(userList[nodePosition].user?.name + context?.getString(R.string.profile_details_manager))
            holder.mangerLine.visibility = View.VISIBLE
        } else if (clickListener.nodePosition(userList) == 0 && hasParent && !isLoadingParent) {
            holder.llManager.visibility = View.INVISIBLE
            holder.tvManager.setContentDescription(userList[nodePosition].user?.name + context?.getString(R.string.profile_details_manager))
            holder.mangerLine.visibility = View.INVISIBLE
        } else {
            holder.llManager.visibility = View.GONE
            holder.mangerLine.visibility = View.GONE
        }
    }

    /**
     * Called from manageManagerView before the manager link is decided, so the collapse in the
     * unselected branch is overwritten by the visibility set there.
     */
    fun handleViewBackground(isSelected: Boolean, holder: ViewHolderUser) {
        // mutate gives this card its own drawable, so the stroke change does not reach other views
        // using the same resource.
        val unroundedCorner = context?.getDrawable(R.drawable.org_chart_view_background)?.mutate() as GradientDrawable
        if (isSelected) {
            // A selected card gets a 4 px stroke in the brand colour; others get a 1 px grey
            // stroke.
            unroundedCorner.setStroke(4, SharedPreferencesManager.getBrandColor())
            holder.userContainer.background = unroundedCorner
        } else {
            val unroundedCorner = context?.getDrawable(R.drawable.org_chart_view_background)?.mutate() as GradientDrawable
            unroundedCorner.setStroke(1, Color.parseColor("#b6b7b7"))
            holder.userContainer.background = unroundedCorner
            holder.llManager.visibility = View.GONE
            holder.mangerLine.visibility = View.GONE
        }
    }

    /**
     * Callbacks to the host that owns the columns; nodePosition gives this list's column index,
     * which the adapter compares with 0 and with the clicked and selected columns in
     * OrgChartSelectorManager.
     */
    interface LoadChildParentClickInterface {
        fun nodePosition(userList: ArrayList<OrganizationChild>): Int
        fun isLastNode(userList: ArrayList<OrganizationChild>): Boolean
        fun handleLoadParentClick(userId: String)
        fun handleLoadChildClick(peopleId: String, userList: ArrayList<OrganizationChild>, position: Int)
        fun handleUserLoadClicked(peopleId: String, nodePosition: Int, userList: ArrayList<OrganizationChild>, position: Int, linearLayoutManager: LinearLayoutManager, canExpand: Boolean = false, view: View? = null)
        fun isItemVisible(userList: ArrayList<OrganizationChild>, nodePosition: Int, isLastPosition: Boolean = false): Boolean
    }

}
