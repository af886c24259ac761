/*
 * Wires a NewsFeedInteractor from three dependencies. get() pulls a NewsFeedRepository, a
 * SavedSportsLocalSource and an AdsRepository from their providers, in that order, and hands them
 * to FeatureFeedNewsModule.provideNewsFeedInteractor. The static provideNewsFeedWithAdsInteractor
 * is the single path that both get() and callers already holding the three instances go through,
 * and it null-checks the module's result.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedInteractor;
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The factory holds providers rather than instances, so each dependency is resolved at get() time
 * and again on every call.
 */
public final class NewsFeedWithAdsInteractorFactory implements Factory {
   private final FeatureFeedNewsModule module;
   private final Provider newsFeedRepositoryProvider;
   private final Provider savedSportsLocalSourceProvider;
   private final Provider adsRepositoryProvider;

   public NewsFeedWithAdsInteractorFactory(FeatureFeedNewsModule module, Provider newsFeedRepositoryProvider, Provider savedSportsLocalSourceProvider, Provider adsRepositoryProvider) {
      this.module = module;
      this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
      this.savedSportsLocalSourceProvider = savedSportsLocalSourceProvider;
      this.adsRepositoryProvider = adsRepositoryProvider;
   }

   public static NewsFeedWithAdsInteractorFactory create(FeatureFeedNewsModule module, Provider newsFeedRepositoryProvider, Provider savedSportsLocalSourceProvider, Provider adsRepositoryProvider) {
      return new NewsFeedWithAdsInteractorFactory(module, newsFeedRepositoryProvider, savedSportsLocalSourceProvider, adsRepositoryProvider);
   }

   public static NewsFeedInteractor provideNewsFeedWithAdsInteractor(FeatureFeedNewsModule module, NewsFeedRepository repository, SavedSportsLocalSource savedSportsLocalSource, AdsRepository adsRepository) {
      // Delegates to module.provideNewsFeedInteractor with the arguments in repository, saved
      // sports, ads order; a null result throws NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideNewsFeedInteractor(repository, savedSportsLocalSource, adsRepository));
   }

   public NewsFeedInteractor getInteractor() {
      return provideNewsFeedWithAdsInteractor(
         this.module,
         (NewsFeedRepository)this.newsFeedRepositoryProvider.get(),
         (SavedSportsLocalSource)this.savedSportsLocalSourceProvider.get(),
         (AdsRepository)this.adsRepositoryProvider.get()
      );
   }

   @Override
   public Object get() {
      return getInteractor();
   }
}
