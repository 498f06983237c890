/*
 * This is one of the three outcomes a repository wraps in a NetworkResponse. It carries the stored
 * response data, the echoed request map and a text message. Unlike HttpErrorResponse, the message
 * is a plain String set through a setter, so it stays null if the repository never sets it.
 */
package com.oblalin.aurora.network;

import java.util.Map;

/**
 * The server answered, but not with a usable body (an error status, an empty body or a body that
 * reports an error). The message, when the repository sets one, is the server's text or the HTTP
 * status code as text.
 */
public class APIErrorResponse<T> implements HttpResponseInterface<T> {

    private Object responseData;
    private Map<String, Object> responseExtensions;
    private String message;

    @Override
    public Object getResponseData() {
        return responseData;
    }

    @Override
    public void setResponseData(Object responseData) {
        this.responseData = responseData;
    }

    @Override
    public Map<String, Object> getResponseExtensions() {
        return responseExtensions;
    }

    @Override
    public void setResponseExtensions(Map<String, Object> responseExtensions) {
        this.responseExtensions = responseExtensions;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
