/*
 * Produces BestPostsDependencies from three app components. get() resolves the common utils,
 * settings and source providers and passes them, with the held DependenciesModule, to the static
 * method. That method calls provideBestPostsComponent and rejects a null result. Nothing is kept
 * between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BestPostsDependencies through DependenciesModule.provideBestPostsComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class FeedBusinessFactory implements Factory<BestPostsDependencies> {
  /**
   * The same module instance is used by every get() call.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<SourceComponent> networkCoreApiProvider;

  /**
   * Only stores its arguments; nothing is resolved until get().
   */
  public FeedBusinessFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<SourceComponent> networkCoreApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkCoreApiProvider = networkCoreApiProvider;
  }

  @Override
  public BestPostsDependencies get() {
    // Providers are resolved in order: utils, then settings, then source. The first one that
    // throws stops the build before the module is reached.
    return provideBestPostsComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
  }

  /**
   * Works like the constructor and creates no dependency itself.
   */
  public static FeedBusinessFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<SourceComponent> networkCoreApiProvider) {
    return new FeedBusinessFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
  }

  /**
   * Public and static, so the build step can run with values already resolved, without a Provider.
   */
  public static BestPostsDependencies provideBestPostsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsComponent settingsCoreApi, SourceComponent networkCoreApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBestPostsComponent(commonUtilsApi, settingsCoreApi, networkCoreApi));
  }
}
