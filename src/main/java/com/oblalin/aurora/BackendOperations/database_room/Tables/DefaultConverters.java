/*
 * Room type converters that turn an ImgFile into Gson JSON text and back, through static methods
 * that Room calls without an instance.
 */
package com.oblalin.aurora.BackendOperations.database_room.Tables;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.oblalin.aurora.modelnew.home.siteListing.ImgFile;

/**
 * Stores a site's ImgFile as its JSON text; null stays null both ways.
 */
public class DefaultConverters {

    private static final Gson gson = new Gson();

    @TypeConverter
    public static String myObjectsToStoredString(ImgFile imgFile) {
        return imgFile == null ? null : gson.toJson(imgFile);
    }

    @TypeConverter
    public static ImgFile storedStringToMyObjects(String data) {
        // Malformed stored text makes Gson throw a syntax exception rather than return null.
        return data == null ? null : gson.fromJson(data, ImgFile.class);
    }
}
