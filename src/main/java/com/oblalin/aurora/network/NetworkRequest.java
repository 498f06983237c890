/*
 * A view model fills this mutable holder field by field before posting it. Nothing is validated,
 * so a request posted without setRequestType keeps 0, which matches no APICallType constant.
 */
package com.oblalin.aurora.network;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * The input a view model posts to trigger a repository call: the JSON body, the map (query
 * parameters or values the repository reads), an optional file part and the APICallType constant
 * that picks the repository. The map starts empty, so a request that only sets json still hands
 * the repository a map.
 */
public class NetworkRequest {

    private String json;
    private Map<String, Object> hashMap = new HashMap<>();
    private MultipartBody.Part multiPart;
    private int requestType;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * This returns the live map, not a copy, so entries put through it go straight into the
     * request. setHashMap replaces the map outright, and passing null there removes the empty-map
     * default that callers otherwise rely on.
     */
    public Map<String, Object> getHashMap() {
        return hashMap;
    }

    public void setHashMap(Map<String, Object> hashMap) {
        this.hashMap = hashMap;
    }

    public MultipartBody.Part getMultiPart() {
        return multiPart;
    }

    public void setMultiPart(MultipartBody.Part multiPart) {
        this.multiPart = multiPart;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
