/*
 * Produces the content core feature API from its FeatureContentCoreDependencies through
 * CoreDependenciesFactory, as a Dagger Factory. get() reads the dependencies provider once per
 * call and passes that value to the static provideFeatureContentCoreApi, which returns the
 * module's result after a null check. The constructor and create only store the module and the
 * provider.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FeatureContentCoreApi through CoreDependenciesFactory.provideFeatureContentCoreApi.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class ContentCoreComponentFactory implements Factory<FeatureContentCoreApi> {
  private final CoreDependenciesFactory module;

  private final Provider<FeatureContentCoreDependencies> featureContentCoreDependenciesProvider;

  public ContentCoreComponentFactory(CoreDependenciesFactory module, Provider<FeatureContentCoreDependencies> featureContentCoreDependenciesProvider) {
    this.module = module;
    this.featureContentCoreDependenciesProvider = featureContentCoreDependenciesProvider;
  }

  @Override
  public FeatureContentCoreApi get() {
    // If the dependencies provider throws, the exception surfaces from get() and
    // provideFeatureContentCoreApi on the module is never called.
    return provideFeatureContentCoreApi(module, featureContentCoreDependenciesProvider.get());
  }

  public static ContentCoreComponentFactory create(CoreDependenciesFactory module, Provider<FeatureContentCoreDependencies> featureContentCoreDependenciesProvider) {
    return new ContentCoreComponentFactory(module, featureContentCoreDependenciesProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can obtain the API without a factory
   * instance or a provider.
   */
  public static FeatureContentCoreApi provideFeatureContentCoreApi(CoreDependenciesFactory instance, FeatureContentCoreDependencies featureContentCoreDependencies) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureContentCoreApi(featureContentCoreDependencies));
  }
}
