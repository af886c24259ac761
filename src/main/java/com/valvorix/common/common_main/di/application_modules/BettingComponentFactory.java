/*
 * Dagger factory for ContentSubscriptionsApi. It takes SubscriptionsCoreDependencies, the type
 * BettingBusinessFactory yields, and passes it to
 * CoreDependenciesFactory.provideContentSubscriptionsCoreApi. Unlike the factories built on
 * DependenciesModule, its module is a CoreDependenciesFactory instance.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_content_subscriptions.di.SubscriptionsCoreDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ContentSubscriptionsApi through CoreDependenciesFactory.provideContentSubscriptionsCoreApi.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class BettingComponentFactory implements Factory<ContentSubscriptionsApi> {
  private final CoreDependenciesFactory module;

  private final Provider<SubscriptionsCoreDependencies> featureContentSubscriptionsCoreDependenciesProvider;

  public BettingComponentFactory(CoreDependenciesFactory module, Provider<SubscriptionsCoreDependencies> featureContentSubscriptionsCoreDependenciesProvider) {
    this.module = module;
    this.featureContentSubscriptionsCoreDependenciesProvider = featureContentSubscriptionsCoreDependenciesProvider;
  }

  @Override
  public ContentSubscriptionsApi get() {
    // Each get() pulls a dependencies object from the provider and builds the API from it. If that
    // provider builds a new object per call, two get() calls yield APIs over different dependency
    // objects.
    return provideContentSubscriptionsCoreApi(module, featureContentSubscriptionsCoreDependenciesProvider.get());
  }

  public static BettingComponentFactory create(CoreDependenciesFactory module, Provider<SubscriptionsCoreDependencies> featureContentSubscriptionsCoreDependenciesProvider) {
    return new BettingComponentFactory(module, featureContentSubscriptionsCoreDependenciesProvider);
  }

  public static ContentSubscriptionsApi provideContentSubscriptionsCoreApi(CoreDependenciesFactory instance, SubscriptionsCoreDependencies featureContentSubscriptionsCoreDependencies) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentSubscriptionsCoreApi(featureContentSubscriptionsCoreDependencies));
  }
}
