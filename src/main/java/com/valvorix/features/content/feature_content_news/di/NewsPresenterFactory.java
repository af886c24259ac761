/*
 * Dagger factory for the news screen's NewsCommentCountReducer: get and presenterInstance both
 * forward to the static provideNewsPresenter, which asks NewsModule.provideNewsPresenter and
 * throws on a null result. The factory holds only the module, so no other bindings are needed to
 * build it.
 */
package com.valvorix.features.content.feature_content_news.di;

import com.valvorix.features.content.feature_content_news.presentation.screen.NewsCommentCountReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsPresenterFactory implements Factory {
   private final NewsModule module;

   public NewsPresenterFactory(NewsModule module) {
      this.module = module;
   }

   public static NewsPresenterFactory create(NewsModule module) {
      return new NewsPresenterFactory(module);
   }

   public static NewsCommentCountReducer provideNewsPresenter(NewsModule module) {
      return (NewsCommentCountReducer)Preconditions.checkNotNullFromProvides(module.provideNewsPresenter());
   }

   public NewsCommentCountReducer presenterInstance() {
      return provideNewsPresenter(this.module);
   }

   @Override
   public Object get() {
      return this.presenterInstance();
   }
}
