/*
 * Produces the object that backs SubscriptionsComponent, and
 * SubscriptionsComponentFactory.getOrCreate calls it once and keeps the result. A Builder takes an
 * optional SubscriptionsInteractorModule and required SubscriptionsDependencies; build returns a
 * private subclass of SubscriptionsComponentFactory. Each of its ten getters asks the module for
 * one interactor, passing objects read from the dependencies at call time. Eight getters use only
 * the outside subscriptions interactor. The paywall getter adds main settings, and the remote
 * config status getter uses the remote config source and result handler instead. No repository
 * sits between: the interactors wrap the dependencies directly.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;

import dagger.internal.Preconditions;

/**
 * Builds the subscriptions component. The Reusable bindings are built on each call, which Reusable allows.
 */
public final class DaggerSubscriptionsComponentFactory {
    private DaggerSubscriptionsComponentFactory() {
    }

    /**
     * getOrCreate sets only the dependencies, so a component made there always uses the default
     * module.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SubscriptionsInteractorModule subscriptionsInteractorModule;

        private SubscriptionsDependencies subscriptionsDependencies;

        private Builder() {
        }

        /**
         * Optional: a module passed here is used instead of the default one that build creates.
         * Null throws NullPointerException immediately.
         */
        public Builder subscriptionsInteractorModule(SubscriptionsInteractorModule subscriptionsInteractorModule) {
            this.subscriptionsInteractorModule = Preconditions.checkNotNull(subscriptionsInteractorModule);
            return this;
        }

        /**
         * Required for build. Unlike the other builders' setters, this one is named just
         * dependencies.
         */
        public Builder dependencies(SubscriptionsDependencies subscriptionsDependencies) {
            this.subscriptionsDependencies = Preconditions.checkNotNull(subscriptionsDependencies);
            return this;
        }

