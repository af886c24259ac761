/*
 * Supplies AppNavigator through NavigationModule.provideAppNavigator, combining the router with
 * the starter for the main fragment. The static proxyNavigation does the work, and get() only
 * resolves its inputs.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;
import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds AppNavigator from a Router and a MainFragmentStarter. Each get() resolves both providers and
 * calls provideAppNavigator again, because nothing is cached here.
 */
public final class NavigationFactory implements Factory<AppNavigator> {
  private final NavigationModule module;

  private final Provider<Router> routerProvider;

  /**
   * Holds the MainFragmentStarter, which is passed on as the starter argument.
   */
  private final Provider<MainFragmentStarter> modelsProvider;

  public NavigationFactory(NavigationModule module, Provider<Router> routerProvider,
      Provider<MainFragmentStarter> modelsProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.modelsProvider = modelsProvider;
  }

  @Override
  public AppNavigator get() {
    // The router is fetched before the starter, because arguments are evaluated left to right.
    return proxyNavigation(module, routerProvider.get(), modelsProvider.get());
  }

  public static NavigationFactory create(NavigationModule module,
      Provider<Router> routerProvider, Provider<MainFragmentStarter> modelsProvider) {
    return new NavigationFactory(module, routerProvider, modelsProvider);
  }

  public static AppNavigator proxyNavigation(NavigationModule instance, Router router,
      MainFragmentStarter starter) {
    // A null AppNavigator from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNavigator(router, starter));
  }
}
