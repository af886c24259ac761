/*
 * Dagger factory that builds a NewsInteractor by pulling seven dependencies from providers and
 * handing them to NewsModule.provideNewsInteractor. Callers either keep an instance made by create
 * and call get, or skip providers and call the static provideNewsInteractor with ready objects.
 * Nothing is cached here, so each get call asks every provider again and returns whatever the
 * module produces.
 */
package com.valvorix.features.content.feature_content_news.di;

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator;
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractor;
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsInteractorFactory implements Factory {
   private final NewsModule module;
   /**
    * The providers are untyped, so a wrongly wired binding is caught only by the casts in
    * newsInteractorInstance, as a ClassCastException at the first get.
    */
   private final Provider coreInteractorProvider;
   private final Provider newsRepositoryProvider;
   private final Provider userSettingsProvider;
   private final Provider adsManagerProvider;
   private final Provider matchWidgetProvider;
   private final Provider coroutineDispatcherProvider;
   private final Provider userDomainProvider;

   /**
    * Argument order matters: each provider is matched to a module parameter only by its position
    * in newsInteractorInstance, so swapping two providers compiles but fails at runtime.
    */
   public NewsInteractorFactory(NewsModule module, Provider coreInteractorProvider, Provider newsRepositoryProvider, Provider userSettingsProvider, Provider adsManagerProvider, Provider matchWidgetProvider, Provider coroutineDispatcherProvider, Provider userDomainProvider) {
      this.module = module;
      this.coreInteractorProvider = coreInteractorProvider;
      this.newsRepositoryProvider = newsRepositoryProvider;
      this.userSettingsProvider = userSettingsProvider;
      this.adsManagerProvider = adsManagerProvider;
      this.matchWidgetProvider = matchWidgetProvider;
      this.coroutineDispatcherProvider = coroutineDispatcherProvider;
      this.userDomainProvider = userDomainProvider;
   }

   public static NewsInteractorFactory create(NewsModule module, Provider coreInteractorProvider, Provider newsRepositoryProvider, Provider userSettingsProvider, Provider adsManagerProvider, Provider matchWidgetProvider, Provider coroutineDispatcherProvider, Provider userDomainProvider) {
      return new NewsInteractorFactory(module, coreInteractorProvider, newsRepositoryProvider, userSettingsProvider, adsManagerProvider, matchWidgetProvider, coroutineDispatcherProvider, userDomainProvider);
   }

   public static NewsInteractor provideNewsInteractor(NewsModule module, EmbedInteractor embedInteractor, NewsRepository newsRepository, UserSettingsDataSource userSettings, AdsRepository adsRepository, MatchWidgetCreator matchWidgetCreator, CoroutineDispatchers dispatchers, GetCurrentUserInfoInteractor currentUserInfoInteractor) {
      // checkNotNullFromProvides throws if the module method returns null, so a missing interactor
      // fails here instead of later at first use.
      return (NewsInteractor)Preconditions.checkNotNullFromProvides(module.provideNewsInteractor(embedInteractor, newsRepository, userSettings, adsRepository, matchWidgetCreator, dispatchers, currentUserInfoInteractor));
   }

   public NewsInteractor newsInteractorInstance() {
      // Every provider.get call runs on each invocation, in argument order, so any provider that
      // creates new objects yields fresh ones for each interactor.
      return provideNewsInteractor(this.module, (EmbedInteractor)this.coreInteractorProvider.get(), (NewsRepository)this.newsRepositoryProvider.get(), (UserSettingsDataSource)this.userSettingsProvider.get(), (AdsRepository)this.adsManagerProvider.get(), (MatchWidgetCreator)this.matchWidgetProvider.get(), (CoroutineDispatchers)this.coroutineDispatcherProvider.get(), (GetCurrentUserInfoInteractor)this.userDomainProvider.get());
   }

   /**
    * Untyped Factory entry point; it delegates so that graph lookups and direct callers share one
    * construction path.
    */
   @Override
   public Object get() {
      return this.newsInteractorInstance();
   }
}
