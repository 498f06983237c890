package com.oblalin.aurora.BackendOperations.database_room.Tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A recent file search of the feed's file attachment picker, stored as JSON; the newest has the
 * highest postion.
 */
@Entity
public class FileAttachmentRecentSearches {
    /**
     * Leave postion at 0 on insert so Room generates the key; a non-zero value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int postion;
    private String dataJson;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }
}
