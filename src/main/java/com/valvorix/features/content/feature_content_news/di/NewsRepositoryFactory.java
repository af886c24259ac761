/*
 * Dagger factory that builds the news NewsRepository from a remote account source and the main
 * settings data source. create and the constructor only store the module and providers; the work
 * happens in newsRepositoryInstance, which fetches and casts both provider results on every call
 * and passes them to the static provideNewsRepository. That method calls
 * NewsModule.provideNewsRepository and throws if it returns null.
 */
package com.valvorix.features.content.feature_content_news.di;

import com.valvorix.core.core_network.source.AccountRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsRepositoryFactory implements Factory {
   private final NewsModule module;
   /**
    * Must yield an AccountRemoteSource, the first module argument; anything else fails at the cast
    * in newsRepositoryInstance.
    */
   private final Provider networkSourceProvider;
   private final Provider mainSettingsProvider;

   public NewsRepositoryFactory(NewsModule module, Provider networkSourceProvider, Provider mainSettingsProvider) {
      this.module = module;
      this.networkSourceProvider = networkSourceProvider;
      this.mainSettingsProvider = mainSettingsProvider;
   }

   public static NewsRepositoryFactory create(NewsModule module, Provider networkSourceProvider, Provider mainSettingsProvider) {
      return new NewsRepositoryFactory(module, networkSourceProvider, mainSettingsProvider);
   }

   public static NewsRepository provideNewsRepository(NewsModule module, AccountRemoteSource remoteSource, MainSettingsDataSource mainSettings) {
      return (NewsRepository)Preconditions.checkNotNullFromProvides(module.provideNewsRepository(remoteSource, mainSettings));
   }

   public NewsRepository newsRepositoryInstance() {
      // Both providers are queried again on each call, so no repository is reused by this factory
      // itself.
      return provideNewsRepository(this.module, (AccountRemoteSource)this.networkSourceProvider.get(), (MainSettingsDataSource)this.mainSettingsProvider.get());
   }

   @Override
   public Object get() {
      return this.newsRepositoryInstance();
   }
}
