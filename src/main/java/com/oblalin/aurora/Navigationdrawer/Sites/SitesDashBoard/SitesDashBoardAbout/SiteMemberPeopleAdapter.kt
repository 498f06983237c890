/*
 * Shows a paged list of site members in a RecyclerView and fetches the next page when the last
 * member row is bound. The adapter works on the caller's peopleTabListing in place. loadMore
 * appends a null placeholder, which getItemViewType turns into a progress row, and then swaps it
 * for the fetched people. Each fetched person is tagged as owner, manager or plain member by
 * matching peopleId against ownerPeopleIds and managerlists. PeopleLoadMoreCount holds the next
 * page token, where -1 means stop, and isLoading blocks a second request while one is pending.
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
import com.oblalin.aurora.R
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem
import com.oblalin.aurora.modelnew.home.peopleListing.peopleListing
import com.oblalin.aurora.network.RestAPIInterface
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.ProgressViewHolder

import java.util.WeakHashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * type and chatterGroupId go into every page request. peopleTabListing is mutated directly, so the
 * caller and the adapter share one list.
 */
class SiteMemberPeopleAdapter(val type: String, val managerlists: List<ListOfItem>, private val mCtx: Context?, private val peopleTabListing: ArrayList<ListOfItem?>, var chatterGroupId: String, val restInterface: RestAPIInterface,  val ownerPeopleIds: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are view type codes. getItemViewType returns -1 when it catches an exception, and
     * onCreateViewHolder treats that as a progress row.
     */
    private var PEOPLEITEM = 0
    private val PROGRESS = 2
    /**
     * Next page token. It starts at -1, so no page is fetched until setNextPageTokentodefault
     * stores a positive value.
     */
    private var PeopleLoadMoreCount: Int = 0
    internal var isLoading: Boolean = false
    /**
     * Built once per adapter on the OkHttp client from MyUtility.imageClient and used for every
     * profile photo.
     */
    internal var picasso: Picasso

    init {
        picasso = Picasso.Builder(simpplr.getInstance()).downloader(OkHttp3Downloader(MyUtility.imageClient())).build()
        this.PeopleLoadMoreCount = -1
    }

    /**
     * Sets isLoading and appends a null placeholder, so a progress row appears at the end. It then
     * requests 16 members for the site using the current token.
     */
    private fun loadMore() {
        isLoading = true
        try {
            peopleTabListing.add(null)
            notifyItemInserted(peopleTabListing.size - 1)
        } catch (e: Exception) {
            BugFenderUtil.logErrorModule(e)
        }

        // These entries go through MyUtility.getJson_Any to form the body of the getMembersList
        // call.
        val hashMap = WeakHashMap<String, Any>()
        hashMap["size"] = 16
        hashMap["siteId"] = chatterGroupId
        hashMap["type"] = type
        hashMap["nextPageToken"] = PeopleLoadMoreCount

        val peopleListingCall = restInterface.getMembersList(MyUtility.getJson_Any(hashMap))!!
        peopleListingCall.enqueue(object : Callback<peopleListing> {
            override fun onResponse(call: Call<peopleListing>, response: Response<peopleListing>) {
                // Returning here leaves isLoading set, so no later bind starts another page.
                if (mCtx == null) {
                    return
                }
                isLoading = false
                // Drops the last entry, taken to be the placeholder. After removal the size equals
                // the removed index: with 20 people plus a placeholder the size is 21, then 20, so
                // position 20 is reported.
                if (peopleTabListing.size > 0) {
                    peopleTabListing.removeAt(peopleTabListing.size - 1)
                    notifyItemRemoved(peopleTabListing.size)
                }
                // A failed response or a body whose status is "error" returns here with the
                // placeholder already gone and no rows added.
                if (response != null && response.isSuccessful && response.errorBody() == null) {
                    if (response.body()!!.status.equals("error", ignoreCase = true) || response.body() == null) {
                        return
                    }
                    if (response.body()!!.result != null) {
                        // A token above 0 is kept for the next request. A token of 0 or less
                        // becomes -1, which stops further loadMore calls from
                        // peopleListDataBinding.
                        PeopleLoadMoreCount = if (response.body()!!.result.nextPageToken > 0) response.body()!!.result.nextPageToken else -1
                        if (response.body()!!.result.listOfItems.size > 0) {
                            for (i in 0 until response.body()!!.result.listOfItems.size) {
                                // making member as owner if there is ownerId is present for site

                                if (MyUtility.isValidString(ownerPeopleIds) && response.body()!!.result.listOfItems[i].peopleId.equals(ownerPeopleIds, ignoreCase = true)) {
                                    response.body()!!.result.listOfItems[i].userType = "OWNER"
                                } else {
                                    // making member as manager if ther is manager
                                    if (managerlists != null && managerlists.isNotEmpty()) {
                                        // Each non-matching manager resets userType to "", and the
                                        // first match sets MANAGER and breaks. The final value is
                                        // MANAGER only if some manager matches.
                                        for (pos in managerlists.indices) {
                                            if (response.body()!!.result.listOfItems[i].peopleId.equals(managerlists[pos].peopleId, ignoreCase = true)) {
                                                response.body()!!.result.listOfItems[i].userType = "MANAGER"
                                                break
                                            } else {
                                                response.body()!!.result.listOfItems[i].userType = ""
                                            }
                                        }
                                    }
                                    else response.body()!!.result.listOfItems[i].userType = ""
                                }

                                // Each row is announced to the adapter as it is appended.
                                peopleTabListing.add(response.body()!!.result.listOfItems[i])
                                notifyItemInserted(peopleTabListing.size - 1)
                            }
                        }
                    }
                }
            }

            // Unlike onResponse, this removes the last entry only when it really is the null
            // placeholder.
            override fun onFailure(call: Call<peopleListing>, t: Throwable) {
                t.printStackTrace()
                if (mCtx == null) {
                    return
                }
                isLoading = false
                // Retries happen only when the last row is bound again while online, because
                // isLoading is cleared here and the token is left unchanged.
                if (peopleTabListing.size > 0 && peopleTabListing[peopleTabListing.size - 1] == null) {
                    peopleTabListing.removeAt(peopleTabListing.size - 1)
                    notifyItemRemoved(peopleTabListing.size)
                }
            }
        })
    }

    /**
     * A null entry is the loading placeholder and maps to PROGRESS. An out-of-range index is
     * caught and yields -1.
     */
    override fun getItemViewType(i: Int): Int {
        try {
            return if (peopleTabListing.size > 0 && peopleTabListing[i] != null && peopleTabListing[i] != null) PEOPLEITEM else PROGRESS
        } catch (e: Exception) {
            e.printStackTrace()
            BugFenderUtil.logErrorModule(e)

        }

        return -1
    }


    /**
     * Any code other than PEOPLEITEM, including -1, gets the progress layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        if (i == PEOPLEITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.people_adapter, parent, false)
            return PeopleListViewHolder(view)
        } else if (i == PROGRESS) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_bar, parent, false)
            return ProgressViewHolder(view)
        }

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_bar, parent, false)
        return ProgressViewHolder(view)


    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = viewHolder.itemViewType
        if (viewType == PEOPLEITEM) {
            peopleListDataBinding(viewHolder as PeopleListViewHolder, position)
        } else if (viewType == PROGRESS) {
            if (viewHolder is ProgressViewHolder) {
                // When offline, the spinner is hidden but the placeholder row stays in place.
                if (MyUtility.isConnected()) {
                    viewHolder.progressBar.visibility = View.VISIBLE
                    viewHolder.progressBar.isIndeterminate = true
                } else {
                    viewHolder.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Lets the caller set the token after its first page. A positive value enables paging on the
     * next bind of the last row.
     */
    fun setNextPageTokentodefault(lastPage: Int) {
        PeopleLoadMoreCount = lastPage
    }

    override fun getItemCount(): Int {
        return peopleTabListing.size
    }


    /**
     * The !! holds because this is reached only for PEOPLEITEM rows, whose entries are non-null.
     */
    private fun peopleListDataBinding(holder: PeopleListViewHolder, listPosition: Int) {
        val sitepeopleListTabDataItem = peopleTabListing[listPosition]!!

        MyUtility.setProfilePlaceHolder(sitepeopleListTabDataItem.mediumPhotoUrl, mCtx, holder.profilePic, picasso)
        holder.textViewPeopleTitle.text = sitepeopleListTabDataItem.name

        if (MyUtility.isValidString(sitepeopleListTabDataItem.location)) {
            holder.peopleLocation.text = sitepeopleListTabDataItem.location
            holder.peopleLocation.visibility = View.VISIBLE
        } else {
            holder.peopleLocation.visibility = View.GONE
        }


        // userType is set only in loadMore. For rows the caller supplied, the tag depends on
        // whatever userType they already carry.
        if (sitepeopleListTabDataItem.userType.equals("OWNER", ignoreCase = true)) {
            holder.textViewPeopleTag.text = mCtx!!.getString(R.string.site_about_members_owner)
            holder.textViewPeopleTag.visibility = View.VISIBLE
        } else if (sitepeopleListTabDataItem.userType.equals("MANAGER", ignoreCase = true)) {
            holder.textViewPeopleTag.text = mCtx!!.getString(R.string.site_memberlist_manager)
            holder.textViewPeopleTag.visibility = View.VISIBLE
        } else {
            holder.textViewPeopleTag.visibility = View.GONE
        }



        // Title and department together use the combined format string. Either one alone is shown
        // as is, and with neither the line is hidden.
        if (MyUtility.isValidString(sitepeopleListTabDataItem.title)) {
            holder.peopleDesignation.text = sitepeopleListTabDataItem.title
            holder.peopleDesignation.visibility = View.VISIBLE
            if (MyUtility.isValidString(sitepeopleListTabDataItem.department)) {
                holder.peopleDesignation.text = mCtx!!.getString(R.string.peopleListing_profileTitle_in_department, sitepeopleListTabDataItem.title, sitepeopleListTabDataItem.department)
            }
        } else if (MyUtility.isValidString(sitepeopleListTabDataItem.department)) {
            holder.peopleDesignation.visibility = View.VISIBLE
            holder.peopleDesignation.text = sitepeopleListTabDataItem.department
        } else {
            holder.peopleDesignation.visibility = View.GONE
        }


        // The last row gets a full-width divider, and every other row is inset 10dp on both sides.
        if (listPosition >= peopleTabListing.size - 1) {

            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    MyUtility.convertDpToPixel(1f))
            params.setMargins(0, 0, 0, 0)
            holder.lastline.layoutParams = params

        } else {

            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    MyUtility.convertDpToPixel(1f))
            params.setMargins(MyUtility.convertDpToPixel(10f), 0, MyUtility.convertDpToPixel(10f), 0)
            holder.lastline.layoutParams = params
        }




        // at last or end of all views
        if ((listPosition >= itemCount - 1)) {

            if (!isLoading && MyUtility.isConnected()) {
                if (PeopleLoadMoreCount > 0) {
                    loadMore()

                }

            }
        }
    }


    /**
     * Holds the views of one member row. Its click handler reads the shared list by
     * adapterPosition.
     */
    inner class PeopleListViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var lastline: View = itemView.findViewById(R.id.lastline)
        var imagefavouriteIcon: ImageView = itemView.findViewById(R.id.imageViewFavourite)
        var profilePic: ImageView = itemView.findViewById(R.id.peopleProfilePic)
        var textViewPeopleTitle: TextView = itemView.findViewById(R.id.textViewPeopleTitle)
        var peopleDesignation: TextView = itemView.findViewById(R.id.peopleDesignation)
        var textViewPeopleTag: TextView = itemView.findViewById(R.id.textViewPeopleTag)
        var peopleLocation: TextView = itemView.findViewById(R.id.peopleLocation)
        var peopleLayout: LinearLayout = itemView.findViewById(R.id.peopleLayout)
        var rLayoutFavorite: RelativeLayout = itemView.findViewById(R.id.rLayoutFavorite)



        init {
            peopleLayout.setOnClickListener {
                // Matching the signed-in user's peopleId, ignoring case, opens the self-profile
                // screen.
                if (peopleTabListing[adapterPosition]!!.peopleId.equals(SharedPreferencesManager.getPeopleId(), ignoreCase = true)) {
                    mCtx!!.startActivity(Intent(mCtx, DetailActivity_All::class.java).putExtra("contentType", "SelfProfile"))
                } else {
                    // Other people open only when peopleId is a valid string. Their peopleId and
                    // sfUserId are passed as extras.
                    if (MyUtility.isValidString(peopleTabListing[adapterPosition]!!.peopleId))
                        mCtx!!.startActivity(Intent(mCtx, DetailActivity_All::class.java).putExtra("peopleId", peopleTabListing[adapterPosition]!!.peopleId).putExtra("sfUserId", peopleTabListing[adapterPosition]!!.sfUserId).putExtra("contentType", "OtherProfile"))
                }
            }

            // The favourite area is hidden on every row this holder creates.
            rLayoutFavorite.visibility = View.GONE
        }
    }


}
