/*
 * Room type converters that serialise a Category to Gson JSON text and back, so one text column
 * can hold the whole object.
 */
package com.oblalin.aurora.BackendOperations.database_room.Tables;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.oblalin.aurora.modelnew.home.siteListing.Category;

/**
 * Stores a site's Category as its JSON text; null stays null both ways.
 */
public class CategoryConverters {

    /**
     * Gson keeps no per-call state here, so both static methods share one instance.
     */
    private static final Gson gson = new Gson();

    @TypeConverter
    public static String myObjectsToStoredString(Category category) {
        return category == null ? null : gson.toJson(category);
    }

    @TypeConverter
    public static Category storedStringToMyObjects(String data) {
        return data == null ? null : gson.fromJson(data, Category.class);
    }
}
