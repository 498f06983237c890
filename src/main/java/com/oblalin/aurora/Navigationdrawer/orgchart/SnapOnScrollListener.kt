/*
 * Turns scroll events from one horizontal RecyclerView into snap-position callbacks.
 * registerListener attaches the SnapHelper and this listener. Depending on behavior, each scroll
 * step or each settle to idle asks the helper which view is snapped. Only when that adapter
 * position differs from the last one reported is it forwarded, together with the row's sibling
 * list and layout manager. nodePosition and listOfSiblingsAndUser are set from outside, and the
 * callback reads the list at the moment it fires.
 */
package com.oblalin.aurora.Navigationdrawer.orgchart

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.oblalin.aurora.Model.orgchart.OrganizationChild

class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null,
    val linearLayoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * @see SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL
     *
     * @see SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
     */
    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    var listOfSiblingsAndUser: List<OrganizationChild>? = null
    var nodePosition: Int = -1

    /**
     * Starting at NO_POSITION means the first snapped view always fires a callback; later, losing
     * the snap view reports NO_POSITION as a change too.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        // This local shadows the field, which is updated only after the listener has been told.
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        val snapPositionChanged = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            onSnapPositionChangeListener?.onSnapPositionChanged(
                snapPosition,
                listOfSiblingsAndUser,
                linearLayoutManager
            )
            this.snapPosition = snapPosition
        }
    }

    /**
     * Returns NO_POSITION when there is no layout manager or the helper finds no view to snap to;
     * otherwise it returns that view's adapter position.
     */
    fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }
    fun RecyclerView.attachSnapHelperWithListener(
        snapHelper: SnapHelper,
        snapOnScrollListener: SnapOnScrollListener
    ) {
        snapHelper.attachToRecyclerView(this)
        this.addOnScrollListener(snapOnScrollListener)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Fires once the scroll settles, so a fling yields one callback instead of one per frame.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    /**
     * Attaches the snap helper and this listener to the given RecyclerView.
     */
    fun registerListener(recyclerView: RecyclerView) {
        recyclerView.attachSnapHelperWithListener(snapHelper, this)
    }
}
