/*
 * Supplies ProfileSettingsStateReducer by passing a SubscriptionTextMapper, resolved again on each
 * get(), to FeatureProfileModule.provideSettingsState.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper;
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.ProfileSettingsStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsStateFactory implements Factory<ProfileSettingsStateReducer> {
  private final FeatureProfileModule module;

  /**
   * SubscriptionTextMapper comes from the shared common UI package, not from a mapper defined in
   * this feature.
   */
  private final Provider<SubscriptionTextMapper> subscriptionsMapperProvider;

  public SettingsStateFactory(FeatureProfileModule module,
      Provider<SubscriptionTextMapper> subscriptionsMapperProvider) {
    this.module = module;
    this.subscriptionsMapperProvider = subscriptionsMapperProvider;
  }

  @Override
  public ProfileSettingsStateReducer get() {
    // Nothing is cached here, so two get() calls make two module calls and, unless the module
    // returns a shared object, produce two reducers.
    return provideSettingsState(module, subscriptionsMapperProvider.get());
  }

  public static SettingsStateFactory create(FeatureProfileModule module,
      Provider<SubscriptionTextMapper> subscriptionsMapperProvider) {
    return new SettingsStateFactory(module, subscriptionsMapperProvider);
  }

  public static ProfileSettingsStateReducer provideSettingsState(FeatureProfileModule instance,
      SubscriptionTextMapper subscriptionsMapper) {
    // A null reducer from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsState(subscriptionsMapper));
  }
}
