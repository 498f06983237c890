/*
 * Holds one labelled profile field that Gson fills from the JSON keys label, value, isHtml and id.
 */
package com.oblalin.aurora.modelnew.home.profileRedesign

import com.google.gson.annotations.SerializedName

data class CustomFieldsModel (
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("isHtml")
    val isHtml: Boolean,
    @SerializedName("id")
    val id: String
)
