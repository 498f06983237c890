/*
 * Each network is a separate Network object read from the facebook, twitter or linkedin key; a
 * missing key makes that getter return null, so check it before calling getHasShared.
 */
package com.oblalin.aurora.Model.feed.campaign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The networks a campaign can be shared on.
 */
public class Networks {
    @SerializedName("facebook")
    @Expose
    private Network facebook;
    @SerializedName("twitter")
    @Expose
    private Network twitter;
    @SerializedName("linkedin")
    @Expose
    private Network linkedin;

    public Network getFacebook() {
        return facebook;
    }

    public Network getTwitter() {
        return twitter;
    }

    public Network getLinkedin() {
        return linkedin;
    }
}
