/*
 * Turns MatchesDependencies from the held provider into a MatchesApi through
 * ComponentsModule.provideMatchesApi. get() delegates to provideFromFields, which reads the
 * provider and calls the static provideMatches. Both steps repeat on every get(), since nothing is
 * cached.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.matches.di.MatchesDependencies;
import dagger.internal.Factory;
import dagger.internal.f;
import javax.inject.Provider;

public final class MatchesComponentProvider implements Factory {
   private final ComponentsModule module;
   /**
    * Supplies the MatchesDependencies that provideMatches passes to the module. The cast happens
    * only at get() time.
    */
   private final Provider matchesComponentProvider;

   public MatchesComponentProvider(ComponentsModule module, Provider matchesComponentProvider) {
      this.module = module;
      this.matchesComponentProvider = matchesComponentProvider;
   }

   public static MatchesComponentProvider create(ComponentsModule module, Provider matchesComponentProvider) {
      return new MatchesComponentProvider(module, matchesComponentProvider);
   }

   public static MatchesApi provideMatches(ComponentsModule module, MatchesDependencies dependencies) {
      return (MatchesApi)f.e(module.provideMatchesApi(dependencies));
   }

   public MatchesApi provideFromFields() {
      return provideMatches(this.module, (MatchesDependencies)this.matchesComponentProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
