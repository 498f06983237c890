/*
 * Mutable data holder describing one file by name, support flag, size, extension and path, with
 * every field defaulting to null or 0.
 */
package com.oblalin.aurora.Navigationdrawer.Feed.model

data class UriFileDescriptor(var fileName: String? = null,
                            var isFileSupported: Boolean? = null,
                            var fileSize: Long = 0L,
                            var fileExtenstion: String? = null,
                            var filePath: String? = null)
