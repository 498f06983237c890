/*
 * Shows one onboarding page whose title, subtitle, illustration and background come from the
 * arguments bundle that newInstance builds. The keys written in newInstance must match the ones
 * read in onViewCreated, or the values arrive empty.
 */
package com.oblalin.aurora

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.oblalin.aurora.Model.OnboardingModel
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold

class OnboardingFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.onboadring_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, the views keep whatever the layout defines.
        arguments?.let {
            val title = it.getString("title")
            // The title is used as a format pattern filled with the app name, so a title "Welcome
            // to %s" shows the app name in place of %s. A missing title throws at title!!.
            requireView().findViewById<CustomTextView_Semibold>(R.id.tvOnboardingTitle).text = String.format(title!!, resources.getString(R.string.app_name))
            requireView().findViewById<CustomTextView_Regular>(R.id.tvOnboardingDescription).text =
                    it.getString("subtitle")
            // A missing key reads as 0 from getInt.
            requireView().findViewById<ImageView>(R.id.ivbg).setBackgroundResource(it.getInt("backgroundId"))
            requireView().findViewById<ImageView>(R.id.ivOnboarding).setImageResource(it.getInt("drawableID"))
        }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * The page data travels in arguments rather than fields, so the system can recreate the
         * fragment with the same page.
         */
        fun newInstance(model: OnboardingModel): OnboardingFragment {
            val bundle = Bundle()
            bundle.putString("title", model.illustrationBodyTitle)
            bundle.putInt("drawableID", model.drawableId)
            bundle.putString("subtitle", model.illustrationBodySubTitle)
            bundle.putInt("backgroundId", model.backgroundId)
            val fragment = OnboardingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
