/*
 * Supplies MatchSquadDependencies. It resolves a CommonUtilsApi, an AppNavigator, a
 * SourceComponent, a SettingsComponent, an AdsApi and a TeamsApi and passes them to
 * DependenciesModule.provideMatchSquadComponent. get() returns Object and provideFromFields does
 * the typed work, so typed callers can use that method directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.match.feature_match_squad.di.MatchSquadDependencies;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchSquadFactory implements Factory {
   private final DependenciesModule module;
   /**
    * Each raw provider is tied to its type only by position: utils, navigation, network, settings,
    * ads, teams. A provider placed in the wrong slot passes the constructor and fails later with
    * ClassCastException.
    */
   private final Provider utilsProvider;
   private final Provider navigationProvider;
   private final Provider networkProvider;
   private final Provider settingsProvider;
   private final Provider adsProvider;
   private final Provider teamsProvider;

   public MatchSquadFactory(DependenciesModule module, Provider utilsProvider, Provider navigationProvider, Provider networkProvider, Provider settingsProvider, Provider adsProvider, Provider teamsProvider) {
      this.module = module;
      this.utilsProvider = utilsProvider;
      this.navigationProvider = navigationProvider;
      this.networkProvider = networkProvider;
      this.settingsProvider = settingsProvider;
      this.adsProvider = adsProvider;
      this.teamsProvider = teamsProvider;
   }

   public static MatchSquadFactory create(DependenciesModule module, Provider utilsProvider, Provider navigationProvider, Provider networkProvider, Provider settingsProvider, Provider adsProvider, Provider teamsProvider) {
      return new MatchSquadFactory(module, utilsProvider, navigationProvider, networkProvider, settingsProvider, adsProvider, teamsProvider);
   }

   public static MatchSquadDependencies provideMatchSquad(DependenciesModule module, CommonUtilsApi utils, AppNavigator navigator, SourceComponent network, SettingsComponent settings, AdsApi ads, TeamsApi teams) {
      // This method can be called with instances already in hand, which skips the providers. A
      // null from the module method throws NullPointerException.
      return (MatchSquadDependencies)dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMatchSquadComponent(utils, navigator, network, settings, ads, teams));
   }

   public MatchSquadDependencies provideFromFields() {
      // All six providers are asked on each call, in parameter order. Two builds therefore get
      // whatever each provider returns at that moment, not a stored copy.
      return provideMatchSquad(this.module, (CommonUtilsApi)this.utilsProvider.get(), (AppNavigator)this.navigationProvider.get(), (SourceComponent)this.networkProvider.get(), (SettingsComponent)this.settingsProvider.get(), (AdsApi)this.adsProvider.get(), (TeamsApi)this.teamsProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
