/*
 * Shows a theme settings screen with three rows (system default, light, dark). When the view is
 * built, it marks the row for the saved choice. Tapping a row switches the app-wide night mode.
 * onCreateView inflates the layout and reads the saved mode code 0, 1 or 2 from
 * SharedPreferencesManager. It then highlights the matching row through changeCheckViewUI and
 * changeTextViewUI, which take the chosen view first and the other two after. Each row's click
 * listener applies the mode with AppCompatDelegate, saves the code and reports the choice through
 * sendMixPanelEvent. The brand colour from SharedPreferencesManager tints the toolbar, the chosen
 * label and the chosen check mark.
 */
package com.oblalin.aurora.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.oblalin.aurora.R
import com.oblalin.aurora.utils.Analytics.MixPanelEvents
import com.oblalin.aurora.utils.Analytics.MixpanelManager
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.manager.SharedPreferencesManager

import java.lang.ref.WeakReference

import org.json.JSONObject

class SettingsFragment : BaseFragment() {
    /**
     * Holds the inflated root; every use unwraps it with !!, so a null reference or a cleared
     * referent throws.
     */
    var rootView: WeakReference<View?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the view is not attached here; the fragment framework
        // attaches the returned view.
        rootView = WeakReference(inflater.inflate(R.layout.activity_settings, null))

        rootView!!.get()!!.findViewById<Toolbar>(com.oblalin.aurora.R.id.toolbar).setBackgroundColor(SharedPreferencesManager.getBrandColor())

