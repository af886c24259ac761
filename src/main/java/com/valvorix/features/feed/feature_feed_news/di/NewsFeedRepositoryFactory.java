/*
 * Builds a NewsFeedRepository from two sources. Each get() fetches a NewsFeedNetworkSource and a
 * MainSettingsDataSource from the injected providers and passes them to
 * FeatureFeedNewsModule.provideNewsFeedRepository. The factory keeps no instance, so whether
 * repeated get() calls share one repository depends on the module or on a scoping wrapper placed
 * around this factory.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.core.core_network.source.NewsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsFeedRepositoryFactory implements Factory {
   private final FeatureFeedNewsModule module;
   private final Provider newsFeedNetworkSourceProvider;
   private final Provider mainSettingsDataSourceProvider;

   public NewsFeedRepositoryFactory(FeatureFeedNewsModule module, Provider newsFeedNetworkSourceProvider, Provider mainSettingsDataSourceProvider) {
      this.module = module;
      this.newsFeedNetworkSourceProvider = newsFeedNetworkSourceProvider;
      this.mainSettingsDataSourceProvider = mainSettingsDataSourceProvider;
   }

   public static NewsFeedRepositoryFactory create(FeatureFeedNewsModule module, Provider newsFeedNetworkSourceProvider, Provider mainSettingsDataSourceProvider) {
      return new NewsFeedRepositoryFactory(module, newsFeedNetworkSourceProvider, mainSettingsDataSourceProvider);
   }

   public static NewsFeedRepository provideNewsFeedRepository(FeatureFeedNewsModule module, NewsFeedNetworkSource networkSource, MainSettingsDataSource mainSettingsDataSource) {
      // The module's result is null-checked, so a null becomes a NullPointerException and callers
      // of get() never receive a null repository.
      return Preconditions.checkNotNullFromProvides(module.provideNewsFeedRepository(networkSource, mainSettingsDataSource));
   }

   public NewsFeedRepository getRepository() {
      // Both providers are invoked on every call, the network source before the settings source.
      return provideNewsFeedRepository(
         this.module, (NewsFeedNetworkSource)this.newsFeedNetworkSourceProvider.get(), (MainSettingsDataSource)this.mainSettingsDataSourceProvider.get()
      );
   }

   @Override
   public Object get() {
      return getRepository();
   }
}
