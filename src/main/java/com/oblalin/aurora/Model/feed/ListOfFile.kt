/*
 * Holds one feed attachment as mutable fields that default to null, zero or false, except
 * thumbnail, which starts as a fixed non-null URL string, and videoStatus, which starts at 1.
 */
package com.oblalin.aurora.Model.feed

/**
 * Equal field values make two instances compare equal, and copy() can change single fields;
 * videoProvider is the only read-only field.
 */
data class ListOfFile(
        var url: String? = null,
        var type: String? = null,
        var thumbnail: String? = "https://placeholder.example",
        var size: Int = 0,
        var videoStatus: Int=1,
        var name: String? = null,
        var title: String? = null,
        var isImage: Boolean = false,
        var isDownloadableOniOS: Boolean = false,
        var isAccessible: Boolean = false,
        var id: String? = null,
        var provider: String? = null,
        var context: String? = null,
        var fileExtension: String? = null,
        var downloadURL: String? = null,
        var rootDirectory: String? = null,
        val videoProvider: String? = null,
        var videoId:String? = null,
        var isVideo:Boolean=false
)
