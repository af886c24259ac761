/*
 * Yields a NotificationItemsMapper, built by the module's provideNotificationsUIMapper from a
 * ResourceManager. get pulls the ResourceManager from the provider and goes through the static
 * provideNotificationsPresenter. create is the static form of the constructor and stores the same
 * two references.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationItemsMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsPresenterFactory implements Factory<NotificationItemsMapper> {
  private final FeatureProfileModule module;

  /**
   * The only input. It is fetched per get, never in the constructor, so creating the factory does
   * not touch it.
   */
  private final Provider<ResourceManager> provider;

  public NotificationsPresenterFactory(FeatureProfileModule module,
      Provider<ResourceManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NotificationItemsMapper get() {
    // The returned object is whatever the module builds; this class adds no caching or wrapping.
    return provideNotificationsPresenter(module, provider.get());
  }

  public static NotificationsPresenterFactory create(FeatureProfileModule module,
      Provider<ResourceManager> provider) {
    return new NotificationsPresenterFactory(module, provider);
  }

  /**
   * Static entry that skips the Provider. The module result passes through dagger.internal.Preconditions.checkNotNullFromProvides
   * unchanged in type.
   */
  public static NotificationItemsMapper provideNotificationsPresenter(FeatureProfileModule instance,
      ResourceManager resourceManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationsUIMapper(resourceManager));
  }
}
