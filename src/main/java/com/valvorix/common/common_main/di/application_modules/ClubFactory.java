/*
 * Turns the PostsDependencies held by one provider into a PostsApi through
 * DomainApiModule.providePostsApi, as a Dagger Factory. The constructor and create only store the
 * module and provider. get() calls provideInstance, which reads the provider and hands its value
 * to the static providePostsApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.posts.di.PostsApi;
import com.valvorix.common.common_bl.posts.di.PostsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() resolves PostsDependencies again and calls the module, keeping nothing.
 */
public final class ClubFactory implements Factory {
    private final DomainApiModule module;
    private final Provider dependenciesProvider;

    public ClubFactory(DomainApiModule module, Provider dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ClubFactory create(DomainApiModule module, Provider dependenciesProvider) {
        return new ClubFactory(module, dependenciesProvider);
    }

    public static PostsApi providePostsApi(
        DomainApiModule instance,
        PostsDependencies dependencies
    ) {
        // The module must not return null; if it does, this throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePostsApi(dependencies));
    }

    public PostsApi provideInstance() {
        // The provider is untyped, so a value that is not PostsDependencies fails here with
        // ClassCastException before the module is called.
        return providePostsApi(this.module, (PostsDependencies)this.dependenciesProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
