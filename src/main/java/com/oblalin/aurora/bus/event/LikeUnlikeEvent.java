/*
 * Mutable pair of an item id and its like state after the action, both filled through setters;
 * liked is false until set.
 */
package com.oblalin.aurora.bus.event;

/**
 * New like state of the content or file with the given id.
 */
public class LikeUnlikeEvent {

    private String id;
    private boolean liked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
