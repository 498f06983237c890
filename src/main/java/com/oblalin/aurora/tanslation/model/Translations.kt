/*
 * A single translated text, read by getTranslatedString from the first entry.
 */
package com.oblalin.aurora.tanslation.model

data class Translations(val translatedText:String)
