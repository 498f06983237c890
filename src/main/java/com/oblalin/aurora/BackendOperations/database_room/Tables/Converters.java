/*
 * Room type converter that maps a Date to a nullable Long column of epoch milliseconds; the
 * methods are instance methods, so Room creates a Converters object to call them.
 */
package com.oblalin.aurora.BackendOperations.database_room.Tables;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date as its milliseconds since the epoch; null stays null both ways.
 */
public class Converters {

    @TypeConverter
    public Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
