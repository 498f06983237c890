/*
 * Lists the filter choices of the people tab and mixes filter rows with progress-bar rows,
 * choosing between them by each item's itemType. Items whose itemType is "filterList" become
 * filter rows. Any other item becomes a progress row, and an exception during the lookup yields
 * type -1, which also gets a progress row. A tap on a filter row hands the item and its adapter
 * position to the fragment's filterSelected. Progress rows show an indeterminate spinner only
 * while connected.
 */
package com.oblalin.aurora.Navigationdrawer.People

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.oblalin.aurora.R
import com.oblalin.aurora.modelnew.home.peopleTab.PeopleFilterModel.ListOfItem
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.ProgressViewHolder

import font.typeface.cache.TypefaceCache

class PeopleFiltersListAdapter(val parentFragment: PeopleTabFragment, val items: ArrayList<ListOfItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder and used for the unselected text color and the
     * typeface lookup.
     */
    private var context: Context? = null
    private val PROGRESS = 1
    /**
     * Must stay different from PROGRESS, because both values drive the view-type dispatch in
     * creation and binding.
     */
    private var PEOPLEITEM = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context

        // Any type other than PEOPLEITEM, including -1 from getItemViewType's catch, still gets a
        // progress row, so creation does not fail on an unexpected type.
        if (viewType == PEOPLEITEM) {

            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.people_tab_filter_list_layout, parent, false)
            return PeopleFiltersViewHolder(view)
        }
        else if(viewType == PROGRESS){
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_bar, parent, false)
            return ProgressViewHolder(view)
        }
        else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_bar, parent, false)
            return ProgressViewHolder(view)
        }
    }

    /**
     * Declared inner so its click listener can reach items and parentFragment. The listener is
     * attached once per holder and resolves the item by adapterPosition at click time.
     */
    inner class PeopleFiltersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var parentLayoutFilter: LinearLayout
        var selectedCheckImageView: ImageView
        var departmentNameTextView: TextView

        init {
            parentLayoutFilter = itemView.findViewById(R.id.parentLayoutFilter)
            parentLayoutFilter.setOnClickListener { view: View? ->
                parentFragment.filterSelected(items[adapterPosition], adapterPosition)
            }
            selectedCheckImageView = itemView.findViewById(R.id.selectedCheckImageView)
            // This SRC_ATOP tint is set once. Binding a selected row reapplies the brand color
            // with SRC_IN.
            selectedCheckImageView.setColorFilter(SharedPreferencesManager.getBrandColor(), PorterDuff.Mode.SRC_ATOP)
            departmentNameTextView = itemView.findViewById(R.id.departmentNameTextView)
        }
    }

    /**
     * Selected rows show the check icon, with brand-colored text in Roboto-Medium from the
     * typeface cache. Unselected rows hide the check and use black_90 text.
     */
    private fun peopleListDataBinding(holder: PeopleFiltersViewHolder, position: Int) {
        val departmentNameTextView = holder.departmentNameTextView
        departmentNameTextView.text = items[position].name
        if (items[position].isSelected) {
            holder.selectedCheckImageView.visibility = View.VISIBLE
            holder.selectedCheckImageView.setImageResource(R.drawable.check)
            holder.selectedCheckImageView.setColorFilter(SharedPreferencesManager.getBrandColor(), PorterDuff.Mode.SRC_IN)
            holder.departmentNameTextView.setTextColor(SharedPreferencesManager.getBrandColor())
            holder.departmentNameTextView.setTextColor(SharedPreferencesManager.getBrandColor())
            holder.departmentNameTextView.typeface = TypefaceCache.getInstance(context).getTypeface("Roboto-Medium.ttf")
        } else {
            holder.selectedCheckImageView.visibility = View.GONE
            holder.departmentNameTextView.setTextColor(context!!.getColor(R.color.black_90))
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return try {
            // The empty-list branch returns PROGRESS. An out-of-range position or any other
            // exception is printed, sent to BugFenderUtil and turned into -1.
            if (items.size > 0) {
                if (items[position].itemType.toString() == "filterList") {
                    PEOPLEITEM
                }
                else {
                    PROGRESS
                }
            }
            else {
                PROGRESS
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BugFenderUtil.logErrorModule(e)
            -1
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A holder of type -1 matches neither branch and is left unbound.
        when (holder.itemViewType) {
            PEOPLEITEM -> {
                peopleListDataBinding(holder as PeopleFiltersViewHolder, position)
            }
            PROGRESS -> if (holder is ProgressViewHolder) {
                // The connectivity check happens at bind time, so a row already bound keeps its
                // spinner state until it is rebound.
                if (MyUtility.isConnected()) {
                    holder.progressBar.visibility = View.VISIBLE
                    holder.progressBar.isIndeterminate = true
                } else {
                    holder.progressBar.visibility = View.GONE
                }
            }
        }
    }
}
