/*
 * Binds favourited file entries into a RecyclerView, showing each as a row with an optional source
 * tag, a thumbnail or file-extension label, a title, a size and an optional favourite toggle, plus
 * a progress footer. Data arrives whole through setData, which replaces the backing list and
 * redraws everything. getItemViewType picks the row or footer layout, onCreateViewHolder inflates
 * it and onBindViewHolder fills it. Favourite taps flip a string tag on the icon view and report
 * the new state to the FavouriteListener. Row taps store the position in SharedPreferencesManager
 * and open DetailActivity_All with the file's identifiers.
 */
package com.oblalin.aurora.favourites.files.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Model.Favrioute.Files.ListOfItem
import com.oblalin.aurora.NetworkActivity
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.R
import com.oblalin.aurora.binding.BindableAdapter
import com.oblalin.aurora.databinding.FavouritesFilesAdapterRowBinding
import com.oblalin.aurora.databinding.ItemProgressBarBinding
import com.oblalin.aurora.favourites.FavouriteListener
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager

/**
 * showFavoriteIcons decides whether every row shows the favourite toggle area. The Context
 * supplies resources, starts the detail screen, and is checked for NetworkActivity when a tap
 * happens offline.
 */
class FavoriteFileAdapter(val showFavoriteIcons: Boolean, val context: Context, val favouriteListener: FavouriteListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<ArrayList<ListOfItem>> {

    internal var picasso: Picasso? = null
    /**
     * Backing list owned by the adapter. setData copies entries into it, so later changes to the
     * caller's list only show up after another setData call.
     */
    private val listFile = ArrayList<ListOfItem>()
    var isLoading: Boolean = false

    init {

        // The Picasso instance is built once from the application instance and shared by all
        // adapters, so all rows share one downloader over MyUtility.imageClient().
        picasso = sharedPicasso
    }

    override fun getItemCount(): Int {
        return listFile.size
    }

    // View type 0 is a file row, 1 is the loading footer (null entry)
    override fun getItemViewType(position: Int): Int {
        return if (listFile[position] != null)
            0
        else
            1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch uses holder.itemViewType, which was fixed at creation from getItemViewType. The
        // is-checks make sure each branch only touches the matching binding class.
        when (holder.itemViewType) {
            0 -> {
                if (holder is FileListViewHolder)
                    fileListDataBinding(holder, position)
            }
            1 -> {
                if (holder is ProgressViewHolder ) {
                    // When offline, the footer row stays in the list but its spinner is hidden.
                    if (MyUtility.isConnected()) {
                        holder.binding.progressBar.visibility = View.VISIBLE
                        holder.binding.progressBar.setIndeterminate(true)
                    } else {
                        holder.binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<FavouritesFilesAdapterRowBinding>(LayoutInflater.from(parent.context), R.layout.favourites_files_adapter_row, parent, false)
                return FileListViewHolder(binding)
            }
        }
        // Any viewType other than 0 falls through to the progress footer layout.
        val binding = DataBindingUtil.inflate<ItemProgressBarBinding>(LayoutInflater.from(parent.context), R.layout.item_progress_bar, parent, false)
        return ProgressViewHolder(binding)
    }

    /**
     * Replaces the whole list and rebinds every visible row through notifyDataSetChanged, with no
     * diffing. Passing an empty list clears the view.
     */
    override fun setData(data: ArrayList<ListOfItem>) {
        listFile.clear()
        listFile.addAll(data)
        notifyDataSetChanged()
    }

    private fun fileListDataBinding(holder: FileListViewHolder, position: Int) {
        val fileInfo = listFile[position]

        if (fileInfo != null) {

            MyUtility.darkModeImagePlaceholderDarkGrey(context, R.drawable.favourites_profile_unselected)

            // The tag is shown for Google Drive and Box contexts and hidden otherwise.
            if (fileInfo.context != null && !fileInfo.context.isEmpty()) {
                if (MyUtility.isGoogleDrive(fileInfo.context)) {
                    holder.binding.textvIewFileTag.setText(context.getResources().getString(R.string.file_gdrive))
                    holder.binding.textvIewFileTag.setVisibility(View.VISIBLE)
                } else if (fileInfo.context.equals("box", ignoreCase = true)) {
                    holder.binding.textvIewFileTag.setText(context.getResources().getString(R.string.globalsearch_box).uppercase())
                    holder.binding.textvIewFileTag.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.textvIewFileTag.setVisibility(View.GONE)
                }
            } else {
                holder.binding.textvIewFileTag.setVisibility(View.GONE)
            }

            // A thumbnail is used only for an image with a non-empty 720x480 URL. Otherwise the
            // generic file icon shows the lowercased type, for example "PDF" becomes "pdf".
            if (fileInfo.getIsImage() && fileInfo.getImgTHUMB720BY480URL() != null && !fileInfo.getImgTHUMB720BY480URL().isEmpty()) {
                holder.binding.imageFilePreview.setVisibility(View.VISIBLE)
                holder.binding.imageFilePreviewFile.setVisibility(View.GONE)
                holder.binding.fileExtension.setVisibility(View.GONE)
                // picasso is assigned in init from the companion instance, and the !! depends on
                // that. fit and centerCrop scale the thumbnail to the preview view's bounds before
                // the transformation is applied.
                picasso!!.load(fileInfo.getImgTHUMB720BY480URL())
                        .placeholder(R.drawable.file_small)
                        .fit()
                        .centerCrop()
                        .transform(MyUtility.getTransformation(context))
                        .into(holder.binding.imageFilePreview)
            } else {
                if (fileInfo.getType() != null && !fileInfo.getType().isEmpty()) {
                    holder.binding.imageFilePreview.setVisibility(View.GONE)
                    holder.binding.imageFilePreviewFile.setVisibility(View.VISIBLE)
                    holder.binding.fileExtension.setVisibility(View.VISIBLE)
                    holder.binding.fileExtension.setText(fileInfo.getType().toString().lowercase())
                } else {
                    holder.binding.fileExtension.setVisibility(View.GONE)
                }

            }

            holder.binding.textViewTitlText.setText(fileInfo.getTitle())
            // The size text comes from convertbytetoSize applied to the size as a Long. An empty
            // result hides the size view. A NullPointerException, such as from a missing size, is
            // logged through BugFenderUtil and also hides it.
            try {
                if (MyUtility.convertbytetoSize(fileInfo.getSize().toLong()).isNotEmpty()) {
                    holder.binding.textViewFileSize.setText("" + MyUtility.convertbytetoSize(fileInfo.getSize().toLong()))
                } else
                    holder.binding.textViewFileSize.visibility = View.GONE
            } catch (ex: NullPointerException) {
                BugFenderUtil.logErrorModule(ex);
                ex.printStackTrace()
                holder.binding.textViewFileSize.visibility = View.GONE
            }

            if (showFavoriteIcons) {


                holder.binding.rLayoutFavorite.setVisibility(View.VISIBLE)

                if (fileInfo.getIsFavorited()) {
                    // The tag string, not the drawable, records the toggle state that the click
                    // listener below reads.
                    holder.binding.imageViewFavourite.tag = "enabled"
                    holder.binding.imageViewFavourite.setBackgroundResource(R.drawable.favourite_colour_28)
                } else {
                    holder.binding.imageViewFavourite.tag = "disabled"
                    holder.binding.imageViewFavourite.setBackgroundResource(R.drawable.favourites_profile_unselected)
                }

            } else{
                holder.binding.rLayoutFavorite.setVisibility(View.GONE)
            }

            // Each online tap flips the tag and passes the new state to handleFavouriteClick. A
            // row tagged "enabled" sends false, and any other tag sends true. The icon drawable is
            // not changed in this listener.
            holder.binding.rLayoutFavorite.setOnClickListener {
                if (MyUtility.isConnected()) {

                    val imageResId: Boolean
                    if (holder.binding.imageViewFavourite.tag == "enabled") {
                        holder.binding.imageViewFavourite.tag = "disabled"
                        imageResId = false
                    } else {
                        holder.binding.imageViewFavourite.tag = "enabled"
                        imageResId = true
                    }
                    // This local string shadows the adapter's Context only inside this branch, and
                    // the offline branch still sees the Context. A context value that fails
                    // isValidString is sent as an empty string.
                    var context = ""
                    if (MyUtility.isValidString(fileInfo.context)) {
                        context = fileInfo.context
                    }
                    favouriteListener.handleFavouriteClick(fileInfo.getId(), context, imageResId)

                } else {
                    // Offline, the tag is left unchanged, and an error is shown only when the
                    // Context is a NetworkActivity.
                    if (context is NetworkActivity) {
                        (context as NetworkActivity).showNetworkFailError(Throwable("ERROR_INTERNETCONNECTION"))
                    }
                }
            }

            // The listener uses the position captured at bind time and saves it before opening the
            // detail screen. The fileSize extra is the size view's current text, not the raw byte
            // count.
            holder.binding.rLayoutOthers.setOnClickListener {
                if (fileInfo != null) {
                    SharedPreferencesManager.getInstance().saveCurrentFileposition(position)
                    context.startActivity(Intent(context, DetailActivity_All::class.java)
                            .putExtra("contentType", "FileDetail")
                            .putExtra("fileid", fileInfo.getId())
                            .putExtra("fileSize", holder.binding.textViewFileSize.text.toString())
                            .putExtra("context", fileInfo.context)
                            .putExtra("externalfileid", fileInfo.externalFileId)
                            .putExtra("rootDirectory", fileInfo.rootDirectory)
                            .putExtra("location", ""))
                }
            }


        }

    }

    /**
     * Both holders only keep their binding, so the bind code reaches views through holder.binding.
     */
    class FileListViewHolder(val binding: FavouritesFilesAdapterRowBinding) : RecyclerView.ViewHolder(binding.root)
    class ProgressViewHolder(val binding: ItemProgressBarBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Built on first access, under Kotlin's default synchronized lazy mode, from the
         * application instance and an OkHttp3Downloader over MyUtility.imageClient(). The instance
         * is then reused by every later adapter in the process.
         */
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance())
                    .downloader(OkHttp3Downloader(MyUtility.imageClient()))
                    .build()
        }
    }


}
