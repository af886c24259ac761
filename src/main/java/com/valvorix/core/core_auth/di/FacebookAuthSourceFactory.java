/*
 * Dagger factory for FacebookAuthService with no injected inputs: it holds only the CoreAuthModule
 * and calls facebookAuthService on each get, throwing instead of returning null.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.data.facebook.FacebookAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookAuthSourceFactory implements Factory {
    private final CoreAuthModule module;

    public FacebookAuthSourceFactory(CoreAuthModule module) {
        this.module = module;
    }

    public static FacebookAuthSourceFactory create(CoreAuthModule module) {
        return new FacebookAuthSourceFactory(module);
    }

    public static FacebookAuthService provideFacebookAuthSource(CoreAuthModule instance) {
        // The module method alone decides whether each call returns a new or a shared service;
        // this factory adds no caching.
        return (FacebookAuthService) Preconditions.checkNotNullFromProvides(instance.facebookAuthService());
    }

    public FacebookAuthService provideInstance() {
        return provideFacebookAuthSource(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
