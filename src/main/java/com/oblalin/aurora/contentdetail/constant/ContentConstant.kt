/*
 * String key constants shared by the content detail code, such as ids, titles and flags. Each
 * value must match exactly on the side that writes it and the side that reads it.
 */
package com.oblalin.aurora.contentdetail.constant

const val comingFromNotification = "fromNotification"

const val isForContentApproval = "isForContentApproval"

const val id = "id"
const val target = "target"
const val siteid="siteid"
/**
 * The constant is named titles, but its value is the singular "title".
 */
const val titles="title"
const val PAGE_TITILE="pageTitle"
const val PAGE_BODY="pageBody"
const val contentID="contentId"
const val eventId="eventId"
const val contentTypeValue="contentType"
const val albumMediaIdValue="albumMediaId"

const val size = "size"
const val error = "error"
const val mobile="Mobile"
const val choice="choice"
const val includemedia="includemedia"
const val note="note"
