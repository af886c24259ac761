/*
 * Builds a NotificationsStateReducer by passing a NotificationItemsMapper to the module's
 * provideNotificationsReducer. The mapper type is the one NotificationsPresenterFactory produces.
 * get resolves it from the provider on every call and passes it on through the static
 * provideNotificationsReducer.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationItemsMapper;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsStateReducer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsReducerFactory implements Factory<NotificationsStateReducer> {
  private final FeatureProfileModule module;

  /**
   * Resolved lazily in get, so constructing this factory does not build a mapper.
   */
  private final Provider<NotificationItemsMapper> provider;

  public NotificationsReducerFactory(FeatureProfileModule module,
      Provider<NotificationItemsMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NotificationsStateReducer get() {
    // Each call resolves the mapper first and then calls the module; nothing is kept between
    // calls.
    return provideNotificationsReducer(module, provider.get());
  }

  public static NotificationsReducerFactory create(FeatureProfileModule module,
      Provider<NotificationItemsMapper> provider) {
    return new NotificationsReducerFactory(module, provider);
  }

  /**
   * Static entry taking the mapper directly. The result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static NotificationsStateReducer provideNotificationsReducer(
      FeatureProfileModule instance, NotificationItemsMapper uiMapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationsReducer(uiMapper));
  }
}
