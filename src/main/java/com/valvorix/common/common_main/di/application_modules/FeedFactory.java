/*
 * Supplies BestPostsApi. get() takes a BestPostsDependencies from its provider and passes it to
 * DomainApiModule.provideBestPostsApi, so the API is built from those dependencies on each
 * request.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.best_posts.di.BestPostsApi;
import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedFactory implements Factory<BestPostsApi> {
  private final DomainApiModule module;

  private final Provider<BestPostsDependencies> componentProvider;

  public FeedFactory(DomainApiModule module,
      Provider<BestPostsDependencies> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public BestPostsApi get() {
    return proxyBestPosts(module, componentProvider.get());
  }

  public static FeedFactory create(DomainApiModule module,
      Provider<BestPostsDependencies> componentProvider) {
    return new FeedFactory(module, componentProvider);
  }

  public static BestPostsApi proxyBestPosts(DomainApiModule instance,
      BestPostsDependencies component) {
    // A null from provideBestPostsApi becomes a NullPointerException here instead of being handed
    // to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideBestPostsApi(component));
  }
}
