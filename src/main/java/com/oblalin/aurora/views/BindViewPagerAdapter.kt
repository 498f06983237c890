/*
 * Shows fragments as swipeable pages, keeping fragments and their page titles in two parallel
 * lists indexed by page position. setData appends only fragments it does not already hold and
 * refreshes the pager only when something was added, so passing the same list again changes
 * nothing. The untyped setData casts its argument and forwards it to the typed one.
 */
package com.oblalin.aurora.views

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.oblalin.aurora.binding.BindableAdapter
import com.oblalin.aurora.utils.BaseFragment

class BindViewPagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), BindableAdapter<Any?> {
    private val fragmentList = mutableListOf<BaseFragment>()
    private val titleList = mutableListOf<String>()


    fun clear() {
        fragmentList.clear()
        titleList.clear()
    }

    override fun getItem(position: Int): BaseFragment  = fragmentList[position]


    override fun getCount(): Int = fragmentList.size


    override fun getPageTitle(position: Int): CharSequence? =titleList[position]


    @Suppress("UNCHECKED_CAST")
    fun setData(data: ArrayList<Pair<BaseFragment, String>>) {
        // in case of getting same list as previous one

        var isChanged = false
        data.forEach {
            // Membership is checked by fragment alone, so a fragment that is already held keeps
            // its first title even if a later pair gives it a new one.
            if (!fragmentList.contains(it.first)) {
                fragmentList.add(it.first)
                titleList.add(it.second)
                isChanged = true
            }
        }
        if (isChanged) notifyDataSetChanged()

    }

    override fun setData(data: Any?) {
        setData(data as ArrayList<Pair<BaseFragment, String>>)
    }


}
