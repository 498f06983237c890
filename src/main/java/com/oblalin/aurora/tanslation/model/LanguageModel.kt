/*
 * One detected language, read by fetchSourceLanguage from the first detection.
 */
package com.oblalin.aurora.tanslation.model

data class LanguageModel(
    val language:String
)
