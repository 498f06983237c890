package com.oblalin.aurora.Model.ContentDetails.ContentDetail

/**
 * The content detail reply (status, message, result) is the same envelope that the album viewer
 * already reads as album.model.ContentDetail, so the page screens use that class under this name.
 */
typealias ContentDetail = com.oblalin.aurora.album.model.ContentDetail
