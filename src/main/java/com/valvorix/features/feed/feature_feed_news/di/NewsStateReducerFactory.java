/*
 * Supplies NewsStateReducer instances. get() takes a BestPostsUIMapper from its provider, passes
 * it to FeatureFeedNewsModule.provideNewsStateReducer and rejects a null result. No instance is
 * stored, so each get() returns whatever the module builds for a freshly fetched mapper.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsStateReducerFactory implements Factory {
   private final FeatureFeedNewsModule module;
   private final Provider bestPostsUIMapperProvider;

   public NewsStateReducerFactory(FeatureFeedNewsModule module, Provider bestPostsUIMapperProvider) {
      this.module = module;
      this.bestPostsUIMapperProvider = bestPostsUIMapperProvider;
   }

   public static NewsStateReducerFactory create(FeatureFeedNewsModule module, Provider bestPostsUIMapperProvider) {
      return new NewsStateReducerFactory(module, bestPostsUIMapperProvider);
   }

   public static NewsStateReducer provideNewsStateReducer(FeatureFeedNewsModule module, BestPostsUIMapper mapper) {
      // Preconditions turns a null from the module into a NullPointerException at the point of
      // provision.
      return Preconditions.checkNotNullFromProvides(module.provideNewsStateReducer(mapper));
   }

   public NewsStateReducer getReducer() {
      // The mapper provider is called on every invocation, so reducers share a mapper only if that
      // provider hands one back.
      return provideNewsStateReducer(this.module, (BestPostsUIMapper)this.bestPostsUIMapperProvider.get());
   }

   @Override
   public Object get() {
      return getReducer();
   }
}
