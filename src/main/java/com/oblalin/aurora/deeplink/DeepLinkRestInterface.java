/*
 * Retrofit interface with two POST calls. Their relative paths resolve against whatever base URL
 * the caller's Retrofit was built with.
 */
package com.oblalin.aurora.deeplink;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Calls to services outside the app's server, each built on its own Retrofit by its caller:
 * - the deep-link service (base repository.DeepLinkRepository.baseUrl, Gson): the link is sent as
 *   JSON {"url": ...} and the answer's result describes the screen to open;
 * - Twitter's OAuth token exchange (base AppConstants.twitterAccesstokenUrl, the OAuth endpoints'
 *   base; answer is form-encoded text, read with utils.ToStringConverterFactory): the map is sent
 *   as query parameters.
 */
public interface DeepLinkRestInterface {

    /**
     * This is a relative path: with a base ending in '/', the call goes to that base followed by
     * parse.
     */
    @POST("parse")
    Call<DeepLinkModel> getDeepLinkParsedURL(@Body DeepLinkUrlBody body);

    /**
     * The request has no body, and every map entry becomes a query parameter. A null key or value
     * makes Retrofit throw when the call is built.
     */
    @POST("access_token")
    Call<String> getTwitterAccessToken(@QueryMap Map<String, Object> params);
}
