/*
 * Builds the core SettingsDependencies from the Android Context, a LanguageProvider and common
 * utilities, using DependenciesModule.provideSettingsCoreComponent. get() resolves the three
 * providers and routes the values through the static provideSettingsCoreComponent, which adds a
 * null check. Generated component code gets an instance through create().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_settings.di.SettingsDependencies;
import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SettingsDependencies through DependenciesModule.provideSettingsCoreComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class SettingsDependenciesFactory implements Factory<SettingsDependencies> {
  private final DependenciesModule module;

  /**
   * Resolved on every get(), so the settings core receives whatever Context the graph binds at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LanguageProvider> languagesProviderProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  public SettingsDependenciesFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<LanguageProvider> languagesProviderProvider, Provider<CommonUtilsApi> commonUtilsApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languagesProviderProvider = languagesProviderProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
  }

  @Override
  public SettingsDependencies get() {
    // Arguments go in context, language provider, utils order, which matches the module method.
    return provideSettingsCoreComponent(module, contextProvider.get(), languagesProviderProvider.get(), commonUtilsApiProvider.get());
  }

  public static SettingsDependenciesFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<LanguageProvider> languagesProviderProvider, Provider<CommonUtilsApi> commonUtilsApiProvider) {
    return new SettingsDependenciesFactory(module, contextProvider, languagesProviderProvider, commonUtilsApiProvider);
  }

  /**
   * Static form for callers that already hold the Context, LanguageProvider and utils; it only
   * forwards them and checks the result.
   */
  public static SettingsDependencies provideSettingsCoreComponent(DependenciesModule instance, Context context, LanguageProvider languagesProvider, CommonUtilsApi commonUtilsApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCoreComponent(context, languagesProvider, commonUtilsApi));
  }
}
