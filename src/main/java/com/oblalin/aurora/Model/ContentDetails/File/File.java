/*
 * Gson target for the file detail reply: status, message and the nested file Result. This class
 * shares its simple name with java.io.File, so code importing both must qualify one.
 */
package com.oblalin.aurora.Model.ContentDetails.File;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the file detail reply.
 */
public class File {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }
}
