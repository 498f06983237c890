/*
 * Shows the people filters as a row of pill buttons and styles each one as selected or unselected
 * from its model flag. The context captured when a view holder is created is reused by the styling
 * helpers and by the click path, which casts it to NavigationDrawerActivity. A tap logs an
 * analytics event, sets the activity's filter title and opens its people drawer, then tells the
 * fragment which filter was chosen. Only when the device is connected does the tap also ask the
 * fragment to load segment data or call the filter API.
 */
package com.oblalin.aurora.Navigationdrawer.People

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.modelnew.home.peopleTab.FilterModel
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold

class PeopleFiltersHorizontalAdapter(val parentFragment: PeopleTabFragment, val items: ArrayList<FilterModel>) : RecyclerView.Adapter<PeopleFiltersHorizontalAdapter.PeopleFilersViewHolder>() {

    /**
     * Set in onCreateViewHolder. The unselected-color helpers and the text-color helpers unwrap it
     * with !!, so they throw if they run before any view holder has been created.
     */
    private var context: Context? = null

    class PeopleFilersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filterButtonView: TextView = itemView.findViewById<CustomTextView_Semibold>(R.id.filterButtonView)

    }

    /**
     * Both the fill and the 1-unit stroke use the brand color, so the stroke blends into the fill.
     * Corner radius and stroke width come from MyUtility.convertDpToPixel of 4 and 1.
     */
    fun buttonBackgroundSelected(): GradientDrawable {

        val brandColor = SharedPreferencesManager.getBrandColor()
        val selectCornerRadius = MyUtility.convertDpToPixel(4f)
        val selectinnerStrokeWidth = MyUtility.convertDpToPixel(1f)

        val selectGradientDrawable: GradientDrawable = GradientDrawable()
        selectGradientDrawable.setColor(brandColor)
        selectGradientDrawable.cornerRadius = selectCornerRadius.toFloat()
        selectGradientDrawable.setStroke(selectinnerStrokeWidth, brandColor)
        return selectGradientDrawable
    }

    /**
     * White fill with a systemgrey5 outline, using the same radius and stroke width as the
     * selected shape, so only the colors change between the two states.
     */
    fun buttonBackgroundUnSelected(): GradientDrawable{
        val unselectinnerColor = context?.getColor(R.color.white)

        val unselectinnerStroke = context?.getColor(R.color.systemgrey5)
        val unselectCornerRadius = MyUtility.convertDpToPixel(4f)
        val unSelectinnerStrokeWidth = MyUtility.convertDpToPixel(1f)

        val unSelectGradientDrawable: GradientDrawable = GradientDrawable()
        unSelectGradientDrawable.setColor(unselectinnerColor!!)
        unSelectGradientDrawable.cornerRadius = unselectCornerRadius.toFloat()
        unSelectGradientDrawable.setStroke(unSelectinnerStrokeWidth, unselectinnerStroke!!)
        return unSelectGradientDrawable
    }

    /**
     * Pairs stickwhite text with the brand-filled background.
     */
    fun buttonSelected(selectedButton: TextView){

        val whiteColor = context?.getColor(R.color.stickwhite)
        selectedButton.setTextColor(whiteColor!!)
        selectedButton.background = buttonBackgroundSelected()

    }

    /**
     * Pairs black_90 text with the outlined white background.
     */
    fun buttonUnselected(unselectedButton: TextView){

        val blackColor = context?.getColor(R.color.black_90)

        unselectedButton.setTextColor(blackColor!!)
        unselectedButton.background = buttonBackgroundUnSelected()
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleFilersViewHolder {

        // Every holder comes from the same RecyclerView, so each call stores the same parent
        // context.
        context = parent.context
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.people_tab_filter_layout, parent, false)

        return PeopleFilersViewHolder(view)
    }

    /**
     * The title and drawer are updated, and the fragment records the selection, before any network
     * step. When offline, the load is skipped entirely.
     */
    fun itemSelected(position: Int, filterData: FilterModel, holder: PeopleFilersViewHolder) {

        FireBaseAnalytics.getInstance().setPeopleFilterDrawerEvent(filterData.title)

        val titleFilter = (context as NavigationDrawerActivity).titleFilter
        titleFilter.text = filterData.title
        (context as NavigationDrawerActivity).openPeopleDrawer()
        parentFragment.horizontalFilterSelected(position, filterData)
        if (MyUtility.isConnected()) {
            // An action of "segment" goes through addSegementFilterData. Any other action calls
            // filterApiCall(false).
            if (filterData.action == "segment") {
                parentFragment.addSegementFilterData()
            } else {
                parentFragment.filterApiCall(false)
            }
        }


    }

    override fun onBindViewHolder(holder: PeopleFilersViewHolder, position: Int) {

        var heading: String
        // Labels of up to 30 characters are kept whole. A longer label is cut to its first 30
        // characters and gets "...", so a 42-character label shows as 33 characters.
        if (items[position].label.length <= 30) {
            heading = items[position].label
        } else {
            heading = items[position].label.substring(0, 30)
            heading = "$heading..."
        }

        holder.filterButtonView.text = heading

        // The hint is the shortened heading in both branches. Selected buttons use the title as
        // their content description, while unselected ones use the label. The selected flag is
        // written back with the value it already had.
        if (items[holder.adapterPosition].selected) {
            buttonSelected(holder.filterButtonView)
            holder.filterButtonView.hint = heading
            holder.filterButtonView.contentDescription = items[holder.adapterPosition].title
            items[holder.adapterPosition].selected = true
        } else {
            buttonUnselected(holder.filterButtonView)
            holder.filterButtonView.hint = heading
            holder.filterButtonView.contentDescription = items[holder.adapterPosition].label
            items[holder.adapterPosition].selected = false
        }

        // The position passed on is the one from this bind, but the model is looked up by
        // adapterPosition when the click happens.
        holder.filterButtonView.setOnClickListener {
            itemSelected(position, items[holder.adapterPosition], holder)
        }
    }

}
