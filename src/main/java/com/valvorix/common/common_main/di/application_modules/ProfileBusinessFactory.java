/*
 * On each get(), provideFromFields takes one value from each of the three providers and casts it
 * to its expected type. It then hands the values to the static provideComments, which calls the
 * module and rejects a null result. No instance is kept between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.comments.di.CommentsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds CommentsDependencies from network, utils and settings through DependenciesModule.
 */
public final class ProfileBusinessFactory implements Factory {
   private final DependenciesModule module;
   private final Provider networkProvider;
   private final Provider utilsProvider;
   private final Provider settingsProvider;

   /**
    * The order here is network, utils, settings, while ComplaintsCoreProvider takes utils,
    * network, settings. Because the Providers are untyped, a mix-up compiles and fails only at
    * get() with a ClassCastException.
    */
   public ProfileBusinessFactory(DependenciesModule module, Provider networkProvider, Provider utilsProvider, Provider settingsProvider) {
      this.module = module;
      this.networkProvider = networkProvider;
      this.utilsProvider = utilsProvider;
      this.settingsProvider = settingsProvider;
   }

   public static CommentsDependencies provideComments(DependenciesModule module, SourceComponent network, CommonUtilsApi utils, SettingsComponent settings) {
      // Callers with ready values can call this directly and skip the providers. The arguments
      // reach the module unchanged, and checkNotNullFromProvides throws NullPointerException on a
      // null result.
      return (CommentsDependencies)Preconditions.checkNotNullFromProvides(module.provideCommentsComponent(network, utils, settings));
   }

   public static ProfileBusinessFactory create(DependenciesModule module, Provider networkProvider, Provider utilsProvider, Provider settingsProvider) {
      return new ProfileBusinessFactory(module, networkProvider, utilsProvider, settingsProvider);
   }

   public CommentsDependencies provideFromFields() {
      // Java evaluates arguments left to right, so if an earlier provider throws or its cast
      // fails, the later providers are never asked.
      return provideComments(this.module, (SourceComponent)this.networkProvider.get(), (CommonUtilsApi)this.utilsProvider.get(), (SettingsComponent)this.settingsProvider.get());
   }

   @Override
   public Object get() {
      // This is the raw Factory entry point and returns Object; typed callers can use
      // provideFromFields to get CommentsDependencies without a cast.
      return this.provideFromFields();
   }
}
