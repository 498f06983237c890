/*
 * Binds a list of endorsement results to expertise rows in a RecyclerView, showing each topic's
 * name, its endorsement count and a like icon whose image and tint follow the endorsement state.
 * Tapping the icon flips the endorsement in the shared list, adjusts the count in place, tells the
 * parent fragment and posts the whole list on the endorsement event bus. Tapping the row starts a
 * global search for the topic name. Both taps check connectivity first and, when offline, ask a
 * NetworkActivity host to show a network error.
 */
package com.oblalin.aurora.Navigationdrawer.profile

import android.content.Context
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.EndorseResultEvent
import com.oblalin.aurora.bus.eventbus.EndorseEventBus
import com.oblalin.aurora.modelnew.home.profileRedesign.endorsement.Result
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager

/**
 * The adapter edits listEndorsements in place from its click handler, and each view holder
 * overwrites context with its own view's context.
 */
class ProfileExpertiseAdapter(val parentFragment: ProfileExpertiseFragment,private var context: Context?,private val listEndorsements:ArrayList<Result>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    var picasso: Picasso

    init {
        picasso = sharedPicasso
    }

    companion object {
        /**
         * Built lazily once on first use and shared by every adapter instance, with its downloader
         * backed by MyUtility.imageClient().
         */
        private val sharedPicasso: Picasso by lazy {
            val builder = Picasso.Builder(simpplr.getInstance())
            builder.downloader(OkHttp3Downloader(MyUtility.imageClient()))
            builder.build()
        }
    }
    /**
     * A null list gives zero rows, so nothing is bound.
     */
    override fun getItemCount(): Int {
        return if(listEndorsements!=null)listEndorsements!!.size else 0
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        if (vh is ExpertiseViewholder){
            val data=listEndorsements!![position]
            val viewholder = vh

            if (data != null){
                viewholder.textViewName?.text = data.topic!!.name
                viewholder.textViewCount?.text = ""+data.count
                // A null isEndorsed or topic throws here. The tag mirrors the state, so endorsed
                // rows get the brand colour tint and "likedAdded", and the others get black_90 and
                // "likedempty".
                if (data.isEndorsed!!){
                    viewholder.imageLikeExpertise?.setImageResource(R.drawable.content_liked)
                    viewholder.imageLikeExpertise?.setColorFilter(SharedPreferencesManager.getBrandColor(), PorterDuff.Mode.SRC_IN)
                    viewholder.imageLikeExpertise?.setTag("likedAdded")
                }else{
                    viewholder.imageLikeExpertise?.setTag("likedempty")
                    viewholder.imageLikeExpertise?.setImageResource(R.drawable.content_like)
                    viewholder.imageLikeExpertise?.setColorFilter(context!!.getColor(R.color.black_90), PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_redesign_expertise, parent, false)
        return ExpertiseViewholder(itemView)
    }

    inner class ExpertiseViewholder(view: View):RecyclerView.ViewHolder(view) {
        var textViewName: TextView? = null
        var textViewCount: TextView? = null
        var imageLikeExpertise: ImageView? = null

        init {
            // Replaces the adapter-wide context, so later getColor calls and NetworkActivity
            // checks use the most recently created holder's context.
            context=view.context
            textViewName=view.findViewById(R.id.expertiseName)
            textViewCount=view.findViewById(R.id.expertiseCount)
            imageLikeExpertise=view.findViewById(R.id.expertiseSelect)
            // Toggles the endorsement locally and reports it to the fragment and the event bus
            imageLikeExpertise!!.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    if (MyUtility.isConnected()){
                        // position is the holder's position read at click time, so it indexes
                        // whichever item the row shows now.
                        Log.e("isendorsed ",""+listEndorsements!![position].isEndorsed)
                        if(listEndorsements!![position].isEndorsed!!){
                            listEndorsements!![position].isEndorsed=false
                            // The fragment gets the new state, which is now false, and the topic
                            // id before the count changes.
                            parentFragment.likeUnlikeEndrosement(listEndorsements!![position].isEndorsed!!,listEndorsements!![position].topic!!.id!!)
                            imageLikeExpertise!!.setTag("likedempty")
                            imageLikeExpertise!!.setImageResource(R.drawable.content_like)
                            imageLikeExpertise!!.setColorFilter(context!!.getColor(R.color.black_90), PorterDuff.Mode.SRC_IN)
                            // Unendorsing the last endorsement drops the row. A count of 1 removes
                            // the item and refreshes the whole list, while a count of 3 becomes 2
                            // and only this row's text changes.
                            if (listEndorsements!![position].count == 1) {
                                listEndorsements!!.removeAt(position)
                                notifyDataSetChanged()
                            } else {
                                listEndorsements!![position].count = listEndorsements!![position].count!!- 1
                                textViewCount?.text = ""+listEndorsements!![position].count
                            }
                            println("endorsed removed")
                        } else{
                            // Endorsing raises the count by one, for example from 4 to 5, and
                            // switches the icon to the brand-tinted liked image.
                            listEndorsements!![position].isEndorsed=true
                            parentFragment.likeUnlikeEndrosement(listEndorsements!![position].isEndorsed!!,listEndorsements!![position].topic!!.id!!)
                            imageLikeExpertise!!.setImageResource(R.drawable.content_liked)
                            imageLikeExpertise!!.setColorFilter(SharedPreferencesManager.getBrandColor(), PorterDuff.Mode.SRC_IN)
                            imageLikeExpertise!!.setTag("likedAdded")
                            listEndorsements!![position].count = listEndorsements!![position].count!!+ 1
                            textViewCount?.text = ""+listEndorsements!![position].count
                            println("endorsed added")
                        }
                        // The event carries the same list instance after the local change, so
                        // subscribers see the updated counts and any removed row.
                        val endorseResultEvent = EndorseResultEvent()
                        endorseResultEvent.endorseList = listEndorsements
                        val busInstance = EndorseEventBus.getBusInstance()
                        busInstance.sendEvent(endorseResultEvent)
                    } else if (context is NetworkActivity) {
                        val networkActivity = context as NetworkActivity
                        networkActivity.showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                    }
                }

            }
            )
            view.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    if (MyUtility.isConnected()) {
                        // Clears the stored search item before the search for this topic starts.
                        SharedPreferencesManager.getInstance().currentSearchItem = ""
                        // Searches with the name currently shown in the row, not with a field read
                        // from the list.
                        MyUtility.callGlobleSearch(textViewName!!.text.toString(), context)
                    } else {
                        if (context is NetworkActivity) {
                            val connectivityIssueActivity = context as NetworkActivity
                            connectivityIssueActivity.showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                        }

                    }
                }

            })
        }
    }
}
