/*
 * Builds the onboarding pages by reading four parallel resource arrays (titles, subtitles, images
 * and backgrounds) at the same index. Each index becomes one OnboardingModel.
 */
package com.oblalin.aurora.helper

import android.content.res.Resources
import com.oblalin.aurora.Model.OnboardingModel
import com.oblalin.aurora.R

object OnboardingHelper {

    const val BACKGROUND_ID = "backgroundId"
    const val KEY_DRAWABLE_ID = "drawableID"
    const val KEY_TITLE = "title"
    const val KEY_DESCRIPTION = "subtitle"
    const val ONBORADING_SCREEN_TITLES_LENGTH = 5

    fun getOnboardingScreens(res: Resources): ArrayList<OnboardingModel> {

        val onboardingModels = arrayListOf<OnboardingModel>()

        val titlesArray = res.getStringArray(R.array.onboarding_screen_title)
        val subtitlesArray = res.getStringArray(R.array.onboarding_screen_subtitle)
        val imageIdsArray = res.obtainTypedArray(R.array.onboarding_screen_images)
        val backgroundResIdsArray = res.obtainTypedArray(R.array.onboarding_screen_background)
        // Reads exactly five entries whatever the array sizes, so every array needs at least five
        // items.
        for (i in 0 until ONBORADING_SCREEN_TITLES_LENGTH) {
            // An entry that is not a resource gives -1 instead.
            val drawableId = imageIdsArray.getResourceId(i, -1)
            val backgroundResId = backgroundResIdsArray.getResourceId(i, -1)
            onboardingModels.add(
                OnboardingModel(
                    titlesArray[i],
                    drawableId,
                    subtitlesArray[i],
                    backgroundResId
                )
            )
        }

        return onboardingModels
    }

}
