/*
 * Wraps a DependenciesModule and four raw providers, and each get() builds
 * MatchStatisticsDependencies from them. get() goes through provideFromFields, which resolves the
 * utils, navigation, network source and ads providers. It passes them to the static
 * provideMatchStatistics, which calls the module's provideMatchStatisticsComponent and null-checks
 * the result. No result is kept between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MatchStatisticsDependencies from four providers through DependenciesModule. Unlike
 * MatchSquadProvider, it takes no settings or teams.
 */
public final class MatchStatisticsFactory implements Factory {
   /**
    * The same module instance is used on every call. Its provideMatchStatisticsComponent does the
    * actual construction.
    */
   private final DependenciesModule module;
   private final Provider utilsProvider;
   private final Provider navigationProvider;
   private final Provider networkProvider;
   private final Provider adsProvider;

   /**
    * The parameter order (utils, navigation, network, ads) must match the casts in
    * provideFromFields. Raw Providers let a swapped call still compile.
    */
   public MatchStatisticsFactory(DependenciesModule module, Provider utilsProvider, Provider navigationProvider, Provider networkProvider, Provider adsProvider) {
      this.module = module;
      this.utilsProvider = utilsProvider;
      this.navigationProvider = navigationProvider;
      this.networkProvider = networkProvider;
      this.adsProvider = adsProvider;
   }

   public static MatchStatisticsFactory create(DependenciesModule module, Provider utilsProvider, Provider navigationProvider, Provider networkProvider, Provider adsProvider) {
      return new MatchStatisticsFactory(module, utilsProvider, navigationProvider, networkProvider, adsProvider);
   }

   public static MatchStatisticsDependencies provideMatchStatistics(DependenciesModule module, CommonUtilsApi utils, AppNavigator navigator, SourceComponent network, AdsApi ads) {
      // checkNotNullFromProvides throws if the module returns null, so callers never get a null
      // result.
      return (MatchStatisticsDependencies)dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMatchStatisticsComponent(utils, navigator, network, ads));
   }

   /**
    * Providers are resolved in argument order on every call. adsProvider must supply AdsApi and
    * networkProvider a SourceComponent, or the cast throws a ClassCastException.
    */
   public MatchStatisticsDependencies provideFromFields() {
      return provideMatchStatistics(this.module, (CommonUtilsApi)this.utilsProvider.get(), (AppNavigator)this.navigationProvider.get(), (SourceComponent)this.networkProvider.get(), (AdsApi)this.adsProvider.get());
   }

   /**
    * This get() returns Object because Factory is implemented raw here. Code that needs the typed
    * value can call provideFromFields directly.
    */
   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
