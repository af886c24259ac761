/*
 * Builds the core SubscriptionsApi from SubscriptionsDependencies through
 * CoreDependenciesFactory.provideSubscriptionsCoreApi. get() resolves the dependencies provider
 * and hands the value to the static provide method, which adds a null check. Generated code can
 * also call that method directly or get a factory instance through create().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_subscriptions.di.SubscriptionsApi;
import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SubscriptionsApi through CoreDependenciesFactory.provideSubscriptionsCoreApi.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class SubscriptionsApiFactory implements Factory<SubscriptionsApi> {
  /**
   * Holds the CoreDependenciesFactory whose provideSubscriptionsCoreApi builds the API on each
   * get().
   */
  private final CoreDependenciesFactory module;

  /**
   * This is the core_subscriptions SubscriptionsDependencies. It is a different type from the
   * common_bl SubscriptionsDependencies that SubscriptionsCoreFactory produces.
   */
  private final Provider<SubscriptionsDependencies> subscriptionsCoreDependenciesProvider;

  public SubscriptionsApiFactory(CoreDependenciesFactory module, Provider<SubscriptionsDependencies> subscriptionsCoreDependenciesProvider) {
    this.module = module;
    this.subscriptionsCoreDependenciesProvider = subscriptionsCoreDependenciesProvider;
  }

  @Override
  public SubscriptionsApi get() {
    return provideSubscriptionsCoreApi(module, subscriptionsCoreDependenciesProvider.get());
  }

  public static SubscriptionsApiFactory create(CoreDependenciesFactory module, Provider<SubscriptionsDependencies> subscriptionsCoreDependenciesProvider) {
    return new SubscriptionsApiFactory(module, subscriptionsCoreDependenciesProvider);
  }

  public static SubscriptionsApi provideSubscriptionsCoreApi(CoreDependenciesFactory instance, SubscriptionsDependencies subscriptionsCoreDependencies) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsCoreApi(subscriptionsCoreDependencies));
  }
}
