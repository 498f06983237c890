/*
 * Binds a list of file entries into RecyclerView rows and opens a file detail screen when a row is
 * tapped. Each bind sets a storage tag, then a thumbnail or an extension badge, then the title and
 * the size, and finally a click listener. A single Picasso instance is built lazily in the
 * companion and shared by every adapter. The secondary constructor leaves context null, and each
 * view holder's init fills it from its row view, so rows must be created before a tap can use
 * context.
 */
package com.oblalin.aurora.contentdetail.page

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.ListOfFile
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All
import com.oblalin.aurora.R
import com.oblalin.aurora.network.PicassoUtility
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.views.AdvancedWebView

class ContentDetail_File_Fragment_Adapter(var isContentDetailView: Boolean, var browser: AdvancedWebView?, private var listFilesAll: List<ListOfFile>?, private var context: Context?) : RecyclerView.Adapter<ContentDetail_File_Fragment_Adapter.Favourite_File_Fragment_ViewHolder>() {

    /**
     * One Picasso instance shared by all adapters, using the app's shared image HTTP client.
     */
    var picasso: Picasso = sharedPicasso

    companion object {
        /**
         * Built on first access only and then reused by every instance, because it lives in the
         * companion object; Kotlin's default lazy is synchronized.
         */
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance()).downloader(OkHttp3Downloader(MyUtility.imageClient())).build()
        }
    }

    /**
     * Uses no detail-view divider rule and no web view to stop, and starts with a null context
     * until the first view holder is created.
     */
    constructor(listFilesAll: List<ListOfFile>?) : this(false, null, listFilesAll, null)

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is never asked for an item and its !!
        // never sees a null list.
        return if (listFilesAll == null)
            0
        else
            listFilesAll!!.size
    }

    override fun onBindViewHolder(filesHolder: Favourite_File_Fragment_ViewHolder, position: Int) {
        val data = listFilesAll!![position]
        if (data != null) {
            // Only the row at index 2 loses its divider, and only when the adapter is used in the
            // content detail view.
            if (position == 2 && isContentDetailView) {
                filesHolder.filesBottomLine.visibility = View.GONE
            }

            if (data.context != null) {
                // The tag is shown for Google Drive and Box contexts and hidden otherwise.
                if (!data.context.isEmpty()) {
                    // Google Drive detection is left to MyUtility, while "box" is matched without
                    // regard to case, so "Box" or "BOX" both show the Box label in upper case.
                    if (MyUtility.isGoogleDrive(data.context)) {
                        filesHolder.textvIewFileTag.text = simpplr.getInstance().resources.getString(R.string.file_gdrive)
                        filesHolder.textvIewFileTag.visibility = View.VISIBLE
                    } else if (data.context.equals("box", ignoreCase = true)) {
                        filesHolder.textvIewFileTag.text = simpplr.getInstance().resources.getString(R.string.globalsearch_box).uppercase()
                        filesHolder.textvIewFileTag.visibility = View.VISIBLE
                    } else
                        filesHolder.textvIewFileTag.visibility = View.GONE

                } else
                    filesHolder.textvIewFileTag.visibility = View.GONE
            } else
                filesHolder.textvIewFileTag.visibility = View.GONE


            // A thumbnail is used only when online and the URL is non-empty; it then replaces both
            // the generic file icon and the extension text.
            if (MyUtility.isConnected() && data.imgTHUMB240BY180URL != null && !data.imgTHUMB240BY180URL.isEmpty()) {
                filesHolder.imageFilePreview.visibility = View.VISIBLE
                filesHolder.imageFilePreview_file.visibility = View.GONE
                filesHolder.fileExtension.visibility = View.GONE

                PicassoUtility.PicassoUtilityBuilder(data.imgTHUMB240BY180URL, filesHolder.imageFilePreview)
                        .setTransformation(MyUtility.getTransformation(context))
                        .setPlaceholderResId(R.drawable.file_small)
                        .build()
                        .loadImage()

            } else if (data.type != null && !data.type.isEmpty()) {
                filesHolder.imageFilePreview.visibility = View.GONE
                filesHolder.imageFilePreview_file.visibility = View.VISIBLE
                filesHolder.fileExtension.visibility = View.VISIBLE
                // The type is shown in lower case, so a type of "PDF" is displayed as "pdf".
                filesHolder.fileExtension.text = (data.type.toString() + "").lowercase()

            } else {
                // With neither a thumbnail nor a type, only the extension text is hidden.
                filesHolder.fileExtension.visibility = View.GONE

            }

            if (data.title != null && !data.title.isEmpty())
                filesHolder.textViewTitlText.text = data.title
            else
                filesHolder.textViewTitlText.visibility = View.GONE


            try {
                // A size of 0 hides the size line, and if the conversion throws, the error is
                // logged and the line is hidden as well.
                if (data.size != 0)
                    filesHolder.textViewFileSize.text = "" + MyUtility.convertbytetoSizeDetail(data.size)
                else
                    filesHolder.textViewFileSize.visibility = View.GONE
            } catch (e: Exception) {
                BugFenderUtil.logErrorModule(e)
                e.printStackTrace()
                filesHolder.textViewFileSize.visibility = View.GONE
            }

            // The lambda captures this bind's data, so a recycled row opens the file it was last
            // bound to.
            filesHolder.rview.setOnClickListener {
                try {
                    if (data != null) {
                        if (browser != null) {
                            // The embedded web view is stopped before another activity is
                            // launched.
                            MyUtility.stopWebView(browser)
                        }
                        // The root directory comes from the entry when it is valid, otherwise from
                        // the URL, and otherwise stays an empty string.
                        var rootDirectory: String? = ""
                        if (MyUtility.isValidString(data.rootDirectory)) {
                            rootDirectory = data.rootDirectory
                        } else {
                            // Fall back to the root directory carried in the file URL
                            try {
                                // For a URL ending in "?rootDirectory=abc" this yields "abc"; a
                                // URL without that parameter gives null, and a parse exception is
                                // printed and leaves the empty string.
                                rootDirectory = Uri.parse(data.url).getQueryParameter("rootDirectory")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // context is non-null here only because the view holder's init assigned
                        // it; fileSize passes the already formatted text shown in the row, not the
                        // raw byte count.
                        context!!.startActivity(
                                Intent(context, DetailActivity_All::class.java)
                                        .putExtra("contentType", "FileDetail")
                                        .putExtra("fileid", data.id)
                                        .putExtra("fileSize", filesHolder.textViewFileSize.text.toString())
                                        .putExtra("context", data.context)
                                        .putExtra("rootDirectory", rootDirectory)
                                        .putExtra("externalfileid", data.externalFileId)
                                        .putExtra("externalfileid", data.externalFileId)
                        )

                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                    e.printStackTrace()
                    BugFenderUtil.logErrorModule(e)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Favourite_File_Fragment_ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.content_files_adapter_row, parent, false)
        return Favourite_File_Fragment_ViewHolder(itemView)
    }

    inner class Favourite_File_Fragment_ViewHolder(var rview: View) : RecyclerView.ViewHolder(rview) {
        var textViewTitlText: TextView = rview.findViewById(R.id.textViewTitlText)
        var filesBottomLine: View = rview.findViewById(R.id.filesBottomLine)
        var textvIewFileTag: TextView = rview.findViewById(R.id.textvIewFileTag)
        var textViewFileSize: TextView = rview.findViewById(R.id.textViewFileSize)
        var fileExtension: TextView = rview.findViewById(R.id.fileExtension)
        var imageFilePreview: ImageView = rview.findViewById(R.id.imageFilePreview)
        var imageFilePreview_file: ImageView = rview.findViewById(R.id.imageFilePreview_file)


        init {
            // Overwrites the adapter's context with the row's context, so the null context from
            // the secondary constructor is replaced before any click can run.
            context = rview.context
        }

    }
}
