/*
 * Shows a list of PeopleTabModel rows in a RecyclerView as three kinds of row: a count header,
 * person rows and a progress row, picked from each row's itemType string. getItemViewType maps
 * itemType to a view-type code, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder sends each holder to its bind method. The header always reads its count from
 * the first list element, not from its own position. Tapping a person row first closes the
 * keyboard through the parent fragment, then hands the tapped model to that fragment.
 */
package com.oblalin.aurora.Navigationdrawer.People

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.BackendOperations.database_room.Tables.PeopleTabModel
import com.oblalin.aurora.R
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.views.ProgressViewHolder

import java.util.ArrayList

class PeopleTabListAdapter(val parentFragment: PeopleTabFragment, private val mCtx: Context?, private val peopleTabListing: ArrayList<PeopleTabModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and switched on by onCreateViewHolder and
     * onBindViewHolder, so the three values must stay distinct from each other and from -1.
     */
    private val PEOPLECOUNT = 1
    private var PEOPLEITEM = 0
    private val PROGRESS = 2
    internal var picasso: Picasso

    init {
        // One Picasso instance shared by all adapters, built from the application context with the
        // shared image HTTP client, so image loads do not hold the fragment's context.
        picasso = sharedPicasso
    }

    companion object {
        /**
         * The lazy delegate builds the instance on first access only, and by default it
         * synchronizes, so adapters created at the same time still share one Picasso.
         */
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance()).downloader(OkHttp3Downloader(MyUtility.imageClient())).build()
        }
    }

    inner class PeopleCountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var peopleCountTextView: TextView = itemView.findViewById(R.id.textViewPeopleCount)
    }

    inner class PeopleListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var profilePic: ImageView
        var peopleLocation: TextView
        var textViewPeopleTitle: TextView
        var peopleDesignation: TextView
        var peopleLayout: LinearLayout

        init {
            profilePic = itemView.findViewById(R.id.peopleProfilePic)
            textViewPeopleTitle = itemView.findViewById(R.id.textViewPeopleTitle)
            peopleDesignation = itemView.findViewById(R.id.peopleDesignation)
            peopleLocation = itemView.findViewById(R.id.peopleLocation)
            peopleLayout = itemView.findViewById(R.id.peopleLayout)

            // adapterPosition is read when the click happens, not when the holder is created, so
            // the model looked up matches the row's current place in the list.
            peopleLayout.setOnClickListener {
                parentFragment.closeKeyBoardEventFilter()
                parentFragment.peopleListItemSelected(peopleTabListing[adapterPosition])
            }
        }
    }

    /**
     * The text depends only on peopleTabListing[0].peopleCount: -1 shows the recent-searches
     * label, 1 uses the singular string, and any other value, including 0, uses the plural one, so
     * a count of 5 gives the plural string filled with "5".
     */
    private fun peopleCount(holder: PeopleCountViewHolder,
                            i: Int) {
        // Check for -1 and set the text
        if (peopleTabListing[0].peopleCount == -1) {
            holder.peopleCountTextView.text = mCtx!!.getString(R.string.common_recent_searches)
        } else if (peopleTabListing[0].peopleCount == 1 ){
            // people count for singular
            holder.peopleCountTextView.text = mCtx!!.getString(R.string.peopleListing_people_count_single, peopleTabListing[0].peopleCount.toString())
        } else {
            // people count for multiple
            holder.peopleCountTextView.text = mCtx!!.getString(R.string.peopleListing_people_count, peopleTabListing[0].peopleCount.toString())
        }
    }
    private fun peopleListDataBinding(holder: PeopleListViewHolder, i: Int) {

        val peopleData: PeopleTabModel = peopleTabListing[i]
        MyUtility.setProfilePlaceHolder(peopleData.img, mCtx!!, holder.profilePic, picasso)
        // Set the profile title
        holder.textViewPeopleTitle.text = peopleData.name

        // Hide the people location if it's empty else show it

        if (MyUtility.isValidString(peopleData.location)) {
            holder.peopleLocation.text = peopleData.location
            holder.peopleLocation.visibility = View.VISIBLE
        } else {
            holder.peopleLocation.visibility = View.GONE
        }
       when {
           MyUtility.isValidString(peopleData.title) -> {
               holder.peopleDesignation.text = peopleData.title
               holder.peopleDesignation.visibility = View.VISIBLE

               if (MyUtility.isValidString(peopleData.department)) {
                   holder.peopleDesignation.text = mCtx!!.getString(R.string.peopleListing_profileTitle_in_department, peopleData.title, peopleData.department)
               }}
           MyUtility.isValidString(peopleData.department) -> {
               holder.peopleDesignation.visibility = View.VISIBLE
               holder.peopleDesignation.text = peopleData.department
           }
           else -> holder.peopleDesignation.visibility = View.GONE
       }

    }

    override fun getItemCount(): Int {
        return peopleTabListing.size
    }

    /**
     * An empty list or an unknown itemType gives PROGRESS. Any exception, such as an index outside
     * the list, is logged and gives -1, which none of the codes match.
     */
    override fun getItemViewType(i: Int): Int {
        try {
            if (peopleTabListing.isNotEmpty()) {
                when (peopleTabListing[i].itemType) {
                    "peopleCount" -> return PEOPLECOUNT
                    "peopleList" -> return PEOPLEITEM
                    else -> return PROGRESS
                }
            } else {
                return PROGRESS
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BugFenderUtil.logErrorModule(e)
            return -1
        }


    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            i: Int
    ) {
        // A holder with code -1 matches no branch here, so it is left unbound.
        when (holder.itemViewType) {
            PEOPLECOUNT -> peopleCount(holder as PeopleCountViewHolder, i)
            PEOPLEITEM -> peopleListDataBinding(holder as PeopleListViewHolder, i)
            // The progress bar spins only while MyUtility.isConnected() is true and is hidden
            // otherwise, so an offline list shows no loading row.
            PROGRESS -> if (holder is ProgressViewHolder) {
                if (MyUtility.isConnected()) {
                    holder.progressBar.visibility = View.VISIBLE
                    holder.progressBar.isIndeterminate = true
                } else {
                    holder.progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            PEOPLECOUNT -> PeopleCountViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.people_tab_peoplecount, parent, false))
            PEOPLEITEM -> PeopleListViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.people_tab_people_adapter, parent, false))
            PROGRESS -> ProgressViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_progress_bar, parent, false))
            else -> ProgressViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_progress_bar, parent, false))
        }
    }



}
