/*
 * Screen shown after a language change. It names the selected language in its body text, colors
 * the restart button and skip text with the stored brand color, and handles both taps in one click
 * listener. Restart logs the event, launches SplashActivity in a new task and ends the process,
 * while skip only closes this screen.
 */
package com.oblalin.aurora.i10

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.oblalin.aurora.R
import com.oblalin.aurora.Navigationdrawer.Appinitialzation.SplashActivity
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold

class LocaleChangedActivity:LocaleActivity(),View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.oblalin.aurora.R.layout.activity_locale_changed)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<LinearLayout>(com.oblalin.aurora.R.id.btn_restart).setOnClickListener(this)
        findViewById<LinearLayout>(com.oblalin.aurora.R.id.btn_restart).setBackgroundColor(SharedPreferencesManager.getBrandColor())

        findViewById<CustomTextView_Semibold>(com.oblalin.aurora.R.id.tv_skip).setOnClickListener(this)
        findViewById<CustomTextView_Semibold>(com.oblalin.aurora.R.id.tv_skip).setTextColor(SharedPreferencesManager.getBrandColor())

        val string = LocaleManager().getLanguageText(this);
        // The language text from LocaleManager fills the placeholder in language_changed_subtitle.
        findViewById<CustomTextView_Regular>(com.oblalin.aurora.R.id.tv_locale_changed_body).text = resources.getString(com.oblalin.aurora.R.string.language_changed_subtitle,string)
    }

    private fun restartApp() {
        BugFenderUtil.logData(BugFenderUtil.Modulelogout,"splashactivity called in localechangedactivity")
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
        // Exiting after startActivity ends the whole process, so nothing held in memory by this
        // run carries into the relaunched splash screen.
        Runtime.getRuntime().exit(0)
    }

    override fun onClick(p0: View?) {
        // A null view gives a null id, which matches neither branch, so nothing happens.
        when(p0?.id){
            R.id.btn_restart->{
                restartApp()
            }
            R.id.tv_skip->{
                finish()
            }
        }
    }
}
