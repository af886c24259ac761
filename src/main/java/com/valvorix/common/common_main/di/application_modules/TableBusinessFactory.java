/*
 * Builds TableDependencies on each request from three collaborators (common utils, settings and
 * the network SourceComponent) and the stored DependenciesModule, by calling
 * provideTableComponent. The static entry point lets callers that already hold the three values
 * skip the providers.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.table.di.TableDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TableDependencies through DependenciesModule.provideTableComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class TableBusinessFactory implements Factory<TableDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<SourceComponent> networkCoreApiProvider;

  /**
   * Only stores the providers; none is called until get(), so construction resolves nothing
   * upstream.
   */
  public TableBusinessFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<SourceComponent> networkCoreApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkCoreApiProvider = networkCoreApiProvider;
  }

  @Override
  public TableDependencies get() {
    // Resolves utils, then settings, then source, left to right; an exception from an earlier
    // provider leaves the later ones unasked and provideTableComponent uncalled.
    return provideTableComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
  }

  public static TableBusinessFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<SourceComponent> networkCoreApiProvider) {
    return new TableBusinessFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
  }

  /**
   * Parameter order follows the module method: utils, settings, then source.
   */
  public static TableDependencies provideTableComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsComponent settingsCoreApi, SourceComponent networkCoreApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTableComponent(commonUtilsApi, settingsCoreApi, networkCoreApi));
  }
}
