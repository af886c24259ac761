/*
 * Calls provideCicerone on the held CiceroneModule each time get() runs, going through the static
 * provideNavigator. A null result is rejected with a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Cicerone;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes whatever CiceroneModule.provideCicerone returns, typed as Cicerone. LocalRouterProvider
 * consumes that same type.
 */
public final class NavigatorProvider implements Factory {
   private final CiceroneModule navigatorModule;

   public NavigatorProvider(CiceroneModule navigatorModule) {
      this.navigatorModule = navigatorModule;
   }

   public static NavigatorProvider create(CiceroneModule navigatorModule) {
      return new NavigatorProvider(navigatorModule);
   }

   /**
    * No upstream providers are involved, so the only input is the module held since construction.
    * A repeated get() calls provideCicerone again rather than reusing an earlier value.
    */
   public static Cicerone provideNavigator(CiceroneModule navigatorModule) {
      return (Cicerone)Preconditions.checkNotNullFromProvides(navigatorModule.provideCicerone());
   }

   public Cicerone provideFromFields() {
      return provideNavigator(this.navigatorModule);
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