        rootView!!.get()!!.findViewById<RelativeLayout>(com.oblalin.aurora.R.id.backbutton_action).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // The back arrow hands off to the activity's back handling instead of popping the
                // fragment itself.
                requireActivity().onBackPressed()
            }
        })

        val selectedDefaultCheckBox = rootView!!.get()!!.findViewById<ImageView>(R.id.checkDefault)
        val selectedLightCheckBox = rootView!!.get()!!.findViewById<ImageView>(R.id.checkLight)
        val selectedDarkCheckBox = rootView!!.get()!!.findViewById<ImageView>(R.id.checkDark)

        val systemDefaultTextView = rootView!!.get()!!.findViewById<TextView>(R.id.systemDefaultTextView)
        val lightTextView = rootView!!.get()!!.findViewById<TextView>(R.id.lightTextView)
        val darkTextView = rootView!!.get()!!.findViewById<TextView>(R.id.darkTextView)

        val defaultTextViewLayout = rootView!!.get()!!.findViewById<LinearLayout>(R.id.defaultParentLayout)
        val lightTextViewLayout = rootView!!.get()!!.findViewById<LinearLayout>(R.id.lightParentLayout)
        val darkTextViewLayout = rootView!!.get()!!.findViewById<LinearLayout>(R.id.darkParentLayout)

        //System Default
        if (SharedPreferencesManager.getSelectedSettingsDarkMode() == 0) {
            // Codes 0, 1 and 2 map to default, light and dark; any other stored value matches no
            // branch and leaves the rows as the layout defines them.
            changeCheckViewUI(selectedDefaultCheckBox, selectedLightCheckBox, selectedDarkCheckBox)
            changeTextViewUI(systemDefaultTextView, lightTextView, darkTextView)
        }
        //Light mode
        else if (SharedPreferencesManager.getSelectedSettingsDarkMode() == 1) {
            changeCheckViewUI(selectedLightCheckBox, selectedDefaultCheckBox, selectedDarkCheckBox)
            changeTextViewUI(lightTextView, systemDefaultTextView, darkTextView)
        }
        //Dark mode
        else if (SharedPreferencesManager.getSelectedSettingsDarkMode() == 2) {
            changeCheckViewUI(selectedDarkCheckBox, selectedLightCheckBox, selectedDefaultCheckBox)
            changeTextViewUI(darkTextView, lightTextView, systemDefaultTextView)

        }
        // Each listener first restyles the rows, then sets the night mode, then persists the code.
        // The stored code and the AppCompatDelegate constant differ only for system default: 0 is
        // saved, while the mode constant is -1.
        defaultTextViewLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                changeCheckViewUI(selectedDefaultCheckBox, selectedLightCheckBox, selectedDarkCheckBox)
                changeTextViewUI(systemDefaultTextView, lightTextView, darkTextView)
                // night mode follows the system setting
                AppCompatDelegate.setDefaultNightMode(-1)
                // Saved as 0 rather than -1 so that the branch at view creation finds it.
                SharedPreferencesManager.getInstance().setSelectedSettingsDarkMode(0)
                sendMixPanelEvent(MixPanelEvents.themeSettings, "system_settings")
            }
        })
        lightTextViewLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                changeCheckViewUI(selectedLightCheckBox, selectedDefaultCheckBox, selectedDarkCheckBox)
                changeTextViewUI(lightTextView, systemDefaultTextView, darkTextView)
                // night mode off
                AppCompatDelegate.setDefaultNightMode(1)
                SharedPreferencesManager.getInstance().setSelectedSettingsDarkMode(1)
                sendMixPanelEvent(MixPanelEvents.themeSettings, "light")
            }
        })
        darkTextViewLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                changeCheckViewUI(selectedDarkCheckBox, selectedLightCheckBox, selectedDefaultCheckBox)
                changeTextViewUI(darkTextView, lightTextView, systemDefaultTextView)
                // night mode on
                AppCompatDelegate.setDefaultNightMode(2)
                SharedPreferencesManager.getInstance().setSelectedSettingsDarkMode(2)
                sendMixPanelEvent(MixPanelEvents.themeSettings, "dark")
            }
        })

        return rootView!!.get()

    }


    /**
     * The first argument gets the brand colour and a bold face; the other two get black_90 and a
     * regular face. The caller's argument order alone decides which row looks selected. Typefaces
     * are looked up by file name in TypefaceCache on every call.
     */
    fun changeTextViewUI(
        selectedTextView: TextView,
        unselectedTextView: TextView,
        unselectedTextView2: TextView
    ) {
        selectedTextView.setTextColor(SharedPreferencesManager.getBrandColor())
        unselectedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_90))
        unselectedTextView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_90))
        selectedTextView.setTypeface(font.typeface.cache.TypefaceCache.getInstance(context).getTypeface("Roboto-Bold.ttf"))
        unselectedTextView.setTypeface(font.typeface.cache.TypefaceCache.getInstance(context).getTypeface("Roboto-Regular.ttf"))
        unselectedTextView2.setTypeface(font.typeface.cache.TypefaceCache.getInstance(context).getTypeface("Roboto-Regular.ttf"))

    }

    /**
     * Hides the other two marks with INVISIBLE, not GONE, so they keep their space and the rows do
     * not shift. SRC_ATOP tints only the shown mark's opaque pixels with the brand colour.
     */
    private fun changeCheckViewUI(
        selectedCheckBox: ImageView,
        unSelectedCheckBox: ImageView,
        unSelectedCheckBox2: ImageView
    ) {
        selectedCheckBox.visibility = View.VISIBLE
        unSelectedCheckBox.visibility = View.INVISIBLE
        unSelectedCheckBox2.visibility = View.INVISIBLE
        selectedCheckBox.setColorFilter(
            (SharedPreferencesManager.getBrandColor()),
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Builds a one-key payload, for example {"theme_setting": "dark"}, and sends it with the given
     * event.
     */
    private fun sendMixPanelEvent(event: MixPanelEvents, theme: String) {
        val jsonObject = JSONObject()
        // If put throws, the error is printed and logged through BugFenderUtil, and the event
        // below is still sent with an empty payload.
        try {
            jsonObject.put("theme_setting", theme)
        } catch (e: Exception) {
            e.printStackTrace()
            BugFenderUtil.logErrorModule(e)
        }
        MixpanelManager.getMixpanelManager().sendEventFor(event, jsonObject)
    }

}
