/*
 * Shows the org chart as a vertical list of levels, where each row holds its own horizontal
 * RecyclerView of a user and that user's siblings, backed by OrgUserAdapter. Binding a row creates
 * the inner adapter and records it in childAdapterMap, keyed by the sibling list. It then scrolls
 * to any stored selection and gives the row's position and list to that row's
 * SnapOnScrollListener. handleSelection later finds inner adapters through that map, writes the
 * chosen index back into the wrapper, mirrors it into OrgChartSelectorManager and refreshes the
 * affected lists.
 */
package com.oblalin.aurora.Navigationdrawer.orgchart

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

import com.oblalin.aurora.Model.orgchart.OrganizationChild
import com.oblalin.aurora.R
import com.oblalin.aurora.helper.OrganizationUserNodeWrapper
import com.oblalin.aurora.utils.MyUtility

class OrgUserNodeAdapter(
    val context: Context?,
    val orgNodeList: ArrayList<OrganizationUserNodeWrapper>?,
    val clickListener: OrgUserAdapter.LoadChildParentClickInterface,
    val snapListener: OnSnapPositionChangeListener,
    val accessibilityEnabled: Boolean
) :

        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row reports this as its view type, and it stays 0 because only this class can assign
     * it and nothing here does, so onCreateViewHolder builds one kind of holder.
     */
    var normalNode = 0
        private set

    /**
     * Keys are the sibling lists themselves, so lookups rely on list equality, and rebinding a row
     * whose list is equal to an earlier one replaces that entry.
     */
    var childAdapterMap: MutableMap<List<OrganizationChild>, RecyclerView.Adapter<*>> = HashMap()

    override fun getItemViewType(position: Int): Int {
        return normalNode
    }


    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return orgNodeList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only returns NormalNodeViewHolder.
        configureNormalNodeViewHolder(holder as NormalNodeViewHolder, position)
    }

    fun configureNormalNodeViewHolder(holder: NormalNodeViewHolder, i: Int) {

        // A new inner adapter is built on every bind, so the selected index survives through the
        // wrapper's selectedUserIndex rather than through the adapter; the cast and the !! throw
        // if the list or hasParent is null.
        holder.orgRecyclerView.adapter = OrgUserAdapter(
            context,
           orgNodeList?.get(i)?.userNode?.sortedListOfUserAndSiblings as ArrayList<OrganizationChild>,
            clickListener,
           orgNodeList?.get(i)?.userNode?.hasParent!!,
            holder.linearLayoutManager,
            accessibilityEnabled

        )


        //add Child Adapter to map for future reference
        childAdapterMap[orgNodeList?.get(i)?.userNode?.sortedListOfUserAndSiblings!!] =  holder.orgRecyclerView.adapter!!

        if (orgNodeList?.get(i)?.selectedUserIndex != -1) {
            //If there is any previsouly selected item set that as the center of the recyclerview
            val centerItemindex = orgNodeList?.get(i)?.selectedUserIndex

            //Setting center offset
            var centerOffset = 0
            // With accessibility on, offset 0 puts the selected item at the left edge; otherwise
            // marginLeft centres it, e.g. screenWidth 1080 and itemWidth 300 give 390, so the item
            // spans 390 to 690.
            if(!accessibilityEnabled)
                centerOffset = holder.marginLeft
            scrollToCenter(holder.orgRecyclerView.layoutManager as LinearLayoutManager,centerItemindex!!, centerOffset)
        }

        // Passing the node details to the snap listener
        holder.snapOnScrollListener.nodePosition = i
        // Holders are recycled across rows, so the listener's row position and list must be
        // refreshed on every bind or snap callbacks would report the previous row.
        holder.snapOnScrollListener.listOfSiblingsAndUser =
            orgNodeList?.get(i)?.userNode?.sortedListOfUserAndSiblings
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing the parent with attach false keeps its layout params while leaving the attach to
        // RecyclerView.
        val view: View = LayoutInflater.from(context)
                .inflate(R.layout.orgchart_normal_node_row, parent, false)
        return NormalNodeViewHolder(view, snapListener,context)
    }

    fun scrollToCenter(
        linearLayoutManager: LinearLayoutManager,
        position: Int,
        margin: Int
    ) {
        // Places the item's start edge margin pixels from the list's start.
        linearLayoutManager.scrollToPositionWithOffset(position, margin)
    }


    /**
     * Called after a click or snap to move the highlight. Both lists must already be keys in
     * childAdapterMap from an earlier bind, because the cast below fails for the current one.
     */
    fun handleSelection(
        previousSelectedNodePosition: Int,
        currentClickedNode: Int,
        previousSelectedItemPosition: Int,
        currentClickedItemPosition: Int,
        currentlistOfSiblingsAndUser: ArrayList<OrganizationChild>,
        previouslistOfSiblingsAndUser: ArrayList<OrganizationChild>,
        calledFromPreviousNode: Boolean,
        isUserCLick: Boolean
    ) {
        val currentClickedAdapter =
            childAdapterMap[currentlistOfSiblingsAndUser] as OrgUserAdapter
        val previousAdapter =
            childAdapterMap[previouslistOfSiblingsAndUser]

        // Written before the early return, so a row rebinds to this index in every case.
        orgNodeList?.get(currentClickedNode)?.selectedUserIndex = currentClickedItemPosition
        //Skipping selection for the just clicked node
        if (isUserCLick && calledFromPreviousNode && (previousSelectedNodePosition != currentClickedNode)) {
            // Reached only for a user click that arrives through the previous node and targets
            // another row; only the clicked row's inner list redraws, and the return leaves
            // manager state and the previous highlight untouched.
            if (currentClickedItemPosition >= 0) {
                currentClickedAdapter.notifyDataSetChanged()
            }
            return
        }


        // From here on, the global selection points at this row, this item and its sibling list.
        OrgChartSelectorManager.setSelectionState(
            currentClickedNode,
            currentClickedItemPosition,
            currentlistOfSiblingsAndUser
        )


        //Same node selection
        if (previousSelectedNodePosition == currentClickedNode) {
            orgNodeList?.get(currentClickedNode)?.selectedUserIndex = currentClickedItemPosition
            //Other node selection
        } else {
            orgNodeList?.get(currentClickedNode)?.selectedUserIndex = currentClickedItemPosition
        }
        if (!calledFromPreviousNode) {
            // Rebinding the outer row recreates its inner adapter and scrolls it to the new index
            // through configureNormalNodeViewHolder.
            notifyItemChanged(currentClickedNode)
        }
        // A negative index such as -1 means nothing is selected, so the inner list is not
        // refreshed.
        if (currentClickedItemPosition >= 0) {
            currentClickedAdapter.notifyDataSetChanged()
        }
        if (previousSelectedItemPosition >= 0 && previousAdapter != null) {
            // Only the old item is redrawn, and only if its list still has an adapter in the map.
            previousAdapter.notifyItemChanged(previousSelectedItemPosition)
        }
    }

    /**
     * Each holder owns its layout manager, snap helper and listener, all wired once in init, so
     * rebinding never stacks them. The context must be a non-null Activity, because the !! and the
     * cast below fail otherwise.
     */
    class NormalNodeViewHolder(
        itemView: View,
        snapListener: OnSnapPositionChangeListener,
        context1:Context?
    ) :

        RecyclerView.ViewHolder(itemView) {
        val orgRecyclerView: RecyclerView = itemView.findViewById(R.id.orgUserRecyclerView)
        val helper: LinearSnapHelper = LinearSnapHelper()

        val linearLayoutManager : LinearLayoutManager
        val snapOnScrollListener: SnapOnScrollListener
        var dimension: Float
        val itemWidth: Int
        val paddingLeft: Int
        val paddingRight: Int
        var marginLeft: Int
        var marginRight: Int
        init {
            linearLayoutManager = LinearLayoutManager(
                context1,
                RecyclerView.HORIZONTAL,
                false
            )
            snapOnScrollListener = SnapOnScrollListener(
                helper,
                 SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                 snapListener,
                 linearLayoutManager)
            dimension = context1!!.resources.getDimension(R.dimen.tab_max_width)
            // Dimensions come back as pixel floats and are truncated to Int; null resources would
            // give 0.
            itemWidth = (context1.resources?.getDimension(R.dimen.org_chart_offset) ?: 0f).toInt()
            paddingLeft = (context1.resources?.getDimension(R.dimen.feed_poll_margin) ?: 0f).toInt()
            paddingRight = (context1.resources?.getDimension(R.dimen.feed_poll_margin) ?: 0f).toInt()
            val metrics = DisplayMetrics()
            val windowManager: WindowManager = (context1 as Activity).windowManager
            windowManager.defaultDisplay.getMetrics(metrics)
            // The usable width is MyUtility.screenWidthMargin capped at the display's pixel width.
            var screenWidth: Int = MyUtility.screenWidthMargin
            if (screenWidth > metrics.widthPixels) screenWidth = metrics.widthPixels
            // Both margins are half the free space, e.g. (1080 - 300) / 2 = 390; integer division
            // drops an odd pixel.
            marginLeft = (screenWidth - itemWidth) / 2
            marginRight = (screenWidth - itemWidth) / 2

                orgRecyclerView.layoutManager = linearLayoutManager
                // Added in init rather than on bind, so recycled holders do not gain another
                // decoration each time.
                orgRecyclerView.addItemDecoration(
                    EdgeDecorator(
                        marginLeft,
                        marginRight
                    )
                ) //Apply padding to the entire list

            // Attaching a snap helper sets onFlingListener, and SnapHelper.attachToRecyclerView
            // throws if one is already set, so attaching is skipped in that case.
            if (orgRecyclerView.onFlingListener == null) {
                snapOnScrollListener.registerListener(orgRecyclerView)
            }

            }
    }

}
