/*
 * Assembles a SubscriptionsInteractor from a SubscriptionsModule and a caller-supplied
 * SubscriptionsDependencies, using Dagger's runtime helpers. A caller goes builder(), then
 * setDependencies(...), then build(). build() returns a SubscriptionsComponentImpl whose
 * initialize() wires one provider per input into SubscriptionsInteractorFactory. The mapper and
 * the interactor are each wrapped in DoubleCheck, so each is created at most once per component,
 * on first use. The six dependency providers cache nothing and call their getter on every get(),
 * and each result is null-checked before it reaches the module.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerSubscriptionsComponent {
    /**
     * Returns a fresh Builder on each call, and builders share no state, so components built from
     * two builders keep separate memoized mappers and interactors.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Owns the provider graph for one component instance; the memoized mapper and interactor live
     * exactly as long as this object, so building a new component yields a new interactor.
     */
    private static final class SubscriptionsComponentImpl extends SubscriptionsComponentHolder {
        private final SubscriptionsComponentImpl self = this;
        private Provider coroutinesProvider;
        private Provider eventMediatorProvider;

        /**
         * Memoized by DoubleCheck: the first get() runs SubscriptionsInteractorFactory and later
         * calls return that same instance.
         */
        private Provider interactorProvider;

        /**
         * Also memoized, so every interactor build inside this component shares one
         * SubscriptionMapper.
         */
        private Provider mapperProvider;

        private Provider networkSettingsProvider;
        private Provider remoteSettingsProvider;

        /**
         * Wiring happens eagerly in initialize(), but beyond the provider wrappers nothing is
         * created until getSubscriptionsInteractor() is first called.
         */
        private SubscriptionsComponentImpl(SubscriptionsModule subscriptionsModuleParam, SubscriptionsDependencies subscriptionsDependenciesParam) {
            initialize(subscriptionsModuleParam, subscriptionsDependenciesParam);
        }

        private Provider activitiesWatcherProvider;
        private Provider userProvider;
        private void initialize(final SubscriptionsModule subscriptionsModuleParam, final SubscriptionsDependencies subscriptionsDependenciesParam) {
            // The mapper and all six dependency providers must be assigned before the interactor
            // factory is created, because SubscriptionsInteractorFactory.create stores the
            // provider references it is handed; creating it earlier would capture nulls and fail
            // with NullPointerException on the first interactor request.
            this.mapperProvider = DoubleCheck.provider(MapperFactory.create(subscriptionsModuleParam));
            // Dependency providers are not wrapped in DoubleCheck, so each get() goes back to
            // SubscriptionsDependencies rather than reusing an earlier value.
            this.remoteSettingsProvider = new RemoteSettingsProvider(subscriptionsDependenciesParam);
            this.activitiesWatcherProvider = new ActivitiesWatcherProvider(subscriptionsDependenciesParam);
            this.coroutinesProvider = new CoroutinesProvider(subscriptionsDependenciesParam);
            this.networkSettingsProvider = new NetworkSettingsProvider(subscriptionsDependenciesParam);
            this.userProvider = new UserProvider(subscriptionsDependenciesParam);
            this.eventMediatorProvider = new EventMediatorProvider(subscriptionsDependenciesParam);
            this.interactorProvider = DoubleCheck.provider(SubscriptionsInteractorFactory.create(subscriptionsModuleParam, this.mapperProvider, this.remoteSettingsProvider, this.activitiesWatcherProvider, this.coroutinesProvider, this.networkSettingsProvider, this.userProvider, this.eventMediatorProvider));
        }

        @Override
        public SubscriptionsInteractor getSubscriptionsInteractor() {
            // The cast is needed because the providers are raw types; the first call resolves the
            // mapper and all six dependencies, and every later call returns the memoized
            // interactor without touching them.
            return (SubscriptionsInteractor) this.interactorProvider.get();
        }

        /**
         * Adapts getActivitiesWatcher() to Provider, calling through on every get() with no
         * caching.
         */
        private static final class ActivitiesWatcherProvider implements Provider {
            private final SubscriptionsDependencies subscriptionsDependencies;

            ActivitiesWatcherProvider(SubscriptionsDependencies subscriptionsDependenciesParam) {
                this.subscriptionsDependencies = subscriptionsDependenciesParam;
            }

            public ActivitiesWatcher get() {
                // checkNotNullFromComponent throws NullPointerException if the getter returns
                // null, so a missing dependency fails here rather than inside the interactor.
                return (ActivitiesWatcher) Preconditions.checkNotNullFromComponent(this.subscriptionsDependencies.getActivitiesWatcher());
            }
        }

        /**
         * Same pass-through for the coroutine dispatchers; the value is whatever getCoroutines()
         * returns at the moment get() runs.
         */
        private static final class CoroutinesProvider implements Provider {
            private final SubscriptionsDependencies subscriptionsDependencies;

            CoroutinesProvider(SubscriptionsDependencies subscriptionsDependenciesParam) {
                this.subscriptionsDependencies = subscriptionsDependenciesParam;
            }

            public CoroutineDispatchers get() {
                return (CoroutineDispatchers) Preconditions.checkNotNullFromComponent(this.subscriptionsDependencies.getCoroutines());
            }
        }

        /**
         * Pass-through for the event mediator, null-checked the same way.
         */
        private static final class EventMediatorProvider implements Provider {
            private final SubscriptionsDependencies subscriptionsDependencies;

            EventMediatorProvider(SubscriptionsDependencies subscriptionsDependenciesParam) {
                this.subscriptionsDependencies = subscriptionsDependenciesParam;
            }

            public EventMediator get() {
                return (EventMediator) Preconditions.checkNotNullFromComponent(this.subscriptionsDependencies.getEventMediator());
            }
        }

        /**
         * Pass-through for the network settings local source, null-checked the same way.
         */
        private static final class NetworkSettingsProvider implements Provider {
            private final SubscriptionsDependencies subscriptionsDependencies;

            NetworkSettingsProvider(SubscriptionsDependencies subscriptionsDependenciesParam) {
                this.subscriptionsDependencies = subscriptionsDependenciesParam;
            }

            public NetworkSettingsLocalSource get() {
                return (NetworkSettingsLocalSource) Preconditions.checkNotNullFromComponent(this.subscriptionsDependencies.getNetworkSettings());
            }
        }

        /**
         * Pass-through for the remote config source, which the interactor receives in its
         * remote-settings slot.
         */
        private static final class RemoteSettingsProvider implements Provider {
            private final SubscriptionsDependencies subscriptionsDependencies;

            RemoteSettingsProvider(SubscriptionsDependencies subscriptionsDependenciesParam) {
                this.subscriptionsDependencies = subscriptionsDependenciesParam;
            }

            public RemoteConfigSource get() {
                return (RemoteConfigSource) Preconditions.checkNotNullFromComponent(this.subscriptionsDependencies.getRemoteSettings());
            }
        }

        /**
         * Bridges getUser(), whose type is AddPremiumForCurrentUserInteractor; the interactor
         * receives it in the user slot.
         */
        private static final class UserProvider implements Provider {
            private final SubscriptionsDependencies subscriptionsDependencies;

            UserProvider(SubscriptionsDependencies subscriptionsDependenciesParam) {
                this.subscriptionsDependencies = subscriptionsDependenciesParam;
            }

            public AddPremiumForCurrentUserInteractor get() {
                return (AddPremiumForCurrentUserInteractor) Preconditions.checkNotNullFromComponent(this.subscriptionsDependencies.getUser());
            }
        }
    }

    /**
     * Collects the inputs for one component; only the dependencies can be set from outside,
     * because no method assigns the module.
     */
    public static final class Builder {
        private SubscriptionsModule subscriptionsModule;
        private SubscriptionsDependencies subscriptionsDependencies;

        private Builder() {
        }

        /**
         * Rejects null immediately with NullPointerException, and a second call replaces the
         * earlier dependencies.
         */
        public Builder setDependencies(SubscriptionsDependencies SubscriptionsDependenciesParam) {
            this.subscriptionsDependencies = (SubscriptionsDependencies) Preconditions.checkNotNull(SubscriptionsDependenciesParam);
            return this;
        }

        public SubscriptionsComponentHolder build() {
            // The first build() creates the module here; a later build() on the same builder
            // reuses it, so both components call the same SubscriptionsModule instance.
            if (this.subscriptionsModule == null) {
                this.subscriptionsModule = new SubscriptionsModule();
            }
            // Throws IllegalStateException if setDependencies was never called, so no component is
            // built without its external inputs.
            Preconditions.checkBuilderRequirement(this.subscriptionsDependencies, SubscriptionsDependencies.class);
            // Each call returns a new component with its own memoized mapper and interactor, even
            // from the same builder.
            return new SubscriptionsComponentImpl(this.subscriptionsModule, this.subscriptionsDependencies);
        }
    }
}
