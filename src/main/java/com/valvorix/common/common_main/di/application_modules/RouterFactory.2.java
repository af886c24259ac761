package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.d;
import com.github.terrakok.cicerone.m;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns the injected d into an m through CiceroneModule. There is no caching: each get() calls the
 * module again.
 */
public final class RouterFactory implements Factory<m> {
  private final CiceroneModule module;

  private final Provider<d> routerProvider;

  public RouterFactory(CiceroneModule module, Provider<d> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public m get() {
    return provideRouter(module, routerProvider.get());
  }

  public static RouterFactory create(CiceroneModule module,
      Provider<d> routerProvider) {
    return new RouterFactory(module, routerProvider);
  }

  /**
   * A null from the module method raises NullPointerException here.
   */
  public static m provideRouter(CiceroneModule module, d cicerone) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter(cicerone));
  }
}
