/*
 * get() reads a Cicerone from routerProvider and passes it, with the module, to the static
 * provideRouter. provideRouter returns CiceroneModule.provideRouter's result after a null check.
 * Whether two calls share one Cicerone depends on how routerProvider is scoped.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns the injected Cicerone into a Router through CiceroneModule. There is no caching: each get() calls the
 * module again.
 */
public final class RouterFactory2 implements Factory<Router> {
  private final CiceroneModule module;

  private final Provider<Cicerone> routerProvider;

  public RouterFactory2(CiceroneModule module, Provider<Cicerone> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return provideRouter(module, routerProvider.get());
  }

  public static RouterFactory2 create(CiceroneModule module,
      Provider<Cicerone> routerProvider) {
    return new RouterFactory2(module, routerProvider);
  }

  public static Router provideRouter(CiceroneModule module, Cicerone cicerone) {
    // A null Router from the module makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideRouter(cicerone));
  }
}
