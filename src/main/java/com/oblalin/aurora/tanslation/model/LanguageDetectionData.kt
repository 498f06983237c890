/*
 * Top-level detection response that maps the JSON "data" field to DetectionModel.
 */
package com.oblalin.aurora.tanslation.model

import com.google.gson.annotations.SerializedName

data class LanguageDetectionData(@SerializedName("data") val languageData:DetectionModel)
