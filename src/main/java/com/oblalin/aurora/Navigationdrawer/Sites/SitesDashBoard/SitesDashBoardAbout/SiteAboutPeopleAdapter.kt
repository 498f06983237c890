/*
 * Adapts a list of people entries to a RecyclerView. Each non-null entry becomes a person row, and
 * a null entry becomes a progress-spinner row. The row count comes from itemtoShow, which the
 * caller sets through setItemCount, not from the list size. Person rows show name, location, an
 * owner tag and a title or department, and a tap on a row opens DetailActivity_All as either the
 * user's own profile or another person's profile. Images for every adapter load through one lazily
 * built Picasso instance.
 */
package com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardAbout

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.R
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.ProgressViewHolder

import java.util.ArrayList

class SiteAboutPeopleAdapter(
    private val mCtx: Context?,
    private val peopleTabListing: ArrayList<ListOfItem?>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes. getItemViewType returns them, and onCreateViewHolder and onBindViewHolder
     * compare against them. init sets them to 2 for progress and 0 for people.
     */
    private val PROGRESS: Int
    private var PEOPLEITEM: Int

    internal var isLoading: Boolean = false

    /**
     * The row count given to RecyclerView. It starts at 0, so the list stays empty until
     * setItemCount is called, and it may be larger than the list.
     */
    var itemtoShow = 0

    init {
        PROGRESS = 2
        PEOPLEITEM = 0
    }

    internal var picasso: Picasso = sharedPicasso

    companion object {
        /**
         * Built on first access from the application instance with an OkHttp downloader from
         * MyUtility.imageClient(), then reused by every adapter instance.
         */
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance())
                .downloader(OkHttp3Downloader(MyUtility.imageClient()))
                .build()
        }
    }
    private var PeopleLoadMoreCount = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        if (viewType == PEOPLEITEM) {
            peopleListDataBinding(holder as PeopleListViewHolder, position)
        } else if (viewType == PROGRESS && holder is ProgressViewHolder) {
            // A progress row shows an indeterminate spinner only while a connection is reported,
            // and otherwise hides it.
            if (MyUtility.isConnected()) {
                (holder as ProgressViewHolder).progressBar.visibility = View.VISIBLE
                (holder as ProgressViewHolder).progressBar.isIndeterminate = true
            } else {
                (holder as ProgressViewHolder).progressBar.visibility = View.GONE
            }
        }
    }

    private fun peopleListDataBinding(holder: PeopleListViewHolder, index: Int) {
        // The !! relies on getItemViewType mapping null entries to PROGRESS, so this is only
        // reached for a non-null entry.
        val peopleItem = peopleTabListing[index]!!
        MyUtility.setProfilePlaceHolder(
            peopleItem.profileImg,
            mCtx,
            holder.profilePic,
            picasso
        )
        holder.textViewPeopleTitle.text = peopleItem.name
        // The location line is hidden whenever MyUtility.isValidString rejects the address.
        if (MyUtility.isValidString(peopleItem.address)) {
            holder.peopleLocation.text = peopleItem.address
            holder.peopleLocation.visibility = View.VISIBLE
        } else
            holder.peopleLocation.visibility = View.GONE

        // The match ignores case, so "Owner" also shows the tag. Any other value, including null,
        // hides it.
        if (peopleItem.owner_member != null && peopleItem.owner_member.equals("owner", true)) {
            holder.textViewPeopleTag.text = mCtx!!.getString(R.string.file_owner)
            holder.textViewPeopleTag.visibility = View.VISIBLE
        } else
            holder.textViewPeopleTag.visibility = View.GONE

        // With title "Engineer" and department "Sales", the text comes from the
        // title-in-department string with both values. With only a title, the title is shown
        // alone. With only a department, the department is shown. With neither, the line is
        // hidden.
        if (MyUtility.isValidString(peopleItem.title)) {
            holder.peopleDesignation.text = peopleItem.title
            holder.peopleDesignation.visibility = View.VISIBLE
            if (MyUtility.isValidString((peopleItem.department))) holder.peopleDesignation.text =
                mCtx!!.getString(
                    R.string.peopleListing_profileTitle_in_department,
                    peopleItem.title,
                    peopleItem.department
                )
        } else if (MyUtility.isValidString(peopleItem.department)) {
            holder.peopleDesignation.visibility = View.VISIBLE
            holder.peopleDesignation.text = peopleItem.department
        } else
            holder.peopleDesignation.visibility = View.GONE

        // The last list entry hides its divider. Every other row gets a full-width divider 1dp
        // high, inset 10dp on the left and right.
        if (index >= peopleTabListing.size - 1)
            holder.lastline.visibility = View.GONE
        else {
            val lontniLinearLayoutParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                MyUtility.convertDpToPixel(1f)
            )
            lontniLinearLayoutParam.setMargins(
                MyUtility.convertDpToPixel(10f),
                0,
                MyUtility.convertDpToPixel(10f),
                0
            )
            holder.lastline.layoutParams = lontniLinearLayoutParam
        }
    }

    /**
     * Reports the caller-set count, not peopleTabListing.size.
     */
    override fun getItemCount(): Int {
        return itemtoShow
    }


    /**
     * An empty list gives PROGRESS. If the list has 3 entries and itemtoShow is 4, position 3
     * throws IndexOutOfBoundsException; the catch logs it and -1 is returned, which matches
     * neither code.
     */
    override fun getItemViewType(position: Int): Int {
        var item = -1
        try {
            item = if (peopleTabListing.size > 0 && peopleTabListing[position] != null)
                if (peopleTabListing[position] != null) PEOPLEITEM else PROGRESS
            else
                PROGRESS
        } catch (e: Exception) {
            e.printStackTrace()
            BugFenderUtil.logErrorModule(e)
        }
        return item
    }


    /**
     * Any type other than PEOPLEITEM, including the -1 from a failed lookup, gets a progress-bar
     * layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        if (viewType == PEOPLEITEM) {
            view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.people_adapter, viewGroup, false)
            return PeopleListViewHolder(view)
        } else if (viewType == PROGRESS) {
            view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_progress_bar, viewGroup, false)
            return ProgressViewHolder(view)
        }
        view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_progress_bar, viewGroup, false)
        return ProgressViewHolder(view)
    }

    inner class PeopleListViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        var lastline: View = itemLayoutView.findViewById(R.id.lastline)
        var imagefavouriteIcon: ImageView = itemLayoutView.findViewById(R.id.imageViewFavourite)
        var profilePic: ImageView = itemLayoutView.findViewById(R.id.peopleProfilePic)
        var textViewPeopleTitle: TextView =
            itemLayoutView.findViewById(R.id.textViewPeopleTitle)
        var peopleDesignation: TextView = itemLayoutView.findViewById(R.id.peopleDesignation)
        var textViewPeopleTag: TextView =
            itemLayoutView.findViewById(R.id.textViewPeopleTag)
        var peopleLocation: TextView = itemLayoutView.findViewById(R.id.peopleLocation)
        var peopleLayout: LinearLayout = itemLayoutView.findViewById(R.id.peopleLayout)
        var rLayoutFavorite: RelativeLayout = itemLayoutView.findViewById(R.id.rLayoutFavorite)
        init {
            // Looks up the entry by adapterPosition at tap time, so the result follows the row's
            // current position. If the entry's peopleId matches the stored id, ignoring case, the
            // own-profile screen opens. Otherwise another person's profile opens, passing peopleId
            // and sfUserId, but only when peopleId is a valid string.
            peopleLayout.setOnClickListener {
                if (peopleTabListing[adapterPosition]!!.peopleId.equals(
                        SharedPreferencesManager.getPeopleId(),
                        true
                    )
                ) {
                    mCtx!!.startActivity(
                        Intent(mCtx, DetailActivity_All::class.java)
                            .putExtra("contentType", "SelfProfile")
                    )
                } else {
                    if (MyUtility.isValidString(peopleTabListing[adapterPosition]!!.peopleId))
                        mCtx!!.startActivity(
                            Intent(mCtx, DetailActivity_All::class.java)
                                .putExtra("peopleId", peopleTabListing[adapterPosition]!!.peopleId)
                                .putExtra("sfUserId", peopleTabListing[adapterPosition]!!.sfUserId)
                                .putExtra("contentType", "OtherProfile")
                        )
                }
            }
            // The favourite control is hidden in every row this adapter creates.
            rLayoutFavorite.visibility = View.GONE
        }
    }

    /**
     * Stores the count and returns it unchanged. Nothing here notifies RecyclerView, so the new
     * count is read only after the caller calls a notify method.
     */
    fun setItemCount(itemtoShow: Int): Int {
        this.itemtoShow = itemtoShow
        return itemtoShow
    }

    /**
     * Loads PeopleLoadMoreCount from the people next-page token saved in SharedPreferencesManager.
     */
    fun setNextPageTokentodefault() {
        PeopleLoadMoreCount = SharedPreferencesManager.getNextPageTokenPeople_Favrioute()
    }
}
