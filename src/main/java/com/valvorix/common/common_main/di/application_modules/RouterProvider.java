/*
 * Yields a Router from NavigationModule.provideRouter on every get(), going through
 * provideFromFields to the static provideRouter.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;
import dagger.internal.Factory;

public final class RouterProvider implements Factory {
   private final NavigationModule routerModule;

   public RouterProvider(NavigationModule routerModule) {
      this.routerModule = routerModule;
   }

   public static RouterProvider create(NavigationModule routerModule) {
      return new RouterProvider(routerModule);
   }

   public static Router provideRouter(NavigationModule routerModule) {
      // A null from provideRouter raises NullPointerException in checkNotNullFromProvides instead
      // of being returned.
      return (Router)dagger.internal.Preconditions.checkNotNullFromProvides(routerModule.provideRouter());
   }

   public Router provideFromFields() {
      return provideRouter(this.routerModule);
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
