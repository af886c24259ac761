/*
 * Builds the SubscriptionTextMapper from a ResourceManager and an AppTypeHolder, both pulled from
 * providers only when needed. get() resolves the ResourceManager first, then the AppTypeHolder,
 * and forwards them to the static provideSubscriptionsMapper. That method calls
 * FeatureProfileModule.provideSubscriptionsUIMapper and rejects a null mapper.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsMapperFactory implements Factory<SubscriptionTextMapper> {
  private final FeatureProfileModule module;

  private final Provider<ResourceManager> provider;

  /**
   * Supplies the AppTypeHolder, which is the module method's second argument; it is resolved only
   * when get() runs.
   */
  private final Provider<AppTypeHolder> provider2;

  public SubscriptionsMapperFactory(FeatureProfileModule module, Provider<ResourceManager> provider,
      Provider<AppTypeHolder> provider2) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
  }

  public static SubscriptionsMapperFactory create(FeatureProfileModule module,
      Provider<ResourceManager> provider, Provider<AppTypeHolder> provider2) {
    return new SubscriptionsMapperFactory(module, provider, provider2);
  }

  public static SubscriptionTextMapper provideSubscriptionsMapper(FeatureProfileModule module,
      ResourceManager resourceManager, AppTypeHolder appTypeHolder) {
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionsUIMapper(resourceManager, appTypeHolder));
  }

  @Override
  public SubscriptionTextMapper get() {
    return provideSubscriptionsMapper(module, provider.get(), provider2.get());
  }
}
