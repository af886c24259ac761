/*
 * Supplies MatchMainDependencies. It gathers a DiscussionsApi, a CommonUtilsApi, an AppNavigator,
 * a UserApi and a MatchesApi from providers and passes them to
 * DependenciesModule.provideMatchMainComponent. It uses raw Factory and Provider types, so get()
 * returns Object, and each provider value is cast to its expected type inside provideFromFields.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchMainFactory implements Factory {
   private final DependenciesModule module;
   /**
    * The five providers are matched to their types only by position in the constructor and in
    * create. Because all of them are raw, swapping two still compiles but fails with
    * ClassCastException at the first get().
    */
   private final Provider discussionsProvider;
   private final Provider utilsProvider;
   private final Provider navigationProvider;
   private final Provider userProvider;
   private final Provider matchesProvider;

   public MatchMainFactory(DependenciesModule module, Provider discussionsProvider, Provider utilsProvider, Provider navigationProvider, Provider userProvider, Provider matchesProvider) {
      this.module = module;
      this.discussionsProvider = discussionsProvider;
      this.utilsProvider = utilsProvider;
      this.navigationProvider = navigationProvider;
      this.userProvider = userProvider;
      this.matchesProvider = matchesProvider;
   }

   public static MatchMainFactory create(DependenciesModule module, Provider discussionsProvider, Provider utilsProvider, Provider navigationProvider, Provider userProvider, Provider matchesProvider) {
      return new MatchMainFactory(module, discussionsProvider, utilsProvider, navigationProvider, userProvider, matchesProvider);
   }

   public static MatchMainDependencies provideMatchMain(DependenciesModule module, DiscussionsApi discussions, CommonUtilsApi utils, AppNavigator navigator, UserApi user, MatchesApi matches) {
      // Throws NullPointerException when provideMatchMainComponent returns null, before the cast
      // is applied.
      return (MatchMainDependencies)dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMatchMainComponent(discussions, utils, navigator, user, matches));
   }

   public MatchMainDependencies provideFromFields() {
      // Providers are resolved left to right on every call, discussions first and matches last. A
      // failing cast or an exception from one provider means the later providers are never asked.
      return provideMatchMain(this.module, (DiscussionsApi)this.discussionsProvider.get(), (CommonUtilsApi)this.utilsProvider.get(), (AppNavigator)this.navigationProvider.get(), (UserApi)this.userProvider.get(), (MatchesApi)this.matchesProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
