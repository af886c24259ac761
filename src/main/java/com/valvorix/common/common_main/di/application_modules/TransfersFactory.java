/*
 * Turns NewsDependencies into a NewsApi. get() reads newsFilterProvider and passes the value, with
 * the module, to the static provideNews, which calls DomainApiModule.provideNewsApi and throws if
 * that returns null. Each get() repeats both steps; nothing is cached.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.news.di.NewsApi;
import com.valvorix.common.common_bl.news.di.NewsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransfersFactory implements Factory<NewsApi> {
  private final DomainApiModule module;

  private final Provider<NewsDependencies> newsFilterProvider;

  public TransfersFactory(DomainApiModule module, Provider<NewsDependencies> newsFilterProvider) {
    this.module = module;
    this.newsFilterProvider = newsFilterProvider;
  }

  @Override
  public NewsApi get() {
    // Whether calls share one NewsDependencies depends only on newsFilterProvider's scope.
    return provideNews(module, newsFilterProvider.get());
  }

  public static TransfersFactory create(DomainApiModule module,
      Provider<NewsDependencies> newsFilterProvider) {
    return new TransfersFactory(module, newsFilterProvider);
  }

  public static NewsApi provideNews(DomainApiModule module, NewsDependencies newsDependencies) {
    return Preconditions.checkNotNullFromProvides(module.provideNewsApi(newsDependencies));
  }
}
