/*
 * Supplies a j built by CiceroneModule.provideNavigatorHolder from the d that navigatorProvider
 * returns. get() runs provideFromFields, which fetches that d and passes it to the static
 * provideLocalRouter. No result is held, so each get() fetches again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.d;
import com.github.terrakok.cicerone.j;
import dagger.internal.Factory;
import dagger.internal.f;
import javax.inject.Provider;

public final class LocalRouterProvider implements Factory {
   private final CiceroneModule navigatorModule;
   /**
    * Its value is cast to d at get() time, so a provider of a different type fails there with
    * ClassCastException.
    */
   private final Provider navigatorProvider;

   public LocalRouterProvider(CiceroneModule navigatorModule, Provider navigatorProvider) {
      this.navigatorModule = navigatorModule;
      this.navigatorProvider = navigatorProvider;
   }

   public static LocalRouterProvider create(CiceroneModule navigatorModule, Provider navigatorProvider) {
      return new LocalRouterProvider(navigatorModule, navigatorProvider);
   }

   public static j provideLocalRouter(CiceroneModule navigatorModule, d cicerone) {
      return (j)f.e(navigatorModule.provideNavigatorHolder(cicerone));
   }

   public j provideFromFields() {
      return provideLocalRouter(this.navigatorModule, (d)this.navigatorProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
