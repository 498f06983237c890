/*
 * Room entity that exposes url, name and count through getters only, so code outside the class
 * cannot change them once the object exists.
 */
package com.oblalin.aurora.BackendOperations.database_room.Tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A popular search term of the organisation, with its link and how often it was searched.
 */
@Entity
public class PopularSearchResult {
    @PrimaryKey(autoGenerate = true)
    private int postion;
    private String url;
    private String name;
    /**
     * Boxed Integer, so a missing count is null rather than 0, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer count;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public Integer getCount() {
        return count;
    }
}
