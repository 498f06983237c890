package com.oblalin.aurora.Model.feed;

import com.google.gson.f0.a;
import com.google.gson.f0.c_2;

import java.util.List;

/**
 * Gson model of a file post reply; success is a Boolean so a missing key stays null rather than
 * false.
 */
public class FilePostApi {
    @c_2("errors")
    @a
    private List<Object> errors = null;
    @c_2("id")
    @a
    private String id;
    @c_2("success")
    @a
    private Boolean success;

    public List<Object> getErrors() {
        return errors;
    }

    public String getId() {
        return id;
    }

    /**
     * May return null, so unboxing it straight into a boolean throws NullPointerException.
     */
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
