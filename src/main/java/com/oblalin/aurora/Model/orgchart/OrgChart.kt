/*
 * Gson maps the org chart response envelope onto this class.
 */
package com.oblalin.aurora.Model.orgchart

import com.google.gson.annotations.SerializedName

/**
 * result holds the chart, while status, message and responseTimeStamp stay raw strings.
 */
data class OrgChart(@SerializedName("status") val status : String,
                    @SerializedName("result") val result : OrganizationResult,
                    @SerializedName("responseTimeStamp") val responseTimeStamp : String,
                    @SerializedName("message") val message : String)
