/*
 * Shows a list of favourite people in a RecyclerView, with a separate progress row type. Data
 * arrives through setData, which replaces the whole list and redraws it. onCreateViewHolder
 * inflates a binding by view type, and onBindViewHolder fills it. Each person row shows a photo,
 * name, location and a combined title and department line. Tapping the favourite area flips that
 * row's state locally and reports it to the FavouriteListener; tapping the row opens a profile
 * screen. The companion holds the view-type ids and one lazily built Picasso used by every
 * instance.
 */
package com.oblalin.aurora.favourites.people.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.binding.BindableAdapter
import com.oblalin.aurora.databinding.ItemProgressBarBinding
import com.oblalin.aurora.databinding.PeopleAdapterBinding
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.favourites.FavouriteListener
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager

import java.util.ArrayList

class FavouritePeopleAdapter(
        val context: Context,
        val favouriteListener: FavouriteListener) : RecyclerView.Adapter<ViewHolder>(), BindableAdapter<ArrayList<ListOfItem>> {
    /**
     * Backing list owned by the adapter; only setData changes its contents.
     */
    private val listPeople: MutableList<ListOfItem> = ArrayList()
    var isLoading: Boolean = false
    /**
     * One Picasso instance shared by all adapters, built on the application context so it does not
     * hold the activity, with images fetched through the shared image client.
     */
    internal var picasso: Picasso = sharedPicasso

    override fun getItemCount(): Int {
        return listPeople.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (listPeople[position] != null) VIEW_ITEM else VIEW_PROG
    }

    /**
     * Dispatches on the holder's view type; the is-checks make sure the binding matches the holder
     * class before it is used.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_ITEM ->  // PEOPLE - CLIENT
                if (holder is PeopleListViewHolder) {
                    peopleListDataBinding(holder, position)
                }
            VIEW_PROG -> {
                if (holder is ProgressViewHolder) {
                    // The spinner runs only while connected; offline, the progress row stays in
                    // the list but its bar is hidden.
                    if (MyUtility.isConnected()) {
                        holder.binding.apply {
                            progressBar.visibility = View.VISIBLE
                            progressBar.isIndeterminate = true
                        }
                    } else {
                        holder.binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_ITEM -> {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.people_adapter, parent, false) as PeopleAdapterBinding
                PeopleListViewHolder(binding)
            }
            else -> {
                val binding1 = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_progress_bar, parent, false) as ItemProgressBarBinding
                ProgressViewHolder(binding1)
            }
        }
    }

    // PEOPLE - CLIENT
    private fun peopleListDataBinding(holder: PeopleListViewHolder, position: Int) {
        val item = listPeople[position]
        if (item != null) {
            MyUtility.darkModeImagePlaceholderDarkGrey(context, R.drawable.favourites_profile_unselected)
            // FAVOURITE
            if (item.isFavorited) {
                holder.binding.imageViewFavourite.tag = "enabled"
                holder.binding.imageViewFavourite.setBackgroundResource(R.drawable.favourite_colour_28)
            } else {
                holder.binding.imageViewFavourite.tag = "disabled"
                holder.binding.imageViewFavourite.setBackgroundResource(R.drawable.favourites_profile_unselected)
            }
            holder.binding.rLayoutFavorite.visibility = VISIBLE
            // The listener is set again on every bind, so a recycled holder always acts on the
            // item it now shows.
            holder.binding.rLayoutFavorite.setOnClickListener {
                if (MyUtility.isConnected()) {
                    var status = ""
                    val is_favorite: Boolean
                    // For example, a tag of "enabled" becomes "disabled" and sends status
                    // "unFavoritePeople" with is_favorite false; only the tag changes here, not
                    // the icon background.
                    if (holder.binding.imageViewFavourite.tag == "enabled") {
                        holder.binding.imageViewFavourite.tag = "disabled"
                        status = "unFavoritePeople"
                        is_favorite = false
                    } else {
                        holder.binding.imageViewFavourite.tag = "enabled"
                        status = "favoritePeople"
                        is_favorite = true
                    }
                    val favorite_id = item.peopleId
                    // The listener receives the person's id, the action string and the new
                    // favourite state.
                    favouriteListener.handleFavouriteClick(favorite_id, status, is_favorite)
                } else {
                    // Offline taps show an error only when the context is a NetworkActivity;
                    // otherwise nothing happens.
                    if (context is NetworkActivity) {
                        context.showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                    }
                }
            }
            // CLICK
            holder.binding.peopleLayout.setOnClickListener {
                // IF - PASSING FOR SELF PROFILE
                if (item.peopleId.equals(SharedPreferencesManager.getPeopleId(), ignoreCase = true)) {
                    context.startActivity(Intent(context, DetailActivity_All::class.java)
                            .putExtra("contentType", "SelfProfile"))
                } else {
                    // Other profiles open only when peopleId passes isValidString; otherwise the
                    // tap is ignored.
                    if (MyUtility.isValidString(item.peopleId)) {
                        context.startActivity(Intent(context, DetailActivity_All::class.java)
                                .putExtra("peopleId", item.peopleId)
                                .putExtra("sfUserId", item.sfUserId)
                                .putExtra("contentType", "OtherProfile"))
                    }
                }
            }
            // PEOPLE PROFILE PIC
            item.mediumPhotoUrl?.let {
                MyUtility.setProfilePlaceHolder(it, context, holder.binding.peopleProfilePic, picasso)
            } ?: run {
                // Cancelling stops a pending load for this view's previous person from replacing
                // the default image on a recycled row.
                picasso.cancelRequest(holder.binding.peopleProfilePic)
                holder.binding.peopleProfilePic.setImageResource(R.drawable.user)
            }
            // NAME
            holder.binding.textViewPeopleTitle.text = item.name
            // *** LOCATION ***
            if (MyUtility.isValidString(item.location)) {
                holder.binding.peopleLocation.text = item.location
                holder.binding.peopleLocation.visibility = VISIBLE
            } else {
                holder.binding.peopleLocation.visibility = GONE
            }
            // *** TITLE (DESIGNATION) and DEPARTMENT ***
            if (MyUtility.isValidString(item.title)) {
                holder.binding.peopleDesignation.text = item.title
                holder.binding.peopleDesignation.visibility = VISIBLE
                if (MyUtility.isValidString(item.department)) {
                    holder.binding.peopleDesignation.text = context.getString(R.string.peopleListing_profileTitle_in_department, item.title, item.department)
                }
            } else if (MyUtility.isValidString(item.department)) {
                holder.binding.peopleDesignation.visibility = VISIBLE
                holder.binding.peopleDesignation.text = item.department
            } else {
                holder.binding.peopleDesignation.visibility = GONE
            }
        }
    }

    // SET DATA
    override fun setData(data: ArrayList<ListOfItem>) {
        // Clearing and then adding fills the adapter's own list, so later changes to the caller's
        // list do not appear until setData runs again.
        listPeople.clear()
        listPeople.addAll(data)
        // Refreshes everything without diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    // PEOPLE - CLIENT
    class PeopleListViewHolder(val binding: PeopleAdapterBinding) : ViewHolder(binding.root)
    // PROGRESS VIEW HOLDER
    class ProgressViewHolder(val binding: ItemProgressBarBinding) : ViewHolder(binding.root)

    companion object {
        /**
         * These are the ids that getItemViewType returns and that onCreateViewHolder and
         * onBindViewHolder switch on.
         */
        private const val VIEW_ITEM = 0
        private const val VIEW_PROG = 1
        /**
         * Built on first use, when the first adapter sets its picasso field, from the application
         * instance and the shared image client.
         */
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance())
                    .downloader(OkHttp3Downloader(MyUtility.imageClient()))
                    .build()
        }
    }
}
