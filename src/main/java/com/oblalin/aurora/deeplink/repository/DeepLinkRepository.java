/*
 * One process-wide client for the deep-link service, with its own Retrofit and OkHttp, separate
 * from the injected RestAPIInterface. Each fectchValueFromRepository call starts one asynchronous
 * POST and returns a fresh LiveData. The callback later sets exactly one NetworkResponse on it, on
 * the main thread.
 */
package com.oblalin.aurora.deeplink.repository;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oblalin.aurora.deeplink.DeepLinkModel;
import com.oblalin.aurora.deeplink.DeepLinkRestInterface;
import com.oblalin.aurora.deeplink.DeepLinkUrlBody;
import com.oblalin.aurora.network.APIErrorResponse;
import com.oblalin.aurora.network.APISuccessResponse;
import com.oblalin.aurora.network.HttpErrorResponse;
import com.oblalin.aurora.network.NetworkResponse;
import com.oblalin.aurora.repository.BaseRepository;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Resolves a deep link while the app is already running, the way DeepLinkHandlerActivity does at
 * start: the link goes to the deep-link service, and the answer's result is posted as JSON text
 * (APISuccessResponse data) for the internal-link handler. A non-2xx answer or one without a body
 * is an APIErrorResponse with the status code as message; a failed call an HttpErrorResponse.
 */
public class DeepLinkRepository extends BaseRepository {

    /**
     * Base URL of the deep-link service. Not final, so a run can point it at a local server
     * before the first getInstance().
     */
    public static String baseUrl = "https://services.corp-portal.example/deeplinking/";

    /**
     * Set once by getInstance and never replaced. The constructor reads baseUrl only that one
     * time.
     */
    private static DeepLinkRepository deepLinkRepository;

    private final DeepLinkRestInterface deepLinkRestInterface;

    private DeepLinkRepository() {
        super();
        // This client has no logging interceptor and no Authorization header. Callbacks are posted
        // to the main looper, which LiveData.setValue in the callbacks requires, since it throws
        // on other threads.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().build())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        deepLinkRestInterface = retrofit.create(DeepLinkRestInterface.class);
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot build two instances.
     */
    public static synchronized DeepLinkRepository getInstance() {
        if (deepLinkRepository == null) {
            deepLinkRepository = new DeepLinkRepository();
        }
        return deepLinkRepository;
    }

    public LiveData<NetworkResponse> fectchValueFromRepository(String url) {
        // A new LiveData per call, so observers see only this link's result. Nothing is cached
        // between calls.
        final MutableLiveData<NetworkResponse> apiResponse = new MutableLiveData<>();
        // This map is not sent. It is attached to every outcome as response extensions, so
        // observers can tell which url an answer belongs to.
        final Map<String, Object> request = new HashMap<>();
        request.put("url", url);
        deepLinkRestInterface.getDeepLinkParsedURL(new DeepLinkUrlBody(url)).enqueue(new Callback<DeepLinkModel>() {
            @Override
            public void onResponse(Call<DeepLinkModel> call, Response<DeepLinkModel> response) {
                // Only a 2xx status with a body counts as success. For example, a 204 has no body
                // and reaches the error branch with the message "204".
                if (response.isSuccessful() && response.body() != null) {
                    APISuccessResponse<String> success = new APISuccessResponse<>();
                    // The JsonObject is turned back into JSON text for the internal-link handler.
                    // A missing result becomes the text null.
                    success.setResponseData(new Gson().toJson(response.body().getResult()));
                    success.setResponseExtensions(request);
                    apiResponse.setValue(new NetworkResponse<>(success));
                } else {
                    APIErrorResponse<String> error = new APIErrorResponse<>();
                    // A 404 answer gives the message "404". The error body is not read.
                    error.setMessage(String.valueOf(response.code()));
                    error.setResponseExtensions(request);
                    apiResponse.setValue(new NetworkResponse<>(error));
                }
            }

            @Override
            public void onFailure(Call<DeepLinkModel> call, Throwable t) {
                // The failure is wrapped in a response instead of being thrown, so the observer
                // still receives a value.
                HttpErrorResponse<String> error = new HttpErrorResponse<>(getThrowable(t));
                error.setResponseExtensions(request);
                apiResponse.setValue(new NetworkResponse<>(error));
            }
        });
        // Returned before the call finishes. The value arrives later, through the main-thread
        // callback.
        return apiResponse;
    }
}
