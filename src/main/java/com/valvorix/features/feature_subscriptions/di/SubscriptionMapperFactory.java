/*
 * Supplies a SubscriptionTextMapper made by the subscriptions module's
 * provideSubscriptionProductsUIMapper from a ResourceManager and an AppTypeHolder. In the
 * subscription graph this factory gets both inputs through adapters over the host dependencies,
 * and its output feeds the state reducer factory. get resolves both inputs and passes them to the
 * static provide method, which other generated code can call directly.
 */
package com.valvorix.features.feature_subscriptions.di;

import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionMapperFactory implements Factory<SubscriptionTextMapper> {
    private final SubscriptionsModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<AppTypeHolder> appTypeHolderProvider;

    public SubscriptionMapperFactory(
            SubscriptionsModule module,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<AppTypeHolder> appTypeHolderProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }

    public static SubscriptionMapperFactory create(
            SubscriptionsModule module,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<AppTypeHolder> appTypeHolderProvider) {
        return new SubscriptionMapperFactory(module, resourceManagerProvider, appTypeHolderProvider);
    }

    public static SubscriptionTextMapper provideSubscriptionMapper(
            SubscriptionsModule module,
            ResourceManager resourceManager,
            AppTypeHolder appTypeHolder) {
        // Throws NullPointerException if the module returns null, so a null mapper never reaches
        // the reducer.
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionProductsUIMapper(resourceManager, appTypeHolder));
    }

    @Override
    public SubscriptionTextMapper get() {
        // Each call asks both providers again and calls the module again; in the subscription
        // graph this means a new host lookup per mapper request.
        return provideSubscriptionMapper(module, resourceManagerProvider.get(), appTypeHolderProvider.get());
    }
}