        public SubscriptionsComponentFactory build() {
            // A missing module is replaced by a new default one.
            if (subscriptionsInteractorModule == null) {
                this.subscriptionsInteractorModule = new SubscriptionsInteractorModule();
            }
            // No default exists for the dependencies: build throws IllegalStateException naming
            // SubscriptionsDependencies if they were never set.
            Preconditions.checkBuilderRequirement(subscriptionsDependencies, SubscriptionsDependencies.class);
            return new SubscriptionsComponentFactoryImpl(subscriptionsInteractorModule, subscriptionsDependencies);
        }
    }

    private static final class SubscriptionsComponentFactoryImpl extends SubscriptionsComponentFactory {
        private final SubscriptionsInteractorModule subscriptionsInteractorModule;

        private final SubscriptionsDependencies subscriptionsDependencies;

        /**
         * Keeps the module and dependencies for the component's lifetime; no interactor is created
         * until a getter is called.
         */
        private SubscriptionsComponentFactoryImpl(SubscriptionsInteractorModule subscriptionsInteractorModuleParam, SubscriptionsDependencies subscriptionsDependenciesParam) {
            this.subscriptionsInteractorModule = subscriptionsInteractorModuleParam;
            this.subscriptionsDependencies = subscriptionsDependenciesParam;
        }

        @Override
        public CheckShouldShowTopBarSubscriptionButtonInteractor getCheckShouldShowTopBarSubscriptionButtonInteractor() {
            // Each call reads subscriptionsInteractor from the dependencies and asks the module
            // for a new button interactor. A null from either side throws NullPointerException,
            // with a message pointing at the component method or the @Provides method.
            return Preconditions.checkNotNullFromProvides(subscriptionsInteractorModule.provideCheckShouldShowTopBarSubscriptionButtonInteractor(Preconditions.checkNotNullFromComponent(subscriptionsDependencies.subscriptionsInteractor())));
        }

        @Override
        public DisposeSubscriptionManagerInteractor getDisposeSubscriptionManagerInteractor() {
            // Like every getter here, this builds a new interactor on each call; the component
            // holds no reference to any interactor it returns.
            return Preconditions.checkNotNullFromProvides(subscriptionsInteractorModule.provideDisposeSubscriptionManagerInteractor(Preconditions.checkNotNullFromComponent(subscriptionsDependencies.subscriptionsInteractor())));
        }

        @Override
        public GetSubscriptionProfileIdInteractor getSubscriptionProfileIdInteractor() {
            return Preconditions.checkNotNullFromProvides(subscriptionsInteractorModule.provideGetSubscriptionProfileIdInteractor(Preconditions.checkNotNullFromComponent(subscriptionsDependencies.subscriptionsInteractor())));
        }

        @Override
        public GetSubscriptionPaywallInteractor getSubscriptionPaywallInteractor() {
            // The paywall interactor also takes mainSettings. Both arguments are evaluated and
            // null-checked left to right before the module's provide method runs.
            return Preconditions.checkNotNullFromProvides(subscriptionsInteractorModule.provideGetSubscriptionPaywallInteractor(
                    Preconditions.checkNotNullFromComponent(subscriptionsDependencies.subscriptionsInteractor()),
                    Preconditions.checkNotNullFromComponent(subscriptionsDependencies.mainSettings())));
        }

        @Override
        public GetSubscriptionViewConfigurationInteractor getSubscriptionViewConfigurationInteractor() {
            // Takes only subscriptionsInteractor; the paywall data it works on comes in with each
            // execute call instead.
            return Preconditions.checkNotNullFromProvides(subscriptionsInteractorModule.provideGetSubscriptionViewConfigurationInteractor(Preconditions.checkNotNullFromComponent(subscriptionsDependencies.subscriptionsInteractor())));
        }

        @Override
        public GetSubscriptionRemoteConfigStatusInteractor getSubscriptionRemoteConfigStatusInteractor() {
            // The only getter that never reads subscriptionsInteractor. It builds from
            // remoteConfigSource and resultHandler, and it is the only getter that uses
            // resultHandler.
            return Preconditions.checkNotNullFromProvides(subscriptionsInteractorModule.provideGetSubscriptionRemoteConfigStatusInteractor(
                    Preconditions.checkNotNullFromComponent(subscriptionsDependencies.remoteConfigSource()),
                    Preconditions.checkNotNullFromComponent(subscriptionsDependencies.resultHandler())));
        }

        @Override
        public GetSubscriptionSettingsVariantInteractor getSubscriptionSettingsVariantInteractor() {
            // Built from subscriptionsInteractor alone, like the premium, periods and purchased
            // getters below.
            return Preconditions.checkNotNullFromProvides(subscriptionsInteractorModule.provideGetSubscriptionSettingsVariantInteractor(Preconditions.checkNotNullFromComponent(subscriptionsDependencies.subscriptionsInteractor())));
        }

        @Override
        public GetUserActiveSubscriptionPeriodsInteractor getUserActiveSubscriptionPeriodsInteractor() {
            return Preconditions.checkNotNullFromProvides(subscriptionsInteractorModule.provideGetUserActiveSubscriptionPeriodsInteractor(Preconditions.checkNotNullFromComponent(subscriptionsDependencies.subscriptionsInteractor())));
        }

        @Override
        public HasUserActivePremiumInteractor getHasUserActivePremiumInteractor() {
            return Preconditions.checkNotNullFromProvides(subscriptionsInteractorModule.provideHasUserActivePremiumInteractor(Preconditions.checkNotNullFromComponent(subscriptionsDependencies.subscriptionsInteractor())));
        }

        @Override
        public SubscriptionPurchasedInteractor getSubscriptionPurchasedInteractor() {
            // The last of the eight getters fed by subscriptionsInteractor alone.
            return Preconditions.checkNotNullFromProvides(subscriptionsInteractorModule.provideSubscriptionPurchasedInteractor(Preconditions.checkNotNullFromComponent(subscriptionsDependencies.subscriptionsInteractor())));
        }
    }
}
