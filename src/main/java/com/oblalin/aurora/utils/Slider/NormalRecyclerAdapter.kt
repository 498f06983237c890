/*
 * onBindViewHolder reads each item's type_ once, case-insensitively, and that choice drives the
 * label, the share button and the click target. placeholderOf and contentTypeName map contentType_
 * the same way, treating blog_post and BlogPost alike. Subclasses only swap slideLayout, so the
 * binding and click logic stay shared.
 */
package com.oblalin.aurora.utils.Slider

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblalin.aurora.Model.Activity.Carousal_new.CarousalItemsModel
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.CampaignShareCarosualEvent
import com.oblalin.aurora.bus.eventbus.socialcampaign.SocialCampaignShareCarosual
import com.oblalin.aurora.network.PicassoUtility
import com.oblalin.aurora.utils.MyUtility

/**
 * The home carousel on a phone ("Mobile" layout): one slide per carousel item with its picture,
 * kind and title. A content slide opens the content's detail, a campaign slide offers Share (sent
 * on SocialCampaignShareCarosual, which the home screen turns into the share screen) and opens the
 * campaign's link, any other slide opens its link in the browser.
 * The Standard and Showcase sliders of the tablet are the same with their own slide layout.
 */
open class NormalRecyclerAdapter(
    private val siteId: String,
    private val list: ArrayList<CarousalItemsModel>,
    val context: Context
) : RecyclerView.Adapter<NormalRecyclerAdapter.SlideViewHolder>() {

    /**
     * Every layout set here must contain all five ids SlideViewHolder looks up, as its non-null
     * fields fail on a missing view.
     */
    protected open val slideLayout: Int = R.layout.slider_item_normal

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder =
        SlideViewHolder(LayoutInflater.from(parent.context).inflate(slideLayout, parent, false))

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val item = list[position]
        // A type_ that is neither content nor campaign, including null, counts as a plain link
        // when clicked.
        val isContent = "content".equals(item.type_, ignoreCase = true)
        val isCampaign = "campaign".equals(item.type_, ignoreCase = true)
        holder.title.text = item.title_
        // 0 means no label, so campaigns, links and content kinds outside the four known ones hide
        // the type view.
        val typeName = if (isContent) contentTypeName(item.contentType_) else 0
        holder.type.visibility = if (typeName != 0) View.VISIBLE else View.GONE
        if (typeName != 0) holder.type.setText(typeName)
        holder.video.visibility = if (item.video_) View.VISIBLE else View.GONE

        val placeholder = placeholderOf(item.contentType_)
        // A recycled holder may still show the previous item's picture, so it is cleared and the
        // placeholder set before any load starts.
        holder.image.setImageDrawable(null)
        holder.image.setBackgroundResource(placeholder)
        // Blank URLs and the noImageUrlFound marker skip loading and keep only the placeholder
        // background.
        if (MyUtility.isValidString(item.image_) && item.image_ != "noImageUrlFound") {
            PicassoUtility.PicassoUtilityBuilder(item.image_, holder.image)
                .setPlaceholderResId(placeholder)
                .build().loadImage()
        }

        // Share appears only for a campaign whose data exists and passes isValidCampaignNetwork.
        val shareable = isCampaign && item.campaignData != null && MyUtility.isValidCampaignNetwork(item.campaignData)
        holder.share.visibility = if (shareable) View.VISIBLE else View.GONE
        // The listener is attached even when share is GONE; a gone view gets no clicks, so only
        // visible buttons send the event.
        holder.share.setOnClickListener {
            val event = CampaignShareCarosualEvent()
            event.setSharedClicked(true)
            event.campaign = item.campaignData
            SocialCampaignShareCarosual.getBusInstance().sendEvent(event)
        }
        // Listeners are replaced on every bind, so a recycled holder always acts on the item bound
        // last.
        holder.itemView.setOnClickListener {
            when {
                isContent -> openContent(item)
                // A campaign without data passes a null link.
                isCampaign -> MyUtility.sendToBroswer(item.campaignData?.url, context)
                else -> MyUtility.sendToBroswer(item.contentUrl_, context)
            }
        }
    }

    /** Opens the detail screen as the home list does for the same kind of content. */
    private fun openContent(item: CarousalItemsModel) {
        // Any other contentType_ returns here, so such a content slide does nothing on tap.
        val detailType = when {
            "Event".equals(item.contentType_, ignoreCase = true) -> "EventDetail"
            "Album".equals(item.contentType_, ignoreCase = true) -> "AlbumDetail"
            "Page".equals(item.contentType_, ignoreCase = true) -> "PageDetail"
            "blog_post".equals(item.contentType_, ignoreCase = true) || "BlogPost".equals(item.contentType_, ignoreCase = true) -> "BlogDetail"
            else -> return
        }
        // screenName follows whether siteId is set; approve/reject is always off and mediaId is
        // empty for carousel opens.
        val intent = Intent(context, DetailActivity_All::class.java)
            .putExtra("contentType", detailType)
            .putExtra("showApprovreject", false)
            .putExtra("title", item.title_)
            .putExtra("mediaId", "")
            .putExtra("contentId", item.contentid_)
            .putExtra("screenName", if (MyUtility.isValidString(siteId)) "site_dashbaord" else "home_dashbaord")
        context.startActivity(intent)
    }

    private fun contentTypeName(type: String?): Int = when {
        "Event".equals(type, ignoreCase = true) -> R.string.content_list_type_event
        "Album".equals(type, ignoreCase = true) -> R.string.content_list_type_album
        "Page".equals(type, ignoreCase = true) -> R.string.content_list_type_page
        "blog_post".equals(type, ignoreCase = true) || "BlogPost".equals(type, ignoreCase = true) -> R.string.content_list_type_blog
        else -> 0
    }

    /**
     * Events, campaigns and links all fall back to the URL placeholder.
     */
    private fun placeholderOf(type: String?): Int = when {
        "Album".equals(type, ignoreCase = true) -> R.drawable.album_placeholder_content
        "Page".equals(type, ignoreCase = true) -> R.drawable.page_placeholder_content
        "blog_post".equals(type, ignoreCase = true) || "BlogPost".equals(type, ignoreCase = true) -> R.drawable.blog_placeholder_content
        else -> R.drawable.url_placeholder
    }

    /**
     * Views are looked up once per inflated slide and reused on every rebind.
     */
    class SlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.sliderImage)
        val type: TextView = view.findViewById(R.id.sliderType)
        val title: TextView = view.findViewById(R.id.sliderTitle)
        val video: View = view.findViewById(R.id.sliderVideo)
        val share: TextView = view.findViewById(R.id.sliderShare)
    }
}
