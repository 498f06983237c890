/*
 * Chooses the first screen for a signed-out user and returns the intent without starting it, so
 * the caller controls extras and flags.
 */
package com.oblalin.aurora.utils

import android.app.Activity
import android.content.Intent

import com.oblalin.aurora.Navigationdrawer.Appinitialzation.EmailVerificationActivity
import com.oblalin.aurora.OnboradingActivity
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager

/**
 * Where a user who is not signed in goes from the launcher (or the deep-link handler): the
 * onboarding pages until they have been seen once, then the sign-in screen. A start after a forced
 * update ("appUpdate") goes to the onboarding pages, which show the update dialog. The caller adds
 * its extras ("logout", "salesforceemail") and starts the intent.
 */
fun handleLoginRedirection(activity: Activity): Intent {
    // A missing launch intent and a missing extra both count as false.
    val appUpdate = activity.intent?.getBooleanExtra("appUpdate", false) ?: false
    // The update flag is tested first, so onboarding appears even after the tutorials were seen.
    // For example, appUpdate=true with tutorials shown still gives OnboradingActivity, and the
    // flag is passed on to it.
    return if (appUpdate || !SharedUserPreferencesManager.getInstance().getIsOnboardingTutorialsShown()) {
        Intent(activity, OnboradingActivity::class.java).putExtra("appUpdate", appUpdate)
    } else {
        Intent(activity, EmailVerificationActivity::class.java)
    }
}
