package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.j;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module, with no providers. Each get() calls provideNavigatorHolder again, so this
 * class does not keep a single instance.
 */
public final class RouterFactory implements Factory<j> {
  private final NavigationModule module;

  public RouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public j get() {
    return proxyRouter(module);
  }

  public static RouterFactory create(NavigationModule module) {
    return new RouterFactory(module);
  }

  public static j proxyRouter(NavigationModule instance) {
    // A null from provideNavigatorHolder throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}
