/*
 * Translation result list, mapped from the JSON "translations" field.
 */
package com.oblalin.aurora.tanslation.model

import com.google.gson.annotations.SerializedName

data class TranslationData(
    @SerializedName("translations")
    val translationsList:List<Translations>
)
