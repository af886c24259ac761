/*
 * Supplies a BlogRepository by passing a blogs network source and a posts-feed network source to
 * BlogModule.provideBlogRepository. The two sources come from two injected providers. The static
 * provideRepository does the work, and get goes through repository, which fetches both inputs
 * first. Nothing is cached here, so each get asks the module again, and a null from the module
 * throws NullPointerException.
 */
package com.valvorix.features.feature_blog.di;

import com.valvorix.core.core_network.source.BlogsNetworkSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.features.feature_blog.domain.repository.BlogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlogRepositoryFactory implements Factory {
  private final BlogModule component;

  private final Provider networkProvider;

  private final Provider sourceProvider;

  public BlogRepositoryFactory(BlogModule component, Provider networkProvider,
      Provider sourceProvider) {
    this.component = component;
    this.networkProvider = networkProvider;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Works without a factory instance. A caller that already holds both sources gets the same null
   * check that get applies.
   */
  public static BlogRepository provideRepository(BlogModule component, BlogsNetworkSource network,
      PostsFeedNetworkSource source) {
    return (BlogRepository) Preconditions.checkNotNullFromProvides(component.provideBlogRepository(network, source));
  }

  public static BlogRepositoryFactory create(BlogModule component,
      Provider networkProvider, Provider sourceProvider) {
    return new BlogRepositoryFactory(component, networkProvider, sourceProvider);
  }

  public BlogRepository repository() {
    return provideRepository(component, (BlogsNetworkSource) networkProvider.get(),
        (PostsFeedNetworkSource) sourceProvider.get());
  }

  @Override
  public Object get() {
    return repository();
  }
}
