/*
 * A key and its texts keyed by language, used as translation input.
 */
package com.oblalin.aurora.tanslation.model

data class TranslatedStringList(
    val key:String,
    val map:HashMap<String,String>
)
