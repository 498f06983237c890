/*
 * Shows app tiles in a RecyclerView. Each tile has a name label and, when the item's img is a
 * valid URL, an image loaded through one shared Picasso instance. setData replaces items and
 * redraws every row. onBindViewHolder takes tile sizes from LaunchpadViewModel, the bound
 * listOfApps from the view model's apps LiveData, and the name and URL from items, all at the same
 * position. Picasso's callback swaps the label for the image on success and shows the placeholder
 * on error; taps on an image go to the listener with id 1.
 */
package com.oblalin.aurora.launchpad.adapter

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.AdapterView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.oblalin.aurora.Application.simpplr
import com.oblalin.aurora.R
import com.oblalin.aurora.binding.BindableAdapter
import com.oblalin.aurora.databinding.FragmentAppsAdapterBinding
import com.oblalin.aurora.launchpad.model.ListOfApp
import com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel
import com.oblalin.aurora.utils.MyUtility

import java.util.ArrayList

class AppsLaunchpadAdapter(
    val context: Context,
    private val viewModel: LaunchpadViewModel,
    private val itemClickListener: AdapterView.OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BindableAdapter<ArrayList<ListOfApp>> {

    /**
     * Defaults to the companion's shared instance, so every adapter uses one Picasso and one
     * downloader; as an internal var it can be replaced with another instance.
     */
    internal var picasso: Picasso = sharedPicasso

    companion object {
        /**
         * Created on first access and then reused, with downloads going through the OkHttp client
         * from MyUtility.imageClient().
         */
        private val sharedPicasso: Picasso by lazy {
            Picasso.Builder(simpplr.getInstance())
                .downloader(OkHttp3Downloader(MyUtility.imageClient()))
                .build()
        }
    }

    val items = ArrayList<ListOfApp>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LinksViewHolder) {
            holder.binding.apply {
                activityMainInference.apply {
                    // Width and height come from the view model, so every tile has the same cell
                    // size.
                    layoutParams.width = viewModel.getCoulmwidth()
                    layoutParams.height = viewModel.getCoulmHeight()
                }

                // Is null when the LiveData has no value yet, and get throws if that list is
                // shorter than position.
                listOfApps = viewModel.getAppsLiveData().value?.get(position)
                imageViewApps.apply {
                    // Leaves 30dp for the label under the image: if the column height is 300 and
                    // 30dp converts to 60, the image gets 240. The margins are reset to 0 because
                    // a recycled view may still carry the 15dp margins set by an earlier
                    // onSuccess.
                    layoutParams.height = viewModel.getCoulmHeight() - MyUtility.convertDpToPixel(30f)
                    (imageViewApps.layoutParams as RelativeLayout.LayoutParams).topMargin = (MyUtility.convertDpToPixel(0f))
                    (imageViewApps.layoutParams as RelativeLayout.LayoutParams).bottomMargin = (MyUtility.convertDpToPixel(0f))
                }


                // Made visible again because onSuccess hides it on a view that may be recycled
                // here.
                textApp.apply {
                    this.text = items[position].name
                    this.visibility = View.VISIBLE
                }

                val d = context.getDrawable(R.drawable.apps_placeholder)
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    d!!.setColorFilter(BlendModeColorFilter(Color.parseColor("#AEAEB2"), BlendMode.SRC_ATOP))
                } else {
                    d!!.setColorFilter(Color.parseColor("#AEAEB2"), PorterDuff.Mode.SRC_ATOP)
                }

                // Shown by default and hidden only when a valid image URL is present.
                placeholderLayout.apply {
                    visibility = View.VISIBLE
                }

                // URLUtil.isValidUrl returns false for null, empty or non-URL strings, so those
                // items keep the placeholder and label and get no click listener.
                if (URLUtil.isValidUrl(items[position].img)) {
                    placeholderLayout.apply {
                        visibility = View.GONE
                    }
                    // centerInside with fit scales the image to the view's measured size without
                    // cropping; noFade skips the fade-in.
                    picasso?.load(items[position].img)?.noFade()
                        ?.centerInside()?.fit()
                        ?.into(holder.binding.imageViewApps, object : Callback {
                            override fun onSuccess() {
                                holder.binding.imageViewApps.apply {
                                    visibility = View.VISIBLE
                                    // Once loaded, the image takes the full column height with
                                    // 15dp on every side and the label is hidden, so the tile
                                    // shows only the icon.
                                    layoutParams.height = viewModel.getCoulmHeight()
                                    (imageViewApps.layoutParams as RelativeLayout.LayoutParams).topMargin = (MyUtility.convertDpToPixel(15f))
                                    (imageViewApps.layoutParams as RelativeLayout.LayoutParams).bottomMargin = (MyUtility.convertDpToPixel(15f))
                                    (imageViewApps.layoutParams as RelativeLayout.LayoutParams).marginStart = (MyUtility.convertDpToPixel(15f))
                                    (imageViewApps.layoutParams as RelativeLayout.LayoutParams).marginEnd = (MyUtility.convertDpToPixel(15f))
                                }

                                holder.binding.textApp.apply {
                                    visibility = View.GONE
                                }
                            }

                            // Only the placeholder is restored on error; the label stays visible.
                            override fun onError(e: Exception) {
                                holder.binding.placeholderLayout.apply {
                                    visibility = View.VISIBLE
                                }
                            }
                        })

                    // The null parent and id 1 let the shared listener tell app taps apart from
                    // link taps, which use id 2.
                    holder.binding.imageViewApps.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            itemClickListener.onItemClick(null, view, position, 1.toLong())
                        }
                    })
                } else {
                    // Clears any listener left on a recycled view by an earlier bind with a valid
                    // URL.
                    imageViewApps.setOnClickListener(null)
                    placeholderLayout.apply {
                        visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FragmentAppsAdapterBinding>(
            LayoutInflater.from(parent.context), R.layout.fragment_apps_adapter, parent, false
        )

        return LinksViewHolder(binding)
    }

    /**
     * Copies data into items, then rebinds every row with notifyDataSetChanged.
     */
    override fun setData(data: ArrayList<ListOfApp>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    class LinksViewHolder(val binding: FragmentAppsAdapterBinding) : RecyclerView.ViewHolder(binding.root)
}
