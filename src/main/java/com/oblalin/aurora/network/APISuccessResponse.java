/*
 * This is the success outcome wrapped in a NetworkResponse. It holds only the stored response data
 * and the echoed request map, both set after construction and null until then. Observers get the
 * data as Object and must cast it back to its concrete type themselves.
 */
package com.oblalin.aurora.network;

import java.util.Map;

/**
 * The server answered with a usable body.
 */
public class APISuccessResponse<T> implements HttpResponseInterface<T> {

    private Object responseData;
    private Map<String, Object> responseExtensions;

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
}
