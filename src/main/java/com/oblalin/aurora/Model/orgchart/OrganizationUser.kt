package com.oblalin.aurora.Model.orgchart

import com.google.gson.f0.c_2

/**
 * One person in the chart. Dates, contact details and ids are all kept as strings exactly as
 * received; only isActive is typed. name is the field OrganizationChild uses for ordering.
 */
data class OrganizationUser(@c_2("userId") val userId: String,
                            @c_2("url") val url: String,
                            @c_2("sfUserId") val sfUserId: String,
                            @c_2("phone") val phone: String,
                            @c_2("peopleId") val peopleId: String,
                            @c_2("nickname") val nickname: String,
                            @c_2("name") val name: String,
                            @c_2("mobile") val mobile: String,
                            @c_2("location") val location: String,
                            @c_2("isActive") val isActive: Boolean,
                            @c_2("img") val img: String,
                            @c_2("id") val id: String,
                            @c_2("hireDate") val hireDate: String,
                            @c_2("email") val email: String,
                            @c_2("birthday") val birthday: String,
                            @c_2("department") val department: String,
                            @c_2("title") val title: String)
