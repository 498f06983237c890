/*
 * RecyclerView adapter that shows a fixed list of Attending entries as rows with a profile image,
 * a name, and an optional designation and location. Tapping a row hands that Attending to the
 * owning fragment's peopleListItemSelected. Item count and positions come straight from the list
 * passed at construction. Profile images load through one Picasso instance that is built lazily in
 * the companion object and shared by every adapter.
 */
package com.oblalin.aurora.contentdetail.event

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
import com.oblalin.aurora.R
import com.oblalin.aurora.contentdetail.models.Attending
import com.oblalin.aurora.utils.MyUtility

class AttendingOrgainzerAdapter(val parentFragment: AttendingOrganizerFragment, private val mCtx: Context?,private val peopleTabListing:List<Attending>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var picasso: Picasso?

    init {
        // Every adapter points at the same Picasso, so its downloader and memory cache are reused
        // instead of being rebuilt for each list.
        picasso = sharedPicasso
    }

    companion object {
        // Loads profile images through the shared image HTTP client; built once and reused by every adapter.
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance())
                    .downloader(OkHttp3Downloader(MyUtility.imageClient()))
                    .build()
        }
    }

    inner class PeopleListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var profilePic: ImageView
        var textViewPeopleTitle: TextView
        var peopleDesignation: TextView
        var peopleLocation: TextView
        var peopleLayout: LinearLayout

        init {
            profilePic=itemView.findViewById(R.id.peopleProfilePic)
            textViewPeopleTitle=itemView.findViewById(R.id.textViewPeopleTitle)
            peopleDesignation = itemView.findViewById(R.id.peopleDesignation) as TextView
            peopleLocation = itemView.findViewById(R.id.peopleLocation) as TextView
            peopleLayout = itemView.findViewById(R.id.peopleLayout) as LinearLayout

            // The listener is attached once per holder and reads adapterPosition when clicked, so
            // a recycled holder reports the row it currently shows.
            peopleLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    parentFragment.peopleListItemSelected(peopleTabListing[adapterPosition])
                }
            })
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.people_tab_people_adapter, parent, false)
        return PeopleListViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        peopleListDataBinding(viewHolder as PeopleListViewHolder, position)
    }

    private fun peopleListDataBinding(holder: PeopleListViewHolder, position: Int) {

        val userProfile=peopleTabListing[position]

        // Loading the image and its placeholder is delegated to MyUtility with the shared Picasso.
        MyUtility.setProfilePlaceHolder(userProfile.img, mCtx, holder.profilePic, picasso)
        holder.textViewPeopleTitle.setText(userProfile.name)
        // Visibility is set in both branches so a recycled row never keeps the previous person's
        // location.
        if (MyUtility.isValidString(userProfile.location)) {
            holder.peopleLocation.setText(userProfile.location)
            holder.peopleLocation.visibility = View.VISIBLE
        } else {
            holder.peopleLocation.visibility = View.GONE
        }
        // With title and department both valid, the row shows the combined string resource
        // formatted with title then department. With only a title it shows the title, with only a
        // department it shows the department, and with neither the row is hidden.
        if (MyUtility.isValidString(userProfile.title)) {
            holder.peopleDesignation.setText(userProfile.title)
            holder.peopleDesignation.visibility = View.VISIBLE
            if (MyUtility.isValidString(userProfile.department)) {
                // This branch needs a non-null context, since mCtx is force-unwrapped here.
                holder.peopleDesignation.setText(mCtx!!.getString(R.string.peopleListing_profileTitle_in_department, userProfile.title, userProfile.department))
            }

        } else if (MyUtility.isValidString(userProfile.department)) {
            holder.peopleDesignation.visibility = View.VISIBLE
            holder.peopleDesignation.setText(userProfile.department)
        } else {
            holder.peopleDesignation.visibility = View.GONE
        }

    }

    /**
     * The count comes from the list given at construction, which this adapter never replaces.
     */
    override fun getItemCount(): Int {
        return peopleTabListing.size
    }
}
