package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a NavigatorHolder from the Cicerone supplied by navigatorProvider, using
 * CiceroneModule.provideNavigatorHolder.
 */
public final class NavigatorHolderFactory implements Factory {
   private final CiceroneModule navigatorModule;
   private final Provider navigatorProvider;

   public NavigatorHolderFactory(CiceroneModule navigatorModule, Provider navigatorProvider) {
      this.navigatorModule = navigatorModule;
      this.navigatorProvider = navigatorProvider;
   }

   public static NavigatorHolderFactory create(CiceroneModule navigatorModule, Provider navigatorProvider) {
      return new NavigatorHolderFactory(navigatorModule, navigatorProvider);
   }

   public static NavigatorHolder provideLocalRouter(CiceroneModule navigatorModule, Cicerone cicerone) {
      return (NavigatorHolder)Preconditions.checkNotNullFromProvides(navigatorModule.provideNavigatorHolder(cicerone));
   }

   /**
    * navigatorProvider is resolved on every call. Whether each NavigatorHolder wraps the same Cicerone depends on how
    * that provider is scoped.
    */
   public NavigatorHolder provideFromFields() {
      return provideLocalRouter(this.navigatorModule, (Cicerone)this.navigatorProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
