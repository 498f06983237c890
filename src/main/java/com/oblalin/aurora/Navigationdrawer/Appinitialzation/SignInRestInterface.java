/*
 * Declares the three sign-in calls for Retrofit to implement. verifyEmail goes to a path under the
 * base URL. authorize and token take a whole URL that replaces the base, so they can reach a host
 * that only the first answer names.
 */
package com.oblalin.aurora.Navigationdrawer.Appinitialzation;

import com.google.gson.JsonObject;
import com.oblalin.aurora.Model.Utils.VerifyEmailResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The sign-in calls of EmailVerificationActivity, on their own Retrofit (base
 * AppConstants.signInUrl, Gson): the e-mail lookup that finds the organisation, then the
 * organisation's own sign-in service (VerifyEmailResult.getOrgSfOauthUrl() + "authorize" /
 * "token") for the user's one-time code and the tokens it is exchanged for.
 */
public interface SignInRestInterface {

    @POST("signin/verify-email")
    Call<VerifyEmailResult> verifyEmail(@Body JsonObject body);

    @GET
    Call<JsonObject> authorize(@Url String url, @QueryMap Map<String, String> query);

    /**
     * The fields are sent as a form body, one name=value pair for each map entry.
     */
    @FormUrlEncoded
    @POST
    Call<JsonObject> token(@Url String url, @FieldMap Map<String, String> fields);
}
