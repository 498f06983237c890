/*
 * Data binding adapter for the "setTabs" attribute that adds a tab to a CustomTabLayout for each
 * title string in the bound LiveData.
 */
package com.oblalin.aurora.binding

import androidx.lifecycle.MutableLiveData

import com.oblalin.aurora.views.CustomTabLayout

class BidingProperty {
    companion object{
        @JvmStatic
        @androidx.databinding.BindingAdapter("setTabs")
        fun addTab(tabs:CustomTabLayout,tabTitileList:MutableLiveData<ArrayList<String>>) {
            // When the LiveData holds null, no tabs are added.
            tabTitileList.value?.forEach {
                tabs.addTab(tabs.newTab().setText(it))
            }
        }
    }
}
