/*
 * Binds a list of organization children to RecyclerView rows, showing each user's photo, name,
 * location and a designation line. onCreateViewHolder inflates a row, peopleListDataBinding fills
 * it from the list entry at that position, and a tap on the row sends that entry's user back to
 * the owning fragment's peopleListItemSelected.
 */
package com.oblalin.aurora.Navigationdrawer.profile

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
import com.oblalin.aurora.Model.orgchart.OrganizationChild
import com.oblalin.aurora.R
import com.oblalin.aurora.utils.MyUtility

class ProfileDirectReportsAdapter(val parentFragment: ProfileDirectReportsFragment,
                                  private val mCtx: Context?, private val peopleTabListing: List<OrganizationChild>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    /**
     * A single Picasso instance for all adapters of this type, loading through MyUtility's image
     * client, is shared by every row.
     */
    internal var picasso: Picasso? = sharedPicasso

    companion object {
        /**
         * Built lazily on first access, so the first adapter constructed creates it and every
         * later adapter reuses the same instance.
         */
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance()).downloader(OkHttp3Downloader(MyUtility.imageClient())).build()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.people_tab_people_adapter, parent, false)
        return PeopleListViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns PeopleListViewHolder; this
        // adapter has a single view type.
        peopleListDataBinding(holder as ProfileDirectReportsAdapter.PeopleListViewHolder, position)
    }

    private fun peopleListDataBinding(holder: PeopleListViewHolder, position: Int) {
        // Position indexes peopleTabListing directly, so it must stay below getItemCount, which is
        // that list's size.
        val user = peopleTabListing[position].user

        // Photo loading, including any placeholder, is handed to MyUtility together with the
        // shared Picasso instance.
        MyUtility.setProfilePlaceHolder(user.img, mCtx, holder.profilePic, picasso)

        holder.textViewPeopleTitle.text = user.name

        // set location
        if (MyUtility.isValidString(user.location)) {
            holder.peopleLocation.text = user.location
            holder.peopleLocation.visibility = View.VISIBLE
        } else {
            // GONE is set explicitly because holders are recycled; without it, a user with no
            // location would keep the text from whichever row last used this holder.
            holder.peopleLocation.visibility = View.GONE
        }

        // set designation
        if (MyUtility.isValidString(user.title)) {
            // Four outcomes: with title and department the combined resource string is shown, with
            // title alone the title, with department alone the department, and with neither the
            // view is hidden. For title Engineer and department Sales, the text is first set to
            // Engineer and then replaced by the formatted string.
            holder.peopleDesignation.text = user.title
            holder.peopleDesignation.visibility = View.VISIBLE

            if (MyUtility.isValidString(user.department)) {
                // mCtx is nullable but force-unwrapped here, so a non-null context is required
                // whenever a user has both a title and a department.
                holder.peopleDesignation.text = mCtx!!.getString(R.string.peopleListing_profileTitle_in_department, user.title,
                        user.department)
            }
        } else {
            if (MyUtility.isValidString(user.department)) {
                holder.peopleDesignation.visibility = View.VISIBLE
                holder.peopleDesignation.text = user.department
            } else {
                holder.peopleDesignation.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return peopleTabListing.size
    }

    inner class PeopleListViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
        var profilePic: ImageView = itemView.findViewById(R.id.peopleProfilePic)
        var textViewPeopleTitle: TextView = itemView.findViewById(R.id.textViewPeopleTitle)
        var peopleDesignation: TextView = itemView.findViewById(R.id.peopleDesignation)
        var peopleLocation: TextView = itemView.findViewById(R.id.peopleLocation)
        var peopleLayout: LinearLayout = itemView.findViewById(R.id.peopleLayout)

        init {
            // adapterPosition is read when the click happens, so this listener, set once per
            // holder, looks up the row the holder currently shows rather than the row it was
            // created for.
            peopleLayout.setOnClickListener{parentFragment.peopleListItemSelected(peopleTabListing.get(adapterPosition).user)}
        }
    }
}
