/*
 * Supplies an InnerNavigator for Dagger in two steps: get() reads the Router, then the static
 * provideInnerNavigation hands it to CiceroneModule. The static method can also be called directly
 * when a Router is already at hand.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;
import com.valvorix.core.core_navigation_api.inner.InnerNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps a Router into an InnerNavigator through CiceroneModule. Each get() fetches the Router again and
 * asks the module for a new navigator.
 */
public final class InnerNavigationFactory implements Factory<InnerNavigator> {
  private final CiceroneModule module;

  private final Provider<Router> routerProvider;

  public InnerNavigationFactory(CiceroneModule module, Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public InnerNavigator get() {
    return provideInnerNavigation(module, routerProvider.get());
  }

  /**
   * Only wraps the constructor, so each create() call yields a separate factory holding the same
   * module and provider references.
   */
  public static InnerNavigationFactory create(CiceroneModule module,
      Provider<Router> routerProvider) {
    return new InnerNavigationFactory(module, routerProvider);
  }

  public static InnerNavigator provideInnerNavigation(CiceroneModule module, Router router) {
    // checkNotNullFromProvides throws NullPointerException when provideInnerNavigator returns
    // null, so get() either yields a navigator or fails at this point.
    return Preconditions.checkNotNullFromProvides(module.provideInnerNavigator(router));
  }
}
