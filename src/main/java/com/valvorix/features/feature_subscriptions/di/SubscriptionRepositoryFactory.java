/*
 * Supplies a PaymentSubscriptionAnalyticsTracker made by the subscriptions module's
 * provideSubscriptionsRepository from the shared AnalyticsTracker. get resolves the tracker from
 * its provider and passes it to the static provide method. In the subscription graph the result
 * goes to the view model factory through this factory.
 */
package com.valvorix.features.feature_subscriptions.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.feature_subscriptions.domain.PaymentSubscriptionAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionRepositoryFactory implements Factory<PaymentSubscriptionAnalyticsTracker> {
    private final SubscriptionsModule module;

    private final Provider<AnalyticsTracker> analyticsProvider;

    public SubscriptionRepositoryFactory(
            SubscriptionsModule module,
            Provider<AnalyticsTracker> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static SubscriptionRepositoryFactory create(
            SubscriptionsModule module,
            Provider<AnalyticsTracker> analyticsProvider) {
        return new SubscriptionRepositoryFactory(module, analyticsProvider);
    }

    public static PaymentSubscriptionAnalyticsTracker provideSubscriptionAnalytics(
            SubscriptionsModule module,
            AnalyticsTracker analytics) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionsRepository(analytics));
    }

    @Override
    public PaymentSubscriptionAnalyticsTracker get() {
        // The analytics provider is queried on every call, so nothing is cached here.
        return provideSubscriptionAnalytics(module, analyticsProvider.get());
    }
}
