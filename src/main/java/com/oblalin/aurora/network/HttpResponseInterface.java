/*
 * This is the common shape of the success, error and HTTP-error outcomes. It lets an observer hold
 * any of them through one type and read the data and the request map without first knowing which
 * outcome it has.
 */
package com.oblalin.aurora.network;

import java.util.Map;

/**
 * One outcome of a request, as a repository hands it to its observers inside a NetworkResponse.
 * The response data is what the repository stored (usually the whole retrofit2.Response); the
 * extensions are the request's own map, echoed back so an observer can tell which request this
 * outcome belongs to.
 */
public interface HttpResponseInterface<T> {

    Object getResponseData();

    void setResponseData(Object responseData);

    Map<String, Object> getResponseExtensions();

    void setResponseExtensions(Map<String, Object> responseExtensions);
}
