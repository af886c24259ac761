/*
 * Produces a GetFirstNewsPageIdsInteractor on demand. get() resolves a NewsFeedRepository and then
 * a ResultHandler from their providers, passes both to
 * FeatureFeedNewsModule.provideGetFirstNewsPageIdsInteractor and null-checks the result. Nothing
 * is cached here, so each get() calls both providers again and asks the module again.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.GetFirstNewsPageIdsInteractor;
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsFeedInteractorFactory implements Factory {
   private final FeatureFeedNewsModule module;
   private final Provider newsFeedRepositoryProvider;
   private final Provider resultHandlerProvider;

   public NewsFeedInteractorFactory(FeatureFeedNewsModule module, Provider newsFeedRepositoryProvider, Provider resultHandlerProvider) {
      this.module = module;
      this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
      this.resultHandlerProvider = resultHandlerProvider;
   }

   public static NewsFeedInteractorFactory create(FeatureFeedNewsModule module, Provider newsFeedRepositoryProvider, Provider resultHandlerProvider) {
      return new NewsFeedInteractorFactory(module, newsFeedRepositoryProvider, resultHandlerProvider);
   }

   /**
    * Static entry point that works without constructing the factory; a null from the module raises
    * NullPointerException instead of being returned.
    */
   public static GetFirstNewsPageIdsInteractor provideNewsFeedInteractor(FeatureFeedNewsModule module, NewsFeedRepository repository, ResultHandler resultHandler) {
      return Preconditions.checkNotNullFromProvides(module.provideGetFirstNewsPageIdsInteractor(repository, resultHandler));
   }

   public GetFirstNewsPageIdsInteractor getInteractor() {
      // The casts depend on the constructor's providers yielding exactly these types; a provider
      // of another type fails here with ClassCastException.
      return provideNewsFeedInteractor(this.module, (NewsFeedRepository)this.newsFeedRepositoryProvider.get(), (ResultHandler)this.resultHandlerProvider.get());
   }

   @Override
   public Object get() {
      return getInteractor();
   }
}
