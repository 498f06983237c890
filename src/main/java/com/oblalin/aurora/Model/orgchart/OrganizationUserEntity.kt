package com.oblalin.aurora.Model.orgchart

import com.google.gson.f0.c_2

/**
 * Pairs a person with the siblings list for that level of the chart.
 */
data class OrganizationUserEntity(@c_2("siblings") val siblings : List<OrganizationChild>,
                            @c_2("person") val person : OrganizationChild)
