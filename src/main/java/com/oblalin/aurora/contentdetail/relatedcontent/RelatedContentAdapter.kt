/*
 * Binds a list of Latest items into cards, each laid out and labelled by its type: Event, Album,
 * Page, or blog post under either spelling. onBindViewHolder hands each item to
 * setRecentPublishedDataSingle, which sets margins, type label, subtitle, image or date badge and
 * title, then attaches a click listener that opens DetailActivity_All with extras chosen by the
 * same type tests. Image rows load through PicassoUtility, showing a per-type placeholder frame
 * and falling back to it if the load fails. One Picasso instance, built lazily in the companion
 * object, is shared by every adapter.
 */
package com.oblalin.aurora.contentdetail.relatedcontent

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.R
import com.oblalin.aurora.modelnew.home.contentListing.Latest
import com.oblalin.aurora.network.PicassoUtility
import com.oblalin.aurora.utils.EventStandardUtility
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility

/**
 * The adapter reads listOfItem directly rather than a copy, so getItemCount and binding see any
 * later change to that list; the caller must notify the adapter after changing it. context is used
 * for strings, colours and for starting the detail activity.
 */
class RelatedContentAdapter(
    val listOfItem: ArrayList<Latest>,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each instance points at the same lazily built Picasso, so adapters do not each create their
     * own downloader and cache.
     */
    var picasso: Picasso = sharedPicasso

    companion object {
        // Built once and shared by every adapter instance.
        private val sharedPicasso: Picasso by lazy {
            // Runs on first access only; Kotlin's lazy is synchronized by default, so concurrent
            // first reads still build one instance. It uses the application-wide context from
            // simpplr.getInstance() and an OkHttp3Downloader wrapping MyUtility.imageClient().
            Picasso.Builder(simpplr.getInstance()).
                        downloader(OkHttp3Downloader(MyUtility.imageClient())).build()
        }
    }
    /**
     * There is a single view type, so the type argument i is ignored and every row inflates the
     * same layout. attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.feed_adapter_timeline_grouped_item, parent, false)
        return SingleItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listOfItem.size
    }

    /**
     * Marking the holder non-recyclable keeps RecyclerView from handing it to another position.
     * That matters because the image callbacks below capture this holder and can fire after the
     * row scrolls away.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        val `object`: Latest = listOfItem[position]
        // The cast holds because onCreateViewHolder only ever creates SingleItemViewHolder.
        setRecentPublishedDataSingle(position, holder as SingleItemViewHolder, `object`)
    }

    /** Setting Recent published data in single layout
     * @param position position of data
     * @param holder holder instance
     * @param object latest object instance
     */
    private fun setRecentPublishedDataSingle(position: Int, holder: SingleItemViewHolder, `object`: Latest?) {
        // The cast requires lmainLayout to be the row's root view, since only the root receives
        // RecyclerView.LayoutParams.
        val params = holder.lmainLayout?.layoutParams as RecyclerView.LayoutParams
        // Every card gets a 10dp left margin and only the last also gets a 10dp right margin. With
        // three items, positions 0 and 1 get (10,0,0,0) and position 2 gets (10,0,10,0), so there
        // is a 10dp gap before each card and after the final one.
        if (position == listOfItem.size - 1) {
            params.setMargins(MyUtility.convertDpToPixel(10f), 0, MyUtility.convertDpToPixel(10f), 0)
        } else {
            params.setMargins(MyUtility.convertDpToPixel(10f), 0, 0, 0)  //LEFT, TOP, RIGHT, BOTTOM
        }
        holder.lmainLayout?.layoutParams = params
        // Applies MyUtility's dark-mode grey handling to the three placeholder drawables that the
        // type branches below may set as backgrounds.
        MyUtility.darkModeImagePlaceholderGrey(context, R.drawable.album_placeholder_content)
        MyUtility.darkModeImagePlaceholderGrey(context, R.drawable.page_placeholder_content)
        MyUtility.darkModeImagePlaceholderGrey(context,R.drawable.blog_placeholder_content)

        // Nothing is bound unless the item, its title and its type are all non-null; otherwise the
        // freshly inflated row keeps its layout defaults and gets no click listener.
        if (`object` != null) {
            if (`object`.title != null && `object`.type != null) {
                // Type matching ignores case. A type matching none of the branches gets no label,
                // subtitle or image work, but still receives the title, white background and a
                // click listener that starts nothing.
                if (`object`.type.equals("Event", ignoreCase = true)) {
                    holder.buttonPageType!!.text =
                        context.resources.getString(R.string.content_list_type_event)
                    holder.dateLayout!!.visibility = View.VISIBLE
                    // The badge is first filled from startsAt; the timezone branch below may
                    // overwrite both fields from standardizedEvent.monthDate.
                    if (`object`.startsAt != null && `object`.startsAt.isNotEmpty()) {
                        holder.monthDate!!.text =
                            MyUtility.getEventCalendarDate(`object`.startsAt, true, context)
                        holder.monthMonth!!.text =
                            MyUtility.getEventCalendarMonth(`object`.startsAt, true, context)
                    }
                    // Event cards show the date badge in place of an image, so the image view is
                    // hidden.
                    holder.imageTitleMain!!.visibility = View.GONE
                    holder.textViewsubTitle!!.visibility = View.VISIBLE
                    // The subtitle is picked by priority: valid timezoneName, then multi-day
                    // all-day, then all-day, then multi-day, then a single timed event. For
                    // example, with no timezone, isMultiDay true and isAllDay false, the fourth
                    // branch shows the start without year, " - ", then the end.
                    if (MyUtility.isValidString(`object`.timezoneName)) {
                        if (`object`.standardizedEvent != null && MyUtility.isValidString(`object`.standardizedEvent.startDate)) {
                            holder.textViewsubTitle!!.text = `object`.standardizedEvent.startDate
                            holder.monthDate!!.text =
                                MyUtility.getEventCalendarDate(`object`.standardizedEvent.monthDate)
                            holder.monthMonth!!.text =
                                MyUtility.getEventCalendarMonth(`object`.standardizedEvent.monthDate)
                        }
                    } else if (`object`.isMultiDay && `object`.isAllDay) {
                        // Both ends must be valid strings, or the subtitle keeps whatever text the
                        // layout started with.
                        if (MyUtility.isValidString(`object`.startsAt) && MyUtility.isValidString(`object`.endsAt)) {
                            holder.textViewsubTitle!!.text = MyUtility.getMultiDayEvent_DateFromat_new_WithoutYear_Grouptimeline(
                                `object`.startsAt
                            ) + " - " + MyUtility.getMultiDayEvent_DateFromat_new_2_Grouptimeline(
                                `object`.endsAt
                            )
                        }
                    } else if (`object`.isAllDay) {
                        // A single all-day event shows only the fixed all-day string, and only
                        // when startsAt is valid.
                        if (MyUtility.isValidString(`object`.startsAt)) {
                            holder.textViewsubTitle!!.text =
                                context.resources.getString(R.string.event_all_day)
                        }
                    } else if (`object`.isMultiDay) {
                        if (MyUtility.isValidString(`object`.startsAt) && MyUtility.isValidString(`object`.endsAt)) {
                            holder.textViewsubTitle!!.text = MyUtility.getMultiDayEvent_DateFromat_new_WithoutYear_Grouptimeline(
                                `object`.startsAt
                            ) + " - " + MyUtility.getMultiDayEvent_DateFromat_new_2_Grouptimeline(
                                `object`.endsAt
                            )
                        }
                    } else {
                        // Both startsAt and endsAt are checked, although only startsAt is
                        // formatted.
                        if (MyUtility.isValidString(`object`.startsAt) && MyUtility.isValidString(`object`.endsAt)) {
                            holder.textViewsubTitle!!.text = MyUtility.getMultiDayEvent_DateFromat_new_2(`object`.startsAt)
                        }
                    }
                } else if (`object`.type.equals("Album", ignoreCase = true)) {
                    holder.buttonPageType!!.text =
                        context.resources.getString(R.string.content_list_type_album)
                    // Albums, pages and blog posts hide the date badge and use the publish date,
                    // formatted by EventStandardUtility, as the subtitle.
                    holder.dateLayout!!.visibility = View.GONE
                    holder.textViewsubTitle!!.text = EventStandardUtility().getRelatedContentPublisedDate(`object`.publishAt, context)
                    holder.textViewsubTitle!!.visibility = View.VISIBLE
                    // While the image loads, the placeholder frame stays visible with the album
                    // placeholder behind it. On success this album branch leaves the frame
                    // visible, unlike the page branch.
                    if (`object`.imgUrl != null && `object`.imgUrl.isNotEmpty()) {
                        holder.imageTitleMain!!.visibility = View.VISIBLE
                        holder.frameimagePlaceHolder!!.visibility = View.VISIBLE
                        holder.imageviewPlaceHolder!!.setBackgroundResource(R.drawable.album_placeholder_content)

                        PicassoUtility.PicassoUtilityBuilder(`object`.imgUrl, holder.imageTitleMain)
                            .setCallbacks(object : PicassoUtility.PicassoLoadingCallBacks {
                                override fun success() {

                                }

                                // On failure the image view is hidden and the album placeholder is
                                // shown again, so the card looks as if it had no image URL.
                                override fun error(exception: Exception) {
                                    holder.imageTitleMain!!.visibility = View.GONE
                                    holder.frameimagePlaceHolder!!.visibility = View.VISIBLE
                                    holder.imageviewPlaceHolder!!.setBackgroundResource(R.drawable.album_placeholder_content)
                                }
                            }).build().loadImage()

                    } else {
                        holder.imageTitleMain!!.visibility = View.GONE
                        holder.frameimagePlaceHolder!!.visibility = View.VISIBLE
                        holder.imageviewPlaceHolder!!.setBackgroundResource(R.drawable.album_placeholder_content)
                    }
                } else if (`object`.type.equals("Page", ignoreCase = true)) {
                    holder.buttonPageType!!.text =
                        context.resources.getString(R.string.content_list_type_page)
                    holder.dateLayout!!.visibility = View.GONE
                    holder.textViewsubTitle!!.text = EventStandardUtility().getRelatedContentPublisedDate(`object`.publishAt, context)
                    holder.textViewsubTitle!!.visibility = View.VISIBLE
                    // Pages and blog posts take their image from the 720x480 landscape thumbnail,
                    // not from imgUrl; a null file, null URL or empty URL goes straight to the
                    // placeholder.
                    if (`object`.imgLandscapeFile != null && `object`.imgLandscapeFile.imgTHUMB720BY480URL != null && `object`.imgLandscapeFile.imgTHUMB720BY480URL.isNotEmpty()) {
                        holder.imageTitleMain!!.visibility = View.VISIBLE
                        holder.frameimagePlaceHolder!!.visibility = View.VISIBLE
                        holder.imageviewPlaceHolder!!.setBackgroundResource(R.drawable.page_placeholder_content)

                        PicassoUtility.PicassoUtilityBuilder(`object`.imgLandscapeFile.imgTHUMB720BY480URL, holder.imageTitleMain)
                            .setCallbacks(object : PicassoUtility.PicassoLoadingCallBacks {
                                override fun success() {
                                    // Only the page branch hides the placeholder frame once the
                                    // image has loaded.
                                    holder.frameimagePlaceHolder!!.visibility = View.GONE
                                }

                                override fun error(exception: Exception) {
                                    holder.imageTitleMain!!.visibility = View.GONE
                                    holder.frameimagePlaceHolder!!.visibility = View.VISIBLE
                                    holder.imageviewPlaceHolder!!.setBackgroundResource(R.drawable.page_placeholder_content)
                                }
                            }).build().loadImage()

                    } else {
                        holder.imageTitleMain!!.visibility = View.GONE
                        holder.frameimagePlaceHolder!!.visibility = View.VISIBLE
                        holder.imageviewPlaceHolder!!.setBackgroundResource(R.drawable.page_placeholder_content)
                    }
                } else if (`object`.type.equals("blog_post", ignoreCase = true) || `object`.type.equals(
                        "BlogPost",
                        ignoreCase = true
                    )
                ) {
                    // Both "blog_post" and "BlogPost" are treated as blog content, in the label
                    // here and in the click handling.
                    holder.dateLayout!!.visibility = View.GONE
                    holder.buttonPageType!!.text =
                        context.resources.getString(R.string.content_list_type_blog)
                    holder.textViewsubTitle!!.text = EventStandardUtility().getRelatedContentPublisedDate(`object`.publishAt, context)
                    holder.textViewsubTitle!!.visibility = View.VISIBLE
                    if (`object`.imgLandscapeFile != null && `object`.imgLandscapeFile.imgTHUMB720BY480URL != null && `object`.imgLandscapeFile.imgTHUMB720BY480URL.isNotEmpty()) {
                        holder.imageTitleMain!!.visibility = View.VISIBLE
                        holder.frameimagePlaceHolder!!.visibility = View.VISIBLE
                        holder.imageviewPlaceHolder!!.setBackgroundResource(R.drawable.blog_placeholder_content)

                        PicassoUtility.PicassoUtilityBuilder(`object`.imgLandscapeFile.imgTHUMB720BY480URL, holder.imageTitleMain)
                            .setCallbacks(object : PicassoUtility.PicassoLoadingCallBacks {
                                override fun success() {
                                }

                                override fun error(exception: Exception) {
                                    holder.imageTitleMain!!.visibility = View.GONE
                                    holder.frameimagePlaceHolder!!.visibility = View.VISIBLE
                                    holder.imageviewPlaceHolder!!.setBackgroundResource(R.drawable.blog_placeholder_content)
                                }
                            }).build().loadImage()

                    } else {
                        holder.imageTitleMain!!.visibility = View.GONE
                        holder.frameimagePlaceHolder!!.visibility = View.VISIBLE
                        holder.imageviewPlaceHolder!!.setBackgroundResource(R.drawable.blog_placeholder_content)
                    }
                }
                // The title is shown for every type that reached this point; an empty title hides
                // the view instead of leaving blank space.
                if (`object`.title != null && `object`.title.isNotEmpty()) {
                    holder.textViewTitleMain!!.visibility = View.VISIBLE
                    holder.textViewTitleMain!!.text = `object`.title
                } else {
                    holder.textViewTitleMain!!.visibility = View.GONE
                }
                // Every bound card is given the white colour resource as its background.
                holder.lmainLayout!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                // The listener captures this item, so a click always opens the item bound here.
                // The contentType extra follows the same case-insensitive type tests as the layout
                // branches, and an unmatched type starts no activity.
                holder.lmainLayout!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Only ArrayIndexOutOfBoundsException is caught here; any other exception
                        // from building the intent or starting the activity propagates.
                        try {
                            if (`object` != null) {
                                if (`object`.type.equals("Event", ignoreCase = true)) {
                                    // Every intent carries the title, contentId and screenName
                                    // "related_content"; only contentType and a few extras differ
                                    // by type.
                                    context.startActivity(
                                        Intent(context, DetailActivity_All::class.java)
                                            .putExtra("contentType", "EventDetail")
                                            .putExtra("showApprovreject", false)
                                            .putExtra("title", `object`.title)
                                            .putExtra("contentId", `object`.contentId)
                                            .putExtra("screenName", "related_content")
                                    )
                                } else if (`object`.type.equals("Album", ignoreCase = true)) {
                                    // Album intents also carry an empty mediaId.
                                    context.startActivity(
                                        Intent(context, DetailActivity_All::class.java)
                                            .putExtra("contentType", "AlbumDetail")
                                            .putExtra("showApprovreject", false)
                                            .putExtra("title", `object`.title)
                                            .putExtra("mediaId","")
                                            .putExtra("contentId", `object`.contentId)
                                            .putExtra("screenName", "related_content")
                                    )
                                } else if (`object`.type.equals("Page", ignoreCase = true)) {
                                    context.startActivity(
                                        Intent(context, DetailActivity_All::class.java)
                                            .putExtra("contentType", "PageDetail")
                                            .putExtra("showApprovreject", false)
                                            .putExtra("title", `object`.title)
                                            .putExtra("contentId", `object`.contentId)
                                            .putExtra("screenName", "related_content")
                                    )
                                } else if (`object`.type.equals("blog_post", ignoreCase = true) || `object`.type.equals(
                                        "BlogPost",
                                        ignoreCase = true
                                    )
                                ) {
                                    // The blog intent leaves out the showApprovreject extra that
                                    // the other three types send as false.
                                    context.startActivity(
                                        Intent(context, DetailActivity_All::class.java)
                                            .putExtra("contentType", "BlogDetail")
                                            .putExtra("title", `object`.title)
                                            .putExtra("contentId", `object`.contentId)
                                            .putExtra("screenName", "related_content")
                                    )
                                }
                            }
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            e.printStackTrace()
                            // The caught exception is printed and also passed to
                            // BugFenderUtil.logErrorModule.
                            BugFenderUtil.logErrorModule(e)
                        }
                    }
                })
            }
        }
    }

    /**
     * Looks up every child view once, at creation, so binding only sets properties. Every field is
     * nullable because findViewById returns null when the id is missing from the inflated layout,
     * which is why the binding code uses !! on them.
     */
    inner class SingleItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var contentDetailsLayout: LinearLayout? = null
        private var imageParentLayout: FrameLayout? = null
        var textViewTitle: TextView? = null
        var textViewTitleMain: TextView? = null
        var monthMonth: TextView? = null
        var monthDate: TextView? = null
        var imageTitleMain: ImageView? = null
        var imageviewPlaceHolder: ImageView? = null
        var frameimagePlaceHolder: FrameLayout? = null
        var buttonPageType: TextView? = null
        var textViewsubTitle: TextView? = null
        var dateLayout: LinearLayout? = null
        /**
         * lmainLayout is the row whose margins, background and click listener are set on each
         * bind.
         */
        var lmainLayout: RelativeLayout? = null

        init {
            contentDetailsLayout = view.findViewById(R.id.contentDetailsLayout)
            imageParentLayout = view.findViewById(R.id.frameimageTitleMain)
            textViewTitle = view.findViewById(R.id.textViewTitle)
            textViewTitleMain = view.findViewById(R.id.textViewContentTitle)
            textViewTitleMain = view.findViewById(R.id.textViewContentTitle)
            monthMonth = view.findViewById(R.id.monthMonth)
            monthDate = view.findViewById(R.id.monthDate)
            imageTitleMain = view.findViewById(R.id.imageTitleMain)
            imageviewPlaceHolder = view.findViewById(R.id.imageviewPlaceHolder)
            frameimagePlaceHolder = view.findViewById(R.id.frameimagePlaceHolder)
            // Field names differ from the layout ids: buttonPageType reads buttonContentType and
            // textViewsubTitle reads textViewDate.
            buttonPageType = view.findViewById(R.id.buttonContentType)
            textViewsubTitle = view.findViewById(R.id.textViewDate)
            dateLayout = view.findViewById(R.id.dateLayout)
            lmainLayout = view.findViewById(R.id.lmainLayout)
        }
    }
}
