/*
 * Builds the RateUsDependencies object for the dependency graph by taking three component APIs
 * from their providers and handing them to DependenciesModule. get() is the instance path. The
 * static create() lets generated component code build the factory, and the static
 * provideRateUsComponent() lets it call the module directly. Both paths end in the same null
 * check, so a module that returns null fails at the provide call and not later inside the rate-us
 * feature.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.feature_rate_us.di.RateUsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RateUsDependencies through DependenciesModule.provideRateUsComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class RecommendationsBusinessFactory implements Factory<RateUsDependencies> {
  /**
   * Module whose provideRateUsComponent does the actual construction; it is held so get() can call
   * it.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<AnalyticsComponent> analyticsCoreApiProvider;

  /**
   * The providers are stored without being resolved, so nothing upstream is created until get()
   * runs.
   */
  public RecommendationsBusinessFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.analyticsCoreApiProvider = analyticsCoreApiProvider;
  }

  @Override
  public RateUsDependencies get() {
    // The providers are asked in the order the module method takes them: utils, settings,
    // analytics. The Provider fields have different type arguments, so swapping two of them in the
    // constructor call does not compile.
    return provideRateUsComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), analyticsCoreApiProvider.get());
  }

  public static RecommendationsBusinessFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider) {
    return new RecommendationsBusinessFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, analyticsCoreApiProvider);
  }

  public static RateUsDependencies provideRateUsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsComponent settingsCoreApi, AnalyticsComponent analyticsCoreApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRateUsComponent(commonUtilsApi, settingsCoreApi, analyticsCoreApi));
  }
}
