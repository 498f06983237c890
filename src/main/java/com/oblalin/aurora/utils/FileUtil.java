/*
 * Finds a file extension for a picked URI using Android's MimeTypeMap, from the provider's MIME
 * type or from the path.
 */
package com.oblalin.aurora.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * File helpers for picked media.
 */
public class FileUtil {

    /**
     * The file extension that fits the file's type ("mp4", "jpg", ...): from the content
     * provider's MIME type for content:// URIs, else from the file name. Null when unknown.
     */
    public static String getMimeType(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // The provider's MIME type, such as video/mp4, maps to "mp4". An unknown or null type
            // gives null.
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        }
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        // The path is made into a file: URL so getFileExtensionFromUrl can read it. That call
        // returns an empty string when the name has no extension.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        // Lowercased, so "PHOTO.JPG" gives "jpg".
        return extension == null || extension.isEmpty() ? null : extension.toLowerCase();
    }
}
