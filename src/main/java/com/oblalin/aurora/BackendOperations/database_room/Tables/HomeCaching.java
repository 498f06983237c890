package com.oblalin.aurora.BackendOperations.database_room.Tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The last answer of a screen kept for offline use: JSON text stored under a type key (for example
 * "HomeTable" for the home dashboard, "alertData" for the alerts). One row per type.
 */
@Entity
public class HomeCaching {
    @PrimaryKey(autoGenerate = true)
    private int postion;
    /**
     * type carries no unique index here, so keeping a single row per type relies on the code that
     * writes rows.
     */
    private String type;
    private String dataJson;

    public HomeCaching(String type, String dataJson) {
        this.type = type;
        this.dataJson = dataJson;
    }

    public int getPostion() {
        return postion;
    }

    public String getType() {
        return type;
    }

    public String getDataJson() {
        return dataJson;
    }
}
