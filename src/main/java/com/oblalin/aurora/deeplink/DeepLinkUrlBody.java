/*
 * Gson request body for getDeepLinkParsedURL.
 */
package com.oblalin.aurora.deeplink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the deep-link service: the whole link that opened the app.
 */
public class DeepLinkUrlBody {

    @SerializedName("url")
    @Expose
    private final String url;

    /**
     * The url is sent as given. Under Gson's default settings, a null url is left out of the JSON.
     */
    public DeepLinkUrlBody(String url) {
        this.url = url;
    }
}
