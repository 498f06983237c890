/*
 * Shows a list of links. Each row's binding gets the LaunchpadViewModel and its ListOfLink from
 * the view model's links LiveData, and taps on the link text go to the supplied listener with id
 * 2. setData replaces items, which sets only the row count, and redraws every row.
 */
package com.oblalin.aurora.launchpad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.oblalin.aurora.R
import com.oblalin.aurora.binding.BindableAdapter
import com.oblalin.aurora.databinding.FragmentLinksAdapterBinding
import com.oblalin.aurora.launchpad.model.ListOfLink
import com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel

import java.util.ArrayList

class LinksLaunchpadAdapter(
    private val viewModel: LaunchpadViewModel,
    private val itemClickListener: AdapterView.OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BindableAdapter<ArrayList<ListOfLink>> {

    val items = ArrayList<ListOfLink>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AppsViewHolder) {
            // Gives the layout's binding expressions access to the view model.
            holder.binding.launchpadViewModel = viewModel
            // Is null when the LiveData has no value yet.
            holder.binding.listOfLink = viewModel.getLinksLiveData().value?.get(position)

            holder.binding.textLink.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Id 2 marks a link tap, and position is the one captured when the row was
                    // bound.
                    itemClickListener.onItemClick(null, view, position, 2.toLong())
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FragmentLinksAdapterBinding>(
            LayoutInflater.from(parent.context), R.layout.fragment_links_adapter, parent, false
        )

        return AppsViewHolder(binding)
    }

    /**
     * items only sets getItemCount; the row content is read from the LiveData.
     */
    override fun setData(data: ArrayList<ListOfLink>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    class AppsViewHolder(val binding: FragmentLinksAdapterBinding)
        : RecyclerView.ViewHolder(binding.root)
}
