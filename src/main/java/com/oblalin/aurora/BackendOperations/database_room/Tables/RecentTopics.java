/*
 * Room entity: each instance is one row of a table named after the class, one column per field.
 * Room writes and loads every field through its getter and setter pair, so a stored field needs
 * both.
 */
package com.oblalin.aurora.BackendOperations.database_room.Tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.Date;

/**
 * A recently used topic, newest date first.
 */
@Entity
public class RecentTopics {
    /**
     * With autoGenerate, Room treats a key of 0 as unset on insert and assigns the next row id. An
     * object left at the default 0 becomes a new row, while a nonzero postion is inserted as
     * given.
     */
    @PrimaryKey(autoGenerate = true)
    private int postion;
    private String userId;
    private String url;
    private String type;
    private String name;
    private String img;
    private String department;
    private String id;
    /**
     * Room can store a Date only through a registered type converter.
     */
    private Date date;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
