/*
 * Builds UserDependencies for the dependency graph from the network SourceComponent, common
 * utilities and SettingsComponent, using DependenciesModule.provideUserComponent. get() resolves
 * the three providers and passes the values to the static provide method. Generated code can also
 * call that method directly, without a factory instance.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserDependencies through DependenciesModule.provideUserComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class SettingsCoreFactory implements Factory<UserDependencies> {
  private final DependenciesModule module;

  /**
   * The three provider fields run network, utils, settings, which matches the parameter list of
   * the module method.
   */
  private final Provider<SourceComponent> networkCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  public SettingsCoreFactory(DependenciesModule module, Provider<SourceComponent> networkCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsComponent> settingsCoreApiProvider) {
    this.module = module;
    this.networkCoreApiProvider = networkCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
  }

  @Override
  public UserDependencies get() {
    // Providers are resolved in network, utils, settings order, and a provider that throws stops
    // the call before the module runs.
    return provideUserComponent(module, networkCoreApiProvider.get(), commonUtilsApiProvider.get(), settingsCoreApiProvider.get());
  }

  public static SettingsCoreFactory create(DependenciesModule module, Provider<SourceComponent> networkCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsComponent> settingsCoreApiProvider) {
    return new SettingsCoreFactory(module, networkCoreApiProvider, commonUtilsApiProvider, settingsCoreApiProvider);
  }

  /**
   * Static entry point for a caller that already holds the three components; the null check is the
   * only step it adds to the module call.
   */
  public static UserDependencies provideUserComponent(DependenciesModule instance, SourceComponent networkCoreApi, CommonUtilsApi commonUtilsApi, SettingsComponent settingsCoreApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserComponent(networkCoreApi, commonUtilsApi, settingsCoreApi));
  }
}
