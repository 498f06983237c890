/*
 * Top-level translation response whose data holds the translation list.
 */
package com.oblalin.aurora.tanslation.model

data class TranslationObject (
    val data:TranslationData
)
