/*
 * Turns three typed providers into VoteCoreDependencies. get() resolves the utils, network source
 * and settings providers in that order. It passes them with the module to the static
 * provideVoteCoreComponent, which calls the module and null-checks the result. create is the
 * static way to build the factory.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VoteCoreDependencies through DependenciesModule.provideVoteCoreComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class PageBusinessFactory implements Factory<VoteCoreDependencies> {
  /**
   * One module instance serves every get(). Only its provideVoteCoreComponent builds the
   * dependencies.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SourceComponent> coreNetworkCoreApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  /**
   * Because the Providers are typed, get() needs no casts, unlike the raw-Provider factories in
   * this package.
   */
  public PageBusinessFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> coreNetworkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.coreNetworkCoreApiProvider = coreNetworkCoreApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
  }

  @Override
  public VoteCoreDependencies get() {
    // Java evaluates arguments left to right, so the utils provider is resolved first. An
    // exception from any provider stops the call before the module method runs.
    return provideVoteCoreComponent(module, commonUtilsApiProvider.get(), coreNetworkCoreApiProvider.get(), settingsCoreApiProvider.get());
  }

  public static PageBusinessFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> coreNetworkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider) {
    return new PageBusinessFactory(module, commonUtilsApiProvider, coreNetworkCoreApiProvider, settingsCoreApiProvider);
  }

  /**
   * Being static, this can be called with ready instances and no factory object. Here instance is
   * the module that get() passes in.
   */
  public static VoteCoreDependencies provideVoteCoreComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SourceComponent coreNetworkCoreApi, SettingsComponent settingsCoreApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVoteCoreComponent(commonUtilsApi, coreNetworkCoreApi, settingsCoreApi));
  }
}
