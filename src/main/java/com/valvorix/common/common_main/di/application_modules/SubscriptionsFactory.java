/*
 * Provides SubscriptionsComponent: get() reads SubscriptionsDependencies from its provider and
 * hands it to DomainApiModule.provideSubscriptionsApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsFactory implements Factory<SubscriptionsComponent> {
  private final DomainApiModule module;

  private final Provider<SubscriptionsDependencies> componentProvider;

  public SubscriptionsFactory(DomainApiModule module,
      Provider<SubscriptionsDependencies> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public SubscriptionsComponent get() {
    // The dependencies are resolved only here, not in the constructor. Since nothing is cached,
    // they are resolved again on every call.
    return provideSubscriptions(module, componentProvider.get());
  }

  public static SubscriptionsFactory create(DomainApiModule module,
      Provider<SubscriptionsDependencies> componentProvider) {
    return new SubscriptionsFactory(module, componentProvider);
  }

  public static SubscriptionsComponent provideSubscriptions(DomainApiModule instance,
      SubscriptionsDependencies component) {
    // Static, so the module can be called with a value already in hand. A null component from the
    // module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsApi(component));
  }
}
