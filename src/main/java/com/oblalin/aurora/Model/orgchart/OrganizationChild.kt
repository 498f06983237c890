package com.oblalin.aurora.Model.orgchart

import com.google.gson.annotations.SerializedName
import com.oblalin.aurora.utils.MyUtility

data class OrganizationChild(
    @SerializedName("user") val user: OrganizationUser,
    @SerializedName("childCount") val childCount: Int
) : Comparable<OrganizationChild> {
    /**
     * Orders children by user name using String.compareTo, which is case-sensitive.
     */
    override fun compareTo(other: OrganizationChild): Int {
        if(user != null && other.user != null &&
            (MyUtility.isValidString(user.name) && MyUtility.isValidString(other.user.name))){
            return user.name.compareTo(other.user.name)
        }
        // When either user or either name fails MyUtility.isValidString, this child always reports
        // itself as smaller.
        return -1
    }
}
