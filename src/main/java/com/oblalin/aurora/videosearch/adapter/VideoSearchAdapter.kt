/*
 * Shows video search results in a RecyclerView. setData copies a list into the adapter and
 * triggers a full redraw. getItemViewType picks a row type for each position, and
 * onCreateViewHolder and onBindViewHolder then inflate and fill either a video row or a progress
 * row. Video rows show the item's name, a formatted size and a thumbnail loaded through one
 * Picasso instance shared by all adapters. Clicks on a video row go to the
 * AdapterView.OnItemClickListener passed in at construction.
 */
package com.oblalin.aurora.videosearch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.R
import com.oblalin.aurora.binding.BindableAdapter
import com.oblalin.aurora.databinding.ItemProgressBarBinding
import com.oblalin.aurora.databinding.VideoSearchDetailRowBinding
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.videosearch.model.VideoSearchListOfItem

import java.util.ArrayList

class VideoSearchAdapter(val context: Context?, itemClickListener: AdapterView.OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BindableAdapter<ArrayList<VideoSearchListOfItem>> {
    private val itemClickListener: AdapterView.OnItemClickListener
    /**
     * One Picasso instance shared by all adapters, built on the app's image HTTP client, so every
     * row loads thumbnails through the same downloader.
     */
    var picasso = sharedPicasso

    companion object {
        /**
         * by lazy builds the instance on first access and is synchronized by default, so
         * concurrent first uses still get a single Picasso that every later adapter reuses.
         */
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance())
                .downloader(OkHttp3Downloader(MyUtility.imageClient())).build()
        }
    }

    /**
     * Adapter-owned copy of the rows; only setData replaces its contents, and getItemCount reports
     * its size.
     */
    private var listVideoSearch = mutableListOf<VideoSearchListOfItem>()

    init {
        this.itemClickListener = itemClickListener
    }
    override fun getItemCount(): Int {
        return listVideoSearch.size
    }

    // 1: video row, 2: loading indicator
    override fun getItemViewType(position: Int): Int {
        if (listVideoSearch.get(position) != null) {
            return 1
        } else {
            return 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the type already stored in the holder: type 1 holders get video data and
        // type 2 holders get an indeterminate progress bar, while any other type is left
        // untouched.
        val viewType = holder.itemViewType
        when (viewType) {
            1 -> configureViewHolderVideo(holder, position)
            2 -> if (holder is ProgressViewHolder) {
                holder.binding.progressBar.visibility= View.VISIBLE
                holder.binding.progressBar.isIndeterminate = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Only type 1 yields a video row; every other view type, including 2, falls through to the
        // progress layout.
        when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<VideoSearchDetailRowBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.video_search_detail_row, parent, false
                )
                viewHolder = ActivityLatestViewHolderTypeEvent(binding)
            }
            else -> {
                val loadingLayoutViewBinding = DataBindingUtil.inflate<ItemProgressBarBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_progress_bar, parent, false
                )
                viewHolder = ProgressViewHolder(loadingLayoutViewBinding)
            }
        }
        return viewHolder
    }

    private fun configureViewHolderVideo(holder: RecyclerView.ViewHolder, position: Int){
        if(holder is ActivityLatestViewHolderTypeEvent) {
            val videoItem = listVideoSearch.get(position)
            if (videoItem != null && videoItem.item != null) {
                val itemData = videoItem.item
                holder.binding.textFileName.text = itemData.name ?: ""
                // A missing size is treated as 0 bytes before it is formatted.
                val videoItemSize =  MyUtility.convertbytetoSize(itemData.size?.toLong() ?: 0L)
                holder.binding.textFileSize.text = videoItemSize.toString()


                MyUtility.darkModeImagePlaceholderGrey(
                    context,
                    R.drawable.album_detail_place_empty
                )
                // Throws if the adapter was created with a null context, so a context is required
                // before any video row is bound.
                val placeholderDrawable = context!!.getDrawable(R.drawable.album_detail_place_empty)
                // fit() sizes the image to the preview view's measured bounds and centerCrop()
                // fills it, while the placeholder shows until the image is ready.
                picasso.load(itemData.thumbnailImg)
                    .placeholder(
                        placeholderDrawable!!
                    )
                    .transform( MyUtility.getTransformation(holder.binding.imagePreview.context))
                    .fit()
                    .centerCrop()
                    .into(holder.binding.imagePreview)


                holder.binding.parentLayout.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(view: View) {
                        // The listener gets null as the parent view and 1 as the id, and position
                        // is the one captured when this row was bound.
                        itemClickListener.onItemClick(null,view,position,1)
                    }
                })

            }


        }
    }



    class ActivityLatestViewHolderTypeEvent(val binding: VideoSearchDetailRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ProgressViewHolder(val binding: ItemProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's ArrayList
     * are not seen until setData is called again; notifyDataSetChanged then rebinds every visible
     * row.
     */
    override fun setData(data: ArrayList<VideoSearchListOfItem>) {
        listVideoSearch.clear()
        listVideoSearch.addAll(data)
        notifyDataSetChanged()
    }
}
