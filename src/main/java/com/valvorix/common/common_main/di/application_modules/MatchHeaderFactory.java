/*
 * Produces MatchHeaderDependencies for Dagger from raw, untyped providers. get delegates to
 * provideFromFields, which resolves each provider and casts the result to the type the static
 * provideMatchHeader expects. It then passes those values, with the module, to
 * DependenciesModule.provideMatchHeaderComponent. Because the providers are raw, a provider bound
 * to the wrong type fails only at run time, with a ClassCastException in provideFromFields.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.page.di.PageApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_database.di.DatabaseComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Assembles MatchHeaderDependencies from seven providers through DependenciesModule. Nothing is
 * cached here, so every get() makes a new call to provideMatchHeaderComponent.
 */
public final class MatchHeaderFactory implements Factory {
   private final DependenciesModule module;
   /**
    * Each raw provider must yield the type it is cast to in provideFromFields. In field order
    * these are CommonUtilsApi, AppNavigator, SourceComponent, PageApi, MatchesApi,
    * DatabaseComponent and ContentSubscriptionsApi.
    */
   private final Provider utilsProvider;
   private final Provider navigationProvider;
   private final Provider networkProvider;
   private final Provider pageProvider;
   private final Provider matchesProvider;
   private final Provider databaseProvider;
   private final Provider subscriptionsProvider;

   /**
    * The Provider parameters carry no type, so this order alone ties each field to its cast in
    * provideFromFields.
    */
   public MatchHeaderFactory(DependenciesModule module, Provider utilsProvider, Provider navigationProvider, Provider networkProvider, Provider pageProvider, Provider matchesProvider, Provider databaseProvider, Provider subscriptionsProvider) {
      this.module = module;
      this.utilsProvider = utilsProvider;
      this.navigationProvider = navigationProvider;
      this.networkProvider = networkProvider;
      this.pageProvider = pageProvider;
      this.matchesProvider = matchesProvider;
      this.databaseProvider = databaseProvider;
      this.subscriptionsProvider = subscriptionsProvider;
   }

   /**
    * Static counterpart of the constructor, with the same parameter order and no checks.
    */
   public static MatchHeaderFactory create(DependenciesModule module, Provider utilsProvider, Provider navigationProvider, Provider networkProvider, Provider pageProvider, Provider matchesProvider, Provider databaseProvider, Provider subscriptionsProvider) {
      return new MatchHeaderFactory(module, utilsProvider, navigationProvider, networkProvider, pageProvider, matchesProvider, databaseProvider, subscriptionsProvider);
   }

   public static MatchHeaderDependencies provideMatchHeader(DependenciesModule module, CommonUtilsApi utils, AppNavigator navigator, SourceComponent network, PageApi page, MatchesApi matches, DatabaseComponent database, ContentSubscriptionsApi contentSubscriptions) {
      // A null from the module method throws NullPointerException here, before the cast to
      // MatchHeaderDependencies.
      return (MatchHeaderDependencies)dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMatchHeaderComponent(utils, navigator, network, page, matches, database, contentSubscriptions));
   }

   /**
    * subscriptionsProvider is read as ContentSubscriptionsApi, not SubscriptionsComponent. It must
    * be bound to the content-subscriptions API, or the cast throws.
    */
   public MatchHeaderDependencies provideFromFields() {
      // Providers are called left to right in field order. A throw or a failed cast stops the
      // later providers from being called.
      return provideMatchHeader(this.module, (CommonUtilsApi)this.utilsProvider.get(), (AppNavigator)this.navigationProvider.get(), (SourceComponent)this.networkProvider.get(), (PageApi)this.pageProvider.get(), (MatchesApi)this.matchesProvider.get(), (DatabaseComponent)this.databaseProvider.get(), (ContentSubscriptionsApi)this.subscriptionsProvider.get());
   }

   @Override
   public Object get() {
      // Returns Object because the Factory is raw, so a caller must cast the result to
      // MatchHeaderDependencies.
      return this.provideFromFields();
   }
}
