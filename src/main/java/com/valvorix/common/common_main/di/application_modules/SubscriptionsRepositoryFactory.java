/*
 * Builds the core subscriptions dependency object by pulling four collaborators from their
 * providers on each request and passing them, with the stored module, to
 * DependenciesModule.provideCoreSubscriptionsComponent. The static create and
 * provideCoreSubscriptionsComponent let a caller either keep a factory instance or call the module
 * directly with values it already holds. The SubscriptionsDependencies returned here is the
 * core_subscriptions type, a different class from the feature_subscriptions type of the same
 * simple name.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SubscriptionsDependencies through DependenciesModule.provideCoreSubscriptionsComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class SubscriptionsRepositoryFactory implements Factory<SubscriptionsDependencies> {
  /**
   * Read on every get(); if it is null, the call fails with NullPointerException only after all
   * four providers have already been asked.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<RemoteSettingsComponent> remoteSettingsCoreApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<UserApi> userApiProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves nothing upstream.
   */
  public SubscriptionsRepositoryFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<RemoteSettingsComponent> remoteSettingsCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<UserApi> userApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.remoteSettingsCoreApiProvider = remoteSettingsCoreApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public SubscriptionsDependencies get() {
    // Arguments are evaluated left to right, so the providers are asked in the order utils, remote
    // settings, settings, user; if one throws, the later ones are skipped and the module is not
    // called.
    return provideCoreSubscriptionsComponent(module, commonUtilsApiProvider.get(), remoteSettingsCoreApiProvider.get(), settingsCoreApiProvider.get(), userApiProvider.get());
  }

  public static SubscriptionsRepositoryFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<RemoteSettingsComponent> remoteSettingsCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<UserApi> userApiProvider) {
    return new SubscriptionsRepositoryFactory(module, commonUtilsApiProvider, remoteSettingsCoreApiProvider, settingsCoreApiProvider, userApiProvider);
  }

  /**
   * Callable without a factory instance when the four values are already at hand; its parameter
   * order follows the module method.
   */
  public static SubscriptionsDependencies provideCoreSubscriptionsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, RemoteSettingsComponent remoteSettingsCoreApi, SettingsComponent settingsCoreApi, UserApi userApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreSubscriptionsComponent(commonUtilsApi, remoteSettingsCoreApi, settingsCoreApi, userApi));
  }
}
