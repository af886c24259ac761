/*
 * Assembles ClubMatchesDependencies from fourteen upstream providers and
 * DependenciesModule.provideClubMatchesComponent. create and the constructor only store the module
 * and the providers; the work happens in get(), which goes through provideFromFields to the static
 * provideClubMatches. Nothing is cached, so each get() reads every provider and calls the module
 * again. A null result is rejected by checkNotNullFromProvides with a NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.page.di.PageApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.table.di.TableApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubMatchesProvider implements Factory {
   /**
    * The module is used on every get(), but nothing checks it at construction, so a null module
    * fails only at the first get().
    */
   private final DependenciesModule module;
   private final Provider utilsProvider;
   private final Provider navigationProvider;
   private final Provider analyticsProvider;
   private final Provider settingsProvider;
   /**
    * Supplies the AdsCoreApi (the coreAds argument). adsBlProvider below supplies the separate
    * AdsApi, so the two ads providers are not interchangeable.
    */
   private final Provider adsProvider;
   private final Provider contentSubscriptionsProvider;
   private final Provider pageProvider;
   private final Provider matchesProvider;
   private final Provider tableProvider;
   private final Provider discussionsProvider;
   private final Provider userProvider;
   private final Provider adsBlProvider;
   private final Provider teamsProvider;
   private final Provider subscriptionsProvider;

   /**
    * All fourteen providers are raw and share one type, so the compiler cannot catch two swapped
    * arguments. They must follow this order, because provideFromFields casts each field to the
    * type of its matching parameter.
    */
   public ClubMatchesProvider(DependenciesModule module, Provider utilsProvider, Provider navigationProvider, Provider analyticsProvider, Provider settingsProvider, Provider adsProvider, Provider contentSubscriptionsProvider, Provider pageProvider, Provider matchesProvider, Provider tableProvider, Provider discussionsProvider, Provider userProvider, Provider adsBlProvider, Provider teamsProvider, Provider subscriptionsProvider) {
      this.module = module;
      this.utilsProvider = utilsProvider;
      this.navigationProvider = navigationProvider;
      this.analyticsProvider = analyticsProvider;
      this.settingsProvider = settingsProvider;
      this.adsProvider = adsProvider;
      this.contentSubscriptionsProvider = contentSubscriptionsProvider;
      this.pageProvider = pageProvider;
      this.matchesProvider = matchesProvider;
      this.tableProvider = tableProvider;
      this.discussionsProvider = discussionsProvider;
      this.userProvider = userProvider;
      this.adsBlProvider = adsBlProvider;
      this.teamsProvider = teamsProvider;
      this.subscriptionsProvider = subscriptionsProvider;
   }

   /**
    * Takes already resolved instances in the same order as the module method and passes them
    * through unchanged, so it can be called without any providers.
    */
   public static ClubMatchesDependencies provideClubMatches(DependenciesModule module, CommonUtilsApi utils, AppNavigator navigator, AnalyticsComponent analytics, SettingsComponent settings, AdsCoreApi coreAds, ContentSubscriptionsApi contentSubscriptions, PageApi page, MatchesApi matches, TableApi table, DiscussionsApi discussions, UserApi user, AdsApi ads, TeamsApi teams, SubscriptionsComponent subscriptions) {
      return (ClubMatchesDependencies)Preconditions.checkNotNullFromProvides(module.provideClubMatchesComponent(utils, navigator, analytics, settings, coreAds, contentSubscriptions, page, matches, table, discussions, user, ads, teams, subscriptions));
   }

   public static ClubMatchesProvider create(DependenciesModule module, Provider utilsProvider, Provider navigationProvider, Provider analyticsProvider, Provider settingsProvider, Provider adsProvider, Provider contentSubscriptionsProvider, Provider pageProvider, Provider matchesProvider, Provider tableProvider, Provider discussionsProvider, Provider userProvider, Provider adsBlProvider, Provider teamsProvider, Provider subscriptionsProvider) {
      return new ClubMatchesProvider(module, utilsProvider, navigationProvider, analyticsProvider, settingsProvider, adsProvider, contentSubscriptionsProvider, pageProvider, matchesProvider, tableProvider, discussionsProvider, userProvider, adsBlProvider, teamsProvider, subscriptionsProvider);
   }

   /**
    * Java evaluates arguments left to right, so the providers are read in field order, from
    * utilsProvider to subscriptionsProvider. A provider that does not match its cast fails here
    * with ClassCastException, not at construction.
    */
   public ClubMatchesDependencies provideFromFields() {
      return provideClubMatches(this.module, (CommonUtilsApi)this.utilsProvider.get(), (AppNavigator)this.navigationProvider.get(), (AnalyticsComponent)this.analyticsProvider.get(), (SettingsComponent)this.settingsProvider.get(), (AdsCoreApi)this.adsProvider.get(), (ContentSubscriptionsApi)this.contentSubscriptionsProvider.get(), (PageApi)this.pageProvider.get(), (MatchesApi)this.matchesProvider.get(), (TableApi)this.tableProvider.get(), (DiscussionsApi)this.discussionsProvider.get(), (UserApi)this.userProvider.get(), (AdsApi)this.adsBlProvider.get(), (TeamsApi)this.teamsProvider.get(), (SubscriptionsComponent)this.subscriptionsProvider.get());
   }

   /**
    * Returns whatever the module produces on this call; no instance is stored between calls.
    */
   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
