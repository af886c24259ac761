/*
 * Builds the business-layer SubscriptionsDependencies from five inputs through
 * DependenciesModule.provideSubscriptionsComponent. One input is the core SubscriptionsApi, so
 * get() first resolves whatever provider the graph binds to that API and only then runs the
 * module. The static provideSubscriptionsComponent() adds a null check and can be called directly
 * by generated code. create() builds a factory instance.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsDependencies;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.core.core_subscriptions.di.SubscriptionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SubscriptionsDependencies through DependenciesModule.provideSubscriptionsComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class SubscriptionsCoreFactory implements Factory<SubscriptionsDependencies> {
  private final DependenciesModule module;

  /**
   * Supplies the core SubscriptionsApi from the core_subscriptions package; the
   * SubscriptionsDependencies this factory returns is the common_bl type.
   */
  private final Provider<SubscriptionsApi> subscriptionsCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * UserApi is an input here, so the user layer must be available before the subscription
   * dependencies can be built.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<RemoteSettingsComponent> remoteSettingsCoreApiProvider;

  /**
   * The parameter order is subscriptions, utils, user, settings, remote settings. get() resolves
   * the providers in this order, and the module takes the values in the same order.
   */
  public SubscriptionsCoreFactory(DependenciesModule module, Provider<SubscriptionsApi> subscriptionsCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<UserApi> userApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<RemoteSettingsComponent> remoteSettingsCoreApiProvider) {
    this.module = module;
    this.subscriptionsCoreApiProvider = subscriptionsCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.userApiProvider = userApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.remoteSettingsCoreApiProvider = remoteSettingsCoreApiProvider;
  }

  @Override
  public SubscriptionsDependencies get() {
    // Providers are resolved left to right. The subscriptions API provider runs first, so a
    // failure there stops the call before any other provider is touched.
    return provideSubscriptionsComponent(module, subscriptionsCoreApiProvider.get(), commonUtilsApiProvider.get(), userApiProvider.get(), settingsCoreApiProvider.get(), remoteSettingsCoreApiProvider.get());
  }

  public static SubscriptionsCoreFactory create(DependenciesModule module, Provider<SubscriptionsApi> subscriptionsCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<UserApi> userApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<RemoteSettingsComponent> remoteSettingsCoreApiProvider) {
    return new SubscriptionsCoreFactory(module, subscriptionsCoreApiProvider, commonUtilsApiProvider, userApiProvider, settingsCoreApiProvider, remoteSettingsCoreApiProvider);
  }

  /**
   * Static form of the same call, for callers that already hold all five values.
   */
  public static SubscriptionsDependencies provideSubscriptionsComponent(DependenciesModule instance, SubscriptionsApi subscriptionsCoreApi, CommonUtilsApi commonUtilsApi, UserApi userApi, SettingsComponent settingsCoreApi, RemoteSettingsComponent remoteSettingsCoreApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsComponent(subscriptionsCoreApi, commonUtilsApi, userApi, settingsCoreApi, remoteSettingsCoreApi));
  }
}
