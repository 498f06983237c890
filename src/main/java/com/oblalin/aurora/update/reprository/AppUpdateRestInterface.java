/*
 * The map becomes the JSON body, and the token is sent as the header exactly as passed, with no
 * prefix added here.
 */
package com.oblalin.aurora.update.reprository;

import com.oblalin.aurora.update.model.AppUpdateModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The app-update check on the mobile service (AppUpdateReprository's Retrofit, Gson). The map is
 * the JSON body (the fields of model.AppUpdateRequest); the token is the Authorization header.
 */
public interface AppUpdateRestInterface {

    /**
     * No leading slash, so the path resolves under the base URL's path.
     */
    @POST("app/update")
    Call<AppUpdateModel> getAppUpdateModel(@Body Map<String, Object> request, @Header("Authorization") String authToken);
}
