/*
 * Builds the content subscriptions graph from a SubscriptionsCoreDependencies object. The builder
 * requires those dependencies, and the component then feeds six dependency providers into two
 * module factory calls. The repository comes from the subscriptions network source and main
 * settings. The manager comes from that repository plus user settings, the push settings source,
 * scopes and dispatchers. Both are cached with DoubleCheck, so every caller gets the same manager,
 * built on one repository.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Entry point for building the content subscriptions component; builder() is the only way in.
 * The manager and the repository are scoped to the component.
 */
public final class DaggerContentSubscriptionsComponent {
    private DaggerContentSubscriptionsComponent() {
    }

    /**
     * Returned as the interface, so callers see only dependencies() and build().
     */
    public static ContentSubscriptionsComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements ContentSubscriptionsComponent.Builder {
        private SubscriptionsCoreDependencies subscriptionsCoreDependencies;

        @Override
        public ContentSubscriptionsComponent.Builder dependencies(SubscriptionsCoreDependencies deps) {
            this.subscriptionsCoreDependencies = Preconditions.checkNotNull(deps);
            return this;
        }

        @Override
        public ContentSubscriptionsComponent build() {
            // Fails with an IllegalStateException if dependencies() was not called; each build
            // makes a new module and so a new set of singletons.
            Preconditions.checkBuilderRequirement(subscriptionsCoreDependencies, SubscriptionsCoreDependencies.class);
            return new ContentSubscriptionsComponentImpl(new ContentSubscriptionsModule(), subscriptionsCoreDependencies);
        }
    }

    private static final class ContentSubscriptionsComponentImpl extends ContentSubscriptionsComponent {
        private final Provider<ContentSubscriptionsRepository> repositoryProvider;
        private final Provider<ContentSubscriptionManager> managerProvider;

        private ContentSubscriptionsComponentImpl(ContentSubscriptionsModule module, SubscriptionsCoreDependencies deps) {
            // Each lambda reads its getter on every call and throws a NullPointerException if the
            // getter returns null.
            Provider<SubscriptionsNetworkSource> subscriptionsNetworkSource = () -> Preconditions.checkNotNullFromComponent(deps.getSubscriptionsNetworkSource());
            Provider<PushSettingsNetworkSource> pushSettingsNetworkSource = () -> Preconditions.checkNotNullFromComponent(deps.getPushSettingsNetworkSource());
            Provider<MainSettingsDataSource> mainSettings = () -> Preconditions.checkNotNullFromComponent(deps.getMainSettings());
            Provider<UserSettingsDataSource> userSettings = () -> Preconditions.checkNotNullFromComponent(deps.getUserSettings());
            Provider<CoroutineScopes> coroutineScopes = () -> Preconditions.checkNotNullFromComponent(deps.getCoroutineScopes());
            Provider<CoroutineDispatchers> coroutineDispatchers = () -> Preconditions.checkNotNullFromComponent(deps.getCoroutineDispatchers());
            // Built only on the first get, from the network source and main settings current at
            // that moment; a null from createSubscriptionsRepository throws instead of being
            // cached.
            this.repositoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                module.createSubscriptionsRepository(subscriptionsNetworkSource.get(), mainSettings.get())));
            // Reading repositoryProvider here ties the manager to the same cached repository; the
            // other four inputs are fetched at this first call.
            this.managerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                module.createSubscriptionManager(repositoryProvider.get(), userSettings.get(), pushSettingsNetworkSource.get(), coroutineScopes.get(), coroutineDispatchers.get())));
        }

        @Override
        public ContentSubscriptionManager getContentSubscriptionManager() {
            return managerProvider.get();
        }
    }
}
