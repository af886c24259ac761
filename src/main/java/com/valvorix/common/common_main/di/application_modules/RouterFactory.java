/*
 * Supplies a NavigatorHolder from NavigationModule.provideNavigatorHolder, needs no other inputs,
 * and rejects a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.NavigatorHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  public RouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    // The module is called anew on each get(); whether the same holder comes back depends on
    // provideNavigatorHolder.
    return proxyRouter(module);
  }

  public static RouterFactory create(NavigationModule module) {
    return new RouterFactory(module);
  }

  public static NavigatorHolder proxyRouter(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}
