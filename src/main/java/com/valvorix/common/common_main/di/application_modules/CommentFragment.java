/*
 * Builds the settings business layer's dependencies from the shared utilities, local settings and
 * remote settings components, as a Dagger Factory. The constructor and create keep only the module
 * and three providers. get() resolves each provider and passes the three values in the same order
 * to the static provideSettingsCommonComponent, which calls the module and checks the result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.settings.di.SettingsBlDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SettingsBlDependencies through DependenciesModule.provideSettingsCommonComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class CommentFragment implements Factory<SettingsBlDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<RemoteSettingsComponent> remoteSettingsCoreApiProvider;

  public CommentFragment(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<RemoteSettingsComponent> remoteSettingsCoreApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.remoteSettingsCoreApiProvider = remoteSettingsCoreApiProvider;
  }

  @Override
  public SettingsBlDependencies get() {
    // Java evaluates arguments left to right, so the providers are asked in the order utils,
    // settings, remote settings. If one throws, the later ones are not asked and the module is not
    // called.
    return provideSettingsCommonComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), remoteSettingsCoreApiProvider.get());
  }

  public static CommentFragment create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<RemoteSettingsComponent> remoteSettingsCoreApiProvider) {
    return new CommentFragment(module, commonUtilsApiProvider, settingsCoreApiProvider, remoteSettingsCoreApiProvider);
  }

  /**
   * Static, so the result can be built from values already in hand, without a factory instance or
   * providers.
   */
  public static SettingsBlDependencies provideSettingsCommonComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsComponent settingsCoreApi, RemoteSettingsComponent remoteSettingsCoreApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCommonComponent(commonUtilsApi, settingsCoreApi, remoteSettingsCoreApi));
  }
}
