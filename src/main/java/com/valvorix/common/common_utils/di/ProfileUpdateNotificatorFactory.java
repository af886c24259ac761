/*
 * Dagger factory for ProfileUpdatedNotificationInteractor: get calls newInstance, which fetches
 * CoroutineDispatchers from the single stored provider and passes it with the module to
 * provideNotificator, which calls provideProfileUpdatedNotificationInteractor. Nothing is cached,
 * so every get makes a new module call.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileUpdateNotificatorFactory implements Factory {
  private final CommonUtilsModule module;

  private final Provider coroutinesProvider;

  public ProfileUpdateNotificatorFactory(
      CommonUtilsModule module, Provider coroutinesProvider) {
    this.module = module;
    this.coroutinesProvider = coroutinesProvider;
  }

  public static ProfileUpdateNotificatorFactory create(
      CommonUtilsModule module, Provider coroutinesProvider) {
    return new ProfileUpdateNotificatorFactory(module, coroutinesProvider);
  }

  public static ProfileUpdatedNotificationInteractor provideNotificator(
      CommonUtilsModule instance, CoroutineDispatchers coroutineDispatchers) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProfileUpdatedNotificationInteractor(coroutineDispatchers));
  }

  public ProfileUpdatedNotificationInteractor newInstance() {
    return provideNotificator(module, (CoroutineDispatchers) coroutinesProvider.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
