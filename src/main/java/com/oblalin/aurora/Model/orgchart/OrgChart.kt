package com.oblalin.aurora.Model.orgchart

import com.google.gson.f0.c_2

/**
 * Top-level response envelope for the org chart; the chart data itself is in result, and the other
 * fields are kept as plain strings.
 */
data class OrgChart(@c_2("status") val status : String,
                    @c_2("result") val result : OrganizationResult,
                    @c_2("responseTimeStamp") val responseTimeStamp : String,
                    @c_2("message") val message : String)
