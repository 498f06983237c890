/*
 * Serves onboarding pages to a ViewPager, creating an OnboardingFragment for each position from
 * the OnboardingModel at that index.
 */
package com.oblalin.aurora

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.oblalin.aurora.Model.OnboardingModel
import com.oblalin.aurora.utils.BaseFragment

class OnboardingViewPagerAdapter(fragmentManager: FragmentManager,
                                 val mContext: Context,
                                 private val onboardingScreenList: ArrayList<OnboardingModel>)
    : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(i: Int): BaseFragment {
        return OnboardingFragment.newInstance(onboardingScreenList.get(i))
    }

    /**
     * The count is fixed at five, so the list must hold at least five models or getItem fails when
     * indexing.
     */
    override fun getCount(): Int {
        return 5
    }
}
