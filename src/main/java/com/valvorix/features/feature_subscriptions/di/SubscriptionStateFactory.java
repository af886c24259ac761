/*
 * Supplies a SubscriptionStateReducer made by the subscriptions module's provideSubscriptionState
 * from a SubscriptionTextMapper. get resolves the mapper and passes it to the static provide
 * method. In the subscription graph the mapper provider is SubscriptionMapperFactory, so each
 * reducer request also builds a mapper through the module.
 */
package com.valvorix.features.feature_subscriptions.di;

import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper;
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionStateFactory implements Factory<SubscriptionStateReducer> {
    private final SubscriptionsModule module;

    private final Provider<SubscriptionTextMapper> mapperProvider;

    public SubscriptionStateFactory(
            SubscriptionsModule module,
            Provider<SubscriptionTextMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static SubscriptionStateFactory create(
            SubscriptionsModule module,
            Provider<SubscriptionTextMapper> mapperProvider) {
        return new SubscriptionStateFactory(module, mapperProvider);
    }

    public static SubscriptionStateReducer provideSubscriptionState(
            SubscriptionsModule module,
            SubscriptionTextMapper mapper) {
        // Throws NullPointerException if the module returns null, so the view model never receives
        // a null reducer.
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionState(mapper));
    }

    @Override
    public SubscriptionStateReducer get() {
        // Every call resolves the mapper again, which in this graph repeats the mapper's module
        // call as well.
        return provideSubscriptionState(module, mapperProvider.get());
    }
}
