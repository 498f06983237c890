/*
 * Binds each AlbumMedia to a square, center-cropped ImageView loaded through one Picasso shared by
 * all adapters, and starts AlbumViewerActivity with the whole list as JSON, the moderation and
 * approval flags and the chosen position.
 */
package com.oblalin.aurora.contentdetail.album

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView

import com.google.gson.Gson
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.AlbumMedia
import com.oblalin.aurora.R
import com.oblalin.aurora.album.view.AlbumViewerActivity
import com.oblalin.aurora.utils.MyUtility
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

/**
 * The album grid of the content detail: one square cell of columnWidth per media item of the list
 * the view model fills (the list object is shared, so notifyDataSetChanged shows what was added).
 * A tap opens the album viewer at that item with the whole list. When the detail was opened for one
 * media item (albumMediaId, from a notification or a link), the viewer opens at that item once the
 * grid first shows it.
 */
class GridViewImageAdapter(
    private val isContentForModeration: Boolean,
    private var albumMediaId: String?,
    private val context: Context,
    private val albumMediaList: ArrayList<AlbumMedia>,
    private var columnWidth: Int
) : BaseAdapter() {

    /**
     * Sent to the viewer as author_people_id, and stays null until setAuthorPeopleId is called.
     */
    private var authorPeopleId: String? = null
    private var isApproved = false
    private val picasso: Picasso = sharedPicasso

    companion object {
        /**
         * Built on first use from simpplr.getInstance() instead of an adapter's context, with
         * MyUtility.imageClient() as its downloader, and then reused by every adapter.
         */
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance())
                .downloader(OkHttp3Downloader(MyUtility.imageClient())).build()
        }
    }

    fun setAuthorPeopleId(authorPeopleId: String?) {
        this.authorPeopleId = authorPeopleId
    }

    /** true once the content is approved (its like, share and comment bar shows). */
    fun updateApproveReject(isApproved: Boolean) {
        this.isApproved = isApproved
    }

    /**
     * Cells already on screen keep their old size until getView binds them again.
     */
    fun setColumnWidth(columnWidth: Int) {
        this.columnWidth = columnWidth
    }

    override fun getCount(): Int = albumMediaList.size

    override fun getItem(position: Int): AlbumMedia = albumMediaList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val imageView = (convertView as? ImageView) ?: ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The parent is an AbsListView, so its LayoutParams type is used; for example, a
        // columnWidth of 240 gives a 240 by 240 cell.
        imageView.layoutParams = AbsListView.LayoutParams(columnWidth, columnWidth)
        val media = albumMediaList[position]
        // Takes the first candidate that MyUtility.isValidString accepts: if imgTHUMB240BY180URL
        // fails and thumbnailImg passes, thumbnailImg is loaded and img is never looked at.
        val url = listOf(media.imgTHUMB240BY180URL, media.thumbnailImg, media.img).firstOrNull { MyUtility.isValidString(it) }
        if (url != null) {
            picasso.load(url).placeholder(R.drawable.album_placeholder_content).into(imageView)
        } else {
            imageView.setImageResource(R.drawable.album_placeholder_content)
        }
        // The listener is set on every bind, so a recycled view opens the position it shows now,
        // not the one it showed before.
        imageView.setOnClickListener { openViewer(position) }
        // albumMediaId is cleared before opening, so the viewer opens only once even though
        // getView runs again for this position when scrolling or on notifyDataSetChanged.
        if (!albumMediaId.isNullOrEmpty() && albumMediaId == media.id) {
            albumMediaId = null
            openViewer(position)
        }
        return imageView
    }

    private fun openViewer(position: Int) {
        // position indexes this list, which is serialized on every call, so it includes any items
        // added since the adapter was made.
        context.startActivity(
            Intent(context, AlbumViewerActivity::class.java)
                .putExtra("IS_SCREEN_FILE", false)
                .putExtra("myjsons", Gson().toJson(albumMediaList))
                .putExtra("toShowApproveReject", isContentForModeration)
                .putExtra("isApproved", isApproved)
                .putExtra("position", position)
                .putExtra("comingFrom", "album")
                .putExtra("author_people_id", authorPeopleId)
        )
    }
}
