/*
 * Groups one person with a siblings list, both held as OrganizationChild.
 */
package com.oblalin.aurora.Model.orgchart

import com.google.gson.annotations.SerializedName

data class OrganizationUserEntity(@SerializedName("siblings") val siblings : List<OrganizationChild>,
                            @SerializedName("person") val person : OrganizationChild)
