/*
 * Produces a SubscriptionMapper by calling
 * SubscriptionsModule.provideSubscriptionsProductMapper(), either through the static provideMapper
 * or through get(). get() asks the module again on each call, and the component wraps this factory
 * in DoubleCheck to keep one mapper.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.core.core_subscriptions.mapper.SubscriptionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperFactory implements Factory {
    private final SubscriptionsModule subscriptionsModule;

    public MapperFactory(SubscriptionsModule subscriptionsModuleParam) {
        this.subscriptionsModule = subscriptionsModuleParam;
    }

    public static MapperFactory create(SubscriptionsModule subscriptionsModuleParam) {
        return new MapperFactory(subscriptionsModuleParam);
    }

    public static SubscriptionMapper provideMapper(SubscriptionsModule subscriptionsModuleParam) {
        // A null from the module throws NullPointerException here.
        return (SubscriptionMapper) Preconditions.checkNotNullFromProvides(subscriptionsModuleParam.provideSubscriptionsProductMapper());
    }

    public SubscriptionMapper get() {
        return provideMapper(this.subscriptionsModule);
    }
}
