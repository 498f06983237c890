/*
 * Mutable carrier for one changed album item, its position and the album's approval state, all
 * filled through setters. The int and boolean fields start at 0 and false, and the item starts as
 * null.
 */
package com.oblalin.aurora.bus.event;

import com.oblalin.aurora.Model.ContentDetails.ContentDetail.AlbumMedia;

/**
 * An album item changed in the album viewer: its position in the album, the item itself and
 * whether the album is approved.
 */
public class AlbumDetailResultEvent {

    private int itemPosition;
    private boolean approved;
    /**
     * Despite its name, this field holds a single AlbumMedia, not a list.
     */
    private AlbumMedia albumList;

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public AlbumMedia getAlbumList() {
        return albumList;
    }

    public void setAlbumList(AlbumMedia albumList) {
        this.albumList = albumList;
    }
}
