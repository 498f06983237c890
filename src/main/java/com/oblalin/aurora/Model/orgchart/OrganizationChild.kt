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
        val mine = user != null && MyUtility.isValidString(user.name)
        val theirs = other.user != null && MyUtility.isValidString(other.user.name)
        if(mine && theirs){
            return user.name.compareTo(other.user.name)
        }
        // A child whose user or name fails MyUtility.isValidString orders before one that passes;
        // two such children compare as equal.
        return mine.compareTo(theirs)
    }
}
