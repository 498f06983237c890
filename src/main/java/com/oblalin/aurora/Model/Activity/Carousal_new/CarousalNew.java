/*
 * Gson target for the carousel reply: status and result come from keys of the same names. With
 * getters only, both stay as parsed, and result is null when the reply has none.
 */
package com.oblalin.aurora.Model.Activity.Carousal_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblalin.aurora.Model.SimpplrModel;

/**
 * Reply of the home and site carousel requests.
 */
public class CarousalNew extends SimpplrModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("result")
    @Expose
    private Result result;

    public String getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }
}
