/*
 * Produces an AnalyticsInteractor for Dagger by passing an AnalyticsComponent to
 * CommonMainModule.provideAnalyticsInteractor. get() resolves the component, and the static method
 * does the work.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory<AnalyticsInteractor> {
  private final CommonMainModule module;

  /**
   * Supplies the AnalyticsComponent. Its type matches what
   * CommonMainDependencies.getAnalyticsImplDi exposes.
   */
  private final Provider<AnalyticsComponent> analyticsDiProvider;

  public AnalyticsInteractorFactory(CommonMainModule module,
      Provider<AnalyticsComponent> analyticsDiProvider) {
    this.module = module;
    this.analyticsDiProvider = analyticsDiProvider;
  }

  @Override
  public AnalyticsInteractor get() {
    // Resolves the component anew on each call, so a new interactor per call depends only on how
    // the provider and the module behave.
    return provideAnalyticsInteractor(module, analyticsDiProvider.get());
  }

  public static AnalyticsInteractorFactory create(CommonMainModule module,
      Provider<AnalyticsComponent> analyticsDiProvider) {
    return new AnalyticsInteractorFactory(module, analyticsDiProvider);
  }

  public static AnalyticsInteractor provideAnalyticsInteractor(CommonMainModule module,
      AnalyticsComponent analyticsComponent) {
    // Fails with NullPointerException if the module returns null, so get() never returns a missing
    // interactor.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(analyticsComponent));
  }
}
