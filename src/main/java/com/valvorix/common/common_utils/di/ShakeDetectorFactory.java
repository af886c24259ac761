/*
 * Builds a DeviceShakeDetector by calling CommonUtilsModule.provideShakeDetector with a context
 * and coroutine scopes taken from the two providers. The providers are read only when resolve or
 * get runs, not at construction, and each call asks the module again with whatever they return
 * then; nothing is cached here.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector;

/**
 * Dagger factory for DeviceShakeDetector, built from the context and coroutine scopes providers.
 */
public final class ShakeDetectorFactory implements dagger.internal.Factory {

    private final CommonUtilsModule module;
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider coroutineScopesProvider;

    public ShakeDetectorFactory(CommonUtilsModule module, javax.inject.Provider contextProvider, javax.inject.Provider coroutineScopesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.coroutineScopesProvider = coroutineScopesProvider;
    }

    public static DeviceShakeDetector provideShakeDetector(CommonUtilsModule module, Context context, CoroutineScopes coroutineScopes) {
        return (DeviceShakeDetector) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideShakeDetector(context, coroutineScopes));
    }

    public static ShakeDetectorFactory create(CommonUtilsModule module, javax.inject.Provider contextProvider, javax.inject.Provider coroutineScopesProvider) {
        return new ShakeDetectorFactory(module, contextProvider, coroutineScopesProvider);
    }

    public DeviceShakeDetector resolve() {
        // The raw providers return Object, so the casts to Context and CoroutineScopes throw
        // ClassCastException if a provider is wired to another type.
        return provideShakeDetector(module, (Context) contextProvider.get(), (CoroutineScopes) coroutineScopesProvider.get());
    }

    @Override
    public Object get() {
        return resolve();
    }
}
