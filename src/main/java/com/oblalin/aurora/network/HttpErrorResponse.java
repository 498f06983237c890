/*
 * This failure outcome carries a Throwable fixed at construction, plus the same response data and
 * request map as the other outcomes. Screens compare the Throwable's own message text against the
 * error codes. Any code that builds this type must therefore give the Throwable one of those texts
 * as its message, or no comparison will match.
 */
package com.oblalin.aurora.network;

import java.util.Map;

/**
 * The request did not get an answer (no connection, timeout, ...) or the answer was an HTTP
 * failure. The message is a Throwable whose own message is the error code the screens compare:
 * ERROR_TIMEOUT, ERROR_INTERNETCONNECTION, ERROR_SERVICE_NOT_AVAILABLE, Genric, 403 or 404
 * (see BaseRepository.getThrowable / handleError).
 */
public class HttpErrorResponse<T> implements HttpResponseInterface<T> {

    private final Throwable message;
    private Object responseData;
    private Map<String, Object> responseExtensions;

    public HttpErrorResponse(Throwable message) {
        this.message = message;
    }

    public Throwable getMessage() {
        return message;
    }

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
