/*
 * Reads a picked file's details through the content resolver for content Uris, and straight from
 * the file system otherwise. getFileName asks the provider for the display name and falls back to
 * the Uri's last path segment. getUriFileDescriptor starts from that name and fills in size, path,
 * extension and whether the type is supported. Both close their cursors through use.
 */
package com.oblalin.aurora.Navigationdrawer.Feed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.oblalin.aurora.Navigationdrawer.Feed.model.UriFileDescriptor
import java.io.File

/**
 * Name, size, type and path of a file the user picked for a feed post (a content:// or file://
 * Uri), as the video upload needs them.
 */
object FileAttachmentPath {

    /**
     * The name the content provider shows for the Uri (a file Uri: the file's name); else the last
     * segment of its path.
     */
    fun getFileName(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            // use closes the cursor even when the return inside it leaves the function.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0)
                }
            }
        }
        return uri.lastPathSegment ?: ""
    }

    /**
     * fileSize from the provider's size column or the file's length (0 when unknown);
     * fileExtenstion from the name, else from the provider's mime type; isFileSupported when the
     * file is a picture or a video; filePath the file's path: a file Uri's path, the media
     * provider's data column, else the Uri itself (no file: the upload then copies the content).
     */
    fun getUriFileDescriptor(context: Context, uri: Uri): UriFileDescriptor {
        val descriptor = UriFileDescriptor(fileName = getFileName(context, uri))
        val mimeType: String?
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            // The Uri string stands as the path unless the media provider's data column gives one.
            descriptor.filePath = uri.toString()
            // A null projection returns every column, and getColumnIndex gives -1 for a column the
            // provider lacks, so each value is read only when its column exists and is not null.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val size = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (size >= 0 && !cursor.isNull(size)) descriptor.fileSize = cursor.getLong(size)
                    val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (data >= 0 && !cursor.isNull(data)) descriptor.filePath = cursor.getString(data)
                }
            }
            mimeType = context.contentResolver.getType(uri)
        } else {
            // A missing file gives length 0 from File.length; no mime type is known here, so the
            // type is worked out from the extension below.
            val file = File(uri.path ?: "")
            descriptor.fileSize = file.length()
            descriptor.filePath = file.path
            mimeType = null
        }
        // The text after the last dot in lower case, e.g. "Clip.MP4" gives "mp4"; a name without a
        // dot gives an empty string, which falls back to the mime type's extension.
        val extension = descriptor.fileName?.substringAfterLast('.', "")?.lowercase()
        descriptor.fileExtenstion = if (!extension.isNullOrEmpty()) extension
            else MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        val type = mimeType ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(descriptor.fileExtenstion)
        // The provider's mime type wins over the extension's, e.g. a content Uri typed video/mp4
        // counts as supported even when its name has no extension.
        descriptor.isFileSupported = type != null && (type.startsWith("image/") || type.startsWith("video/"))
        return descriptor
    }
}
