/*
 * Data binding adapters that let layout attributes wire up ViewPagers, RecyclerViews and
 * ImageViews. Data attributes do not replace the adapter. They hand the bound value to whatever
 * adapter is already attached. The value is dropped if that adapter is unset or does not implement
 * BindableAdapter. A grid's column count is read from the LiveData once, at bind time.
 */
package com.oblalin.aurora.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

class BindingAdapters {

    companion object {
        @JvmStatic
        @BindingAdapter("setViewPagerProperties")
        fun <T> setViewPagerProperties(viewPager: ViewPager, t: T?) {
            // Null data is ignored, so the adapter keeps its current contents.
            t?.run {
                if(viewPager.adapter is BindableAdapter<*>) {
                    // The type argument is not checked at runtime, so the attached adapter must
                    // accept whatever type this attribute is bound to.
                    val adapter = viewPager.adapter as BindableAdapter<T?>
                    adapter.setData(t)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setRecyclerViewProperties")
        fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, t: T?) {
            t?.run {
                if(recyclerView.adapter is BindableAdapter<*>) {
                    // This is the same unchecked cast as the ViewPager case, and any other adapter
                    // type is skipped.
                    val adapter = recyclerView.adapter as BindableAdapter<T?>
                    adapter.setData(t)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("colSpam")
        fun setColSpam(recyclerView: RecyclerView, colSpam: MutableLiveData<Int?>) {
          // Only grid layouts have a span count, so any other layout manager is left untouched. A
          // null LiveData value falls back to 2 columns.
          if(recyclerView.layoutManager is GridLayoutManager){
              var gridLayoutManager  = recyclerView.layoutManager as  GridLayoutManager
              gridLayoutManager.setSpanCount(colSpam.value?:2)
          }
        }

       @JvmStatic
        @BindingAdapter("drawable")
        fun loadImage(view: ImageView, drawable: Drawable?) {
            // A null drawable leaves whatever image the view already shows.
            drawable?.let {
                view.setImageDrawable(it)
            }
        }

        @JvmStatic
        @BindingAdapter("setViewPagerAdapter")
        fun setViewPagerAdapter(viewPager: ViewPager, adapter: FragmentPagerAdapter) {
            viewPager.setAdapter(adapter)
        }


        @JvmStatic
        @BindingAdapter("setRecyclerAdapter")
        fun setRecyclerAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
            recyclerView.setAdapter(adapter)
        }

    }

}
