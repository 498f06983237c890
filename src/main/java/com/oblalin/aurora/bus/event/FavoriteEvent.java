/*
 * Mutable record of one item's id, its new favourite state and whether the change came from a
 * detail screen, all filled through setters.
 */
package com.oblalin.aurora.bus.event;

/**
 * Favourite state of one item (content, file, person or site) after a (un)favourite action.
 * fromContentDetail marks a change made on a detail screen, which listing screens apply later.
 */
public class FavoriteEvent {

    private String id;
    /**
     * True when the action marked the item as favourite, false when it removed the mark; false
     * until set.
     */
    private boolean isMarkingFavorite;
    private boolean fromContentDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsMarkingFavorite() {
        return isMarkingFavorite;
    }

    public void setIsMarkingFavorite(boolean isMarkingFavorite) {
        this.isMarkingFavorite = isMarkingFavorite;
    }

    public boolean isFromContentDetail() {
        return fromContentDetail;
    }

    public void setFromContentDetail(boolean fromContentDetail) {
        this.fromContentDetail = fromContentDetail;
    }
}
