/*
 * Every repository gets its REST interface injected at construction and a LiveData request entry
 * to override. The error helpers forward unchanged to one KotlinBaseRepository held per instance,
 * so subclasses call them as their own.
 */
package com.oblalin.aurora.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.Model.SimpplrModel;
import com.oblalin.aurora.di.components.DaggerNetworkComponent;
import com.oblalin.aurora.di.modules.NetworkModule;
import com.oblalin.aurora.network.NetworkResponse;
import com.oblalin.aurora.network.RestAPIInterface;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.ObservableEmitter;
import okhttp3.MultipartBody;
import retrofit2.Response;

/**
 * Base of every repository: the injected restInterface, the LiveData entry point that view models
 * call with a NetworkRequest's json, map and part, and the error mapping to the codes the screens
 * compare (ERROR_TIMEOUT, ERROR_INTERNETCONNECTION, ERROR_SERVICE_NOT_AVAILABLE, 403, 404, Genric).
 * The mapping is KotlinBaseRepository's; this class hands it on with Java types, so subclasses may
 * pass emitters of SimpplrModel or SimpplrModel?.
 */
public class BaseRepository {

    @Inject
    public RestAPIInterface restInterface;

    private final KotlinBaseRepository errorMapping = new KotlinBaseRepository();

    public BaseRepository() {
        // Injection runs in the base constructor, so restInterface is set before any subclass
        // field initializer runs. Each instance builds its own component and NetworkModule.
        DaggerNetworkComponent.builder().networkModule(new NetworkModule()).build().inject(this);
    }

    /**
     * Repositories that serve a view model through LiveData override this. Here no request is
     * made: the LiveData stays empty.
     */
    public LiveData<NetworkResponse> fectchValueFromRepository(String value, Map<String, Object> hashMap, MultipartBody.Part part) {
        // The LiveData never receives a value, so an observer of a repository that does not
        // override this is never called.
        return new MutableLiveData<>();
    }

    public Throwable getThrowable(Throwable e) {
        return errorMapping.getThrowable(e);
    }

    public void handleError(ObservableEmitter<SimpplrModel> observer, String errorCode) {
        errorMapping.handleError(observer, errorCode);
    }

    public void handleError(ObservableEmitter<SimpplrModel> observer, Throwable e) {
        errorMapping.handleError(observer, e);
    }

    /**
     * Returns the Throwable instead of emitting it, for Retrofit Response callers that have no
     * emitter.
     */
    public Throwable handleError(Response<?> response) {
        return errorMapping.handleError(response);
    }
}
