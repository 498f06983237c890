/*
 * The outcome is fixed at construction, while the request type is set afterwards. A response
 * posted without setRequestType reports 0, which matches no APICallType constant, so observers
 * that route on the type must have it set first.
 */
package com.oblalin.aurora.network;

/**
 * What a repository posts to its LiveData: one outcome (APISuccessResponse, APIErrorResponse or
 * HttpErrorResponse) and, where a view model routes several calls through one observer, the
 * APICallType constant of the call it answers.
 */
public class NetworkResponse<T> {

    private final HttpResponseInterface<T> networkResposnse;
    private int requestType;

    public NetworkResponse(HttpResponseInterface<T> networkResposnse) {
        this.networkResposnse = networkResposnse;
    }

    public HttpResponseInterface<T> getNetworkResposnse() {
        return networkResposnse;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
