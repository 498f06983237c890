/*
 * Holds the nested detection lists read from a language detection response.
 */
package com.oblalin.aurora.tanslation.model

data class DetectionModel(
    val detections: List<List<LanguageModel>>
)
