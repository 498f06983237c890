/*
 * Gson model of the deep-link answer. Members of the answer other than result are dropped when it
 * is parsed.
 */
package com.oblalin.aurora.deeplink;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The deep-link service's answer. result is kept as the JSON object it came as: the screens pass
 * it on as JSON text (extra deepLinkJSON) to the internal-link handler, which reads its fields.
 */
public class DeepLinkModel {

    @SerializedName("result")
    @Expose
    private JsonObject result;

    /**
     * This is null when the answer had no result member. DeepLinkRepository then serializes it as
     * the text null.
     */
    public JsonObject getResult() {
        return result;
    }
}
