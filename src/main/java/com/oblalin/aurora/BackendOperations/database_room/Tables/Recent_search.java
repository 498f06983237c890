/*
 * Room entity for one saved search entry, keyed by its name text rather than a generated number.
 * The other fields describe the matched item: content, site and person ids, its kind, image, start
 * time and access. They also hold the date of the save and a flag set through setRecent_orlocal.
 */
package com.oblalin.aurora.BackendOperations.database_room.Tables;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.Date;

/**
 * A recent global search entry, one row per name; a repeated name replaces the earlier entry.
 */
@Entity
public class Recent_search {
    /**
     * Room requires a String primary key to be non-null, so an entry whose name is null cannot be
     * stored. Two entries with equal names map to one row.
     */
    @PrimaryKey
    @NonNull
    private String name;
    private String name_type;
    /**
     * As in RecentTopics, Room stores this Date only through a registered type converter.
     */
    private Date date;
    private String contentId;
    /**
     * The column takes the field name with its is prefix, while the setter drops it. A primitive,
     * so an entry built without calling the setter holds false.
     */
    private boolean isRecent_orlocal;
    private String type;
    private String img;
    private String siteId;
    private String peopleId;
    /**
     * Kept as text, so Room compares and sorts it as a string, not as a point in time.
     */
    private String startsAt;
    private String access;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_type() {
        return name_type;
    }

    public void setName_type(String name_type) {
        this.name_type = name_type;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public boolean isRecent_orlocal() {
        return isRecent_orlocal;
    }

    public void setRecent_orlocal(boolean isRecent_orlocal) {
        this.isRecent_orlocal = isRecent_orlocal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }
}
