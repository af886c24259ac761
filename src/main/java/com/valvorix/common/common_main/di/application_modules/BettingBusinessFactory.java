/*
 * Dagger factory that builds SubscriptionsCoreDependencies from common utils, the network source
 * and settings through the module's provideContentSubscriptionsComponent. get() resolves the three
 * providers on every call and passes the results to the static provider method. Its result type is
 * the one BettingComponentFactory takes in to build a ContentSubscriptionsApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_content_subscriptions.di.SubscriptionsCoreDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SubscriptionsCoreDependencies through DependenciesModule.provideContentSubscriptionsComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class BettingBusinessFactory implements Factory<SubscriptionsCoreDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SourceComponent> networkCoreApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  public BettingBusinessFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkCoreApiProvider = networkCoreApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
  }

  @Override
  public SubscriptionsCoreDependencies get() {
    // The order is utils, network, settings, matching the module method. AdminBusinessFactory
    // passes network before utils, so argument lists cannot be copied between factories unchanged.
    return provideContentSubscriptionsComponent(module, commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get());
  }

  public static BettingBusinessFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider) {
    return new BettingBusinessFactory(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider);
  }

  /**
   * This method is static so a component can call it with instances it has already resolved,
   * without going through get().
   */
  public static SubscriptionsCoreDependencies provideContentSubscriptionsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SourceComponent networkCoreApi, SettingsComponent settingsCoreApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentSubscriptionsComponent(commonUtilsApi, networkCoreApi, settingsCoreApi));
  }
}
