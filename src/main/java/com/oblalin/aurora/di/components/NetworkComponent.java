/*
 * Dagger component scoped @Singleton. Within one built component, the OkHttpClient, Retrofit and
 * RestAPIInterface from NetworkModule are created once and shared by every instance it injects. A
 * second build of the component makes a second set.
 */
package com.oblalin.aurora.di.components;

import com.oblalin.aurora.Navigationdrawer.Events.Events_Listing_Fragment_Adapter;
import com.oblalin.aurora.NetworkActivity;
import com.oblalin.aurora.di.modules.NetworkModule;
import com.oblalin.aurora.repository.BaseRepository;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Injects the RestAPIInterface built by NetworkModule into the classes that hold an
 * {@code @Inject RestAPIInterface restInterface} field. dagger-compiler generates
 * DaggerNetworkComponent from this interface:
 * {@code DaggerNetworkComponent.builder().networkModule(new NetworkModule()).build().inject(this)}.
 */
@Singleton
@Component(modules = NetworkModule.class)
public interface NetworkComponent {

    void inject(NetworkActivity activity);

    void inject(BaseRepository repository);

    void inject(Events_Listing_Fragment_Adapter adapter);
}
