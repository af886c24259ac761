/*
 * Produces ComplaintsDependencies by reading the utilities, network source and settings providers
 * and passing their values to DependenciesModule.provideComplaintsComponent. get() runs
 * provideFromFields, which feeds the static provideComplaintsCore. No result is stored, so each
 * get() repeats the three reads and the module call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComplaintsCoreProvider implements Factory {
   private final DependenciesModule module;
   private final Provider utilsProvider;
   /**
    * Yields a SourceComponent, which provideComplaintsCore receives as its network argument. The
    * cast happens at get() time, so a wrong type surfaces there.
    */
   private final Provider networkProvider;
   private final Provider settingsProvider;

   public ComplaintsCoreProvider(DependenciesModule module, Provider utilsProvider, Provider networkProvider, Provider settingsProvider) {
      this.module = module;
      this.utilsProvider = utilsProvider;
      this.networkProvider = networkProvider;
      this.settingsProvider = settingsProvider;
   }

   public static ComplaintsDependencies provideComplaintsCore(DependenciesModule module, CommonUtilsApi utils, SourceComponent network, SettingsComponent settings) {
      // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
      // factory never hands out null.
      return (ComplaintsDependencies)Preconditions.checkNotNullFromProvides(module.provideComplaintsComponent(utils, network, settings));
   }

   public static ComplaintsCoreProvider create(DependenciesModule module, Provider utilsProvider, Provider networkProvider, Provider settingsProvider) {
      return new ComplaintsCoreProvider(module, utilsProvider, networkProvider, settingsProvider);
   }

   public ComplaintsDependencies provideFromFields() {
      return provideComplaintsCore(this.module, (CommonUtilsApi)this.utilsProvider.get(), (SourceComponent)this.networkProvider.get(), (SettingsComponent)this.settingsProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
