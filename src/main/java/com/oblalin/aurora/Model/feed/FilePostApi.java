/*
 * Gson target for a response about one posted file: an id, a success flag and a list of errors
 * whose element type is left open as Object.
 */
package com.oblalin.aurora.Model.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilePostApi {
    @SerializedName("errors")
    @Expose
    private List<Object> errors = null;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<Object> getErrors() {
        return errors;
    }

    public String getId() {
        return id;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setErrors(List<Object> errors) {
        this.errors = errors;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
