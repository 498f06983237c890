/*
 * Room type converter that stores an ImgFile as Gson JSON text in one column and rebuilds it on
 * read.
 */
package com.oblalin.aurora.BackendOperations.database_room.Tables;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.oblalin.aurora.modelnew.home.siteListing.ImgFile;

/**
 * Stores a person's cover image file as its JSON text; null stays null both ways.
 */
public class CoverImageDataConverter {

    /**
     * Instance field with non-static methods, so Room must construct this converter before calling
     * it, unlike the static converters beside it.
     */
    private final Gson gson = new Gson();

    @TypeConverter
    public String fromCountryLangList(ImgFile coverImageFile) {
        return coverImageFile == null ? null : gson.toJson(coverImageFile);
    }

    @TypeConverter
    public ImgFile toCountryLangList(String data) {
        return data == null ? null : gson.fromJson(data, ImgFile.class);
    }
}
