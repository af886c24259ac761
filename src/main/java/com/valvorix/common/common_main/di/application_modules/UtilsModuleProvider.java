/*
 * Creates CommonUtilsDependencies from a Context, two strings and an int mode, each read from its
 * own provider and passed to DependenciesModule.provideCommonUtilsComponent. get() goes through
 * provideFromFields to the static provideUtils, with no caching between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilsModuleProvider implements Factory {
   private final DependenciesModule module;
   private final Provider contextProvider;
   private final Provider nameProvider;
   private final Provider secondNameProvider;
   /**
    * Must yield an Integer. The value is unboxed to int, so a null makes get() throw
    * NullPointerException before the module is called.
    */
   private final Provider modeProvider;

   public UtilsModuleProvider(DependenciesModule module, Provider contextProvider, Provider nameProvider, Provider secondNameProvider, Provider modeProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.nameProvider = nameProvider;
      this.secondNameProvider = secondNameProvider;
      this.modeProvider = modeProvider;
   }

   public static CommonUtilsDependencies provideUtils(DependenciesModule module, Context context, String name, String secondName, int mode) {
      return (CommonUtilsDependencies)Preconditions.checkNotNullFromProvides(module.provideCommonUtilsComponent(context, name, secondName, mode));
   }

   public static UtilsModuleProvider create(DependenciesModule module, Provider contextProvider, Provider nameProvider, Provider secondNameProvider, Provider modeProvider) {
      return new UtilsModuleProvider(module, contextProvider, nameProvider, secondNameProvider, modeProvider);
   }

   public CommonUtilsDependencies provideFromFields() {
      // nameProvider feeds name and secondNameProvider feeds secondName. Both are Strings, so
      // swapping them at construction still compiles and silently swaps the two arguments.
      return provideUtils(this.module, (Context)this.contextProvider.get(), (String)this.nameProvider.get(), (String)this.secondNameProvider.get(), (Integer)this.modeProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
