package com.oblalin.aurora.Model

/**
 * One onboarding page: its title and subtitle text and the drawable and background resource ids.
 */
data class OnboardingModel(
        val illustrationBodyTitle: String,
        val drawableId: Int,
        val illustrationBodySubTitle: String,
        val backgroundId: Int
)
