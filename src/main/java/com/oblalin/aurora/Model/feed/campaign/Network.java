/*
 * hasShared reads false when the key is absent; its setter lets the flag be changed on the parsed
 * object.
 */
package com.oblalin.aurora.Model.feed.campaign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the viewer has shared the campaign on this network.
 */
public class Network {
    @SerializedName("hasShared")
    @Expose
    private boolean hasShared;

    public boolean getHasShared() {
        return hasShared;
    }

    public void setHasShared(boolean hasShared) {
        this.hasShared = hasShared;
    }
}
