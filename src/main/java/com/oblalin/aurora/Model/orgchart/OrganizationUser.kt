/*
 * Holds one person's profile, which Gson fills from the user object of each OrganizationChild.
 */
package com.oblalin.aurora.Model.orgchart

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, so a key missing from the JSON can leave a String property
 * null despite its non-null type. OrganizationChild.compareTo therefore checks user for null and
 * tests its name with MyUtility.isValidString before sorting by name. Dates such as hireDate and
 * birthday stay raw strings and are not parsed here.
 */
data class OrganizationUser(@SerializedName("userId") val userId: String,
                            @SerializedName("url") val url: String,
                            @SerializedName("sfUserId") val sfUserId: String,
                            @SerializedName("phone") val phone: String,
                            @SerializedName("peopleId") val peopleId: String,
                            @SerializedName("nickname") val nickname: String,
                            @SerializedName("name") val name: String,
                            @SerializedName("mobile") val mobile: String,
                            @SerializedName("location") val location: String,
                            @SerializedName("isActive") val isActive: Boolean,
                            @SerializedName("img") val img: String,
                            @SerializedName("id") val id: String,
                            @SerializedName("hireDate") val hireDate: String,
                            @SerializedName("email") val email: String,
                            @SerializedName("birthday") val birthday: String,
                            @SerializedName("department") val department: String,
                            @SerializedName("title") val title: String)
