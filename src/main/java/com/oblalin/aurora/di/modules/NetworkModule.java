/*
 * Dagger module whose three singleton providers form a chain: the OkHttpClient feeds
 * provideRetrofit, and the Retrofit feeds provideRestAPIInterface. The stored base URL is read
 * each time a provider runs, which is once per component.
 */
package com.oblalin.aurora.di.modules;

import android.os.Handler;
import android.os.Looper;

import com.oblalin.aurora.network.RestAPIInterface;
import com.oblalin.aurora.utils.ToStringConverterFactory;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the client for the app's own server: OkHttp with the signed-in user's access token as a
 * Bearer Authorization header on calls to that server (the same header the content web views
 * send); Retrofit on SharedPreferencesManager.getBaseUrl() with a converter that sends String
 * bodies as JSON text (before Gson, which handles every other type) and the RxJava2 call adapter
 * (Observable/Single returns); and the RestAPIInterface on top of it. Callbacks of enqueued calls
 * run on the main thread, where the repositories set their LiveData values (Retrofit's default on
 * a device, set here so that it holds on any VM).
 */
@Module
public class NetworkModule {

    /**
     * Content type given to ToStringConverterFactory for the String bodies it writes.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // The token is for the app's server only: calls made with an absolute URL to another host
        // (the video service, LinkedIn) go without it.
        final String serverHost = HttpUrl.get(baseUrl()).host();
        // serverHost is fixed when the client is built, while the token is read on every request.
        // A new sign-in therefore takes effect at once, but a change of base URL never reaches
        // this singleton.
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String accessToken = SharedPreferencesManager.getAccessToken();
                    // The header is added only when a token exists and the host matches exactly,
                    // so another subdomain goes without it. header() replaces any Authorization
                    // value the call already set.
                    if (accessToken != null && !accessToken.isEmpty() && serverHost.equals(request.url().host())) {
                        request = request.newBuilder()
                                .header("Authorization", "Bearer " + accessToken)
                                .build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(okHttpClient)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(new ToStringConverterFactory(JSON))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The stored base URL, ending with '/' as Retrofit needs for relative paths.
     */
    private static String baseUrl() {
        String baseUrl = SharedPreferencesManager.getBaseUrl();
        // A stored path ending in /api becomes /api/, while one already ending in '/' is kept as
        // is.
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    @Provides
    @Singleton
    RestAPIInterface provideRestAPIInterface(Retrofit retrofit) {
        // The proxy is built once per component, and every injected target shares it.
        return retrofit.create(RestAPIInterface.class);
    }
}
