/*
 * Holds one media record as an immutable value; every field is a non-null constructor property
 * with no default, so any caller building one must supply all of them.
 */
package com.oblalin.aurora.update.model

import com.oblalin.aurora.Model.SimpplrModel

/**
 * As a data class, equals, hashCode, toString and copy cover every property listed here, so two
 * instances are equal only when all fields match. operationAttributes is typed List<Any>, so its
 * elements get no type checking here.
 */
data class MediaParams(
        val mediaType: Int,
        val conversionQuality: Int,
        val sourceType: String,
        val dataUrl: String,
        val plays: Int,
        val views: Int,
        val duration: Int,
        val msDuration: Int,
        val id: String,
        val name: String,
        val description: String,
        val partnerId: Int,
        val userId: String,
        val creatorId: String,
        val status: Int,
        val moderationStatus: Int,
        val moderationCount: Int,
        val type: Int,
        val createdAt: Long,
        val updatedAt: Long,
        val rank: Int,
        val totalRank: Int,
        val votes: Int,
        val downloadUrl: String,
        val searchText: String,
        val licenseType: Int,
        val version: Int,
        val thumbnailUrl: String,
        val accessControlId: Int,
        val replacementStatus: Int,
        val partnerSortValue: Int,
        val conversionProfileId: Int,
        val rootEntryId: String,
        val operationAttributes: List<Any>,
        val entitledUsersEdit: String,
        val entitledUsersPublish: String,
        val entitledUsersView: String,
        val capabilities: String,
        val displayInSearch: String,
        val objectType: String
) : SimpplrModel()
