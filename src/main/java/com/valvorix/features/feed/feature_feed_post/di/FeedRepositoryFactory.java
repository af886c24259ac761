/*
 * Supplies a SportsRepository on request: get() calls resolve(), which pulls a SportsNetworkSource
 * and a MainSettingsDataSource from their providers and passes both to the module's
 * provideSportsRepository. PostsContainerInteractorFactory in turn takes a provider of
 * SportsRepository.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.feed.feature_feed_post.domain.repository.SportsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedRepositoryFactory implements Factory<SportsRepository> {
  private final PostsFeedModule module;

  private final Provider<SportsNetworkSource> sourceProvider;

  private final Provider<MainSettingsDataSource> mainSettingsProvider;

  public FeedRepositoryFactory(PostsFeedModule module, Provider<SportsNetworkSource> sourceProvider,
      Provider<MainSettingsDataSource> mainSettingsProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.mainSettingsProvider = mainSettingsProvider;
  }

  public static FeedRepositoryFactory create(PostsFeedModule module, Provider<SportsNetworkSource> sourceProvider,
      Provider<MainSettingsDataSource> mainSettingsProvider) {
    return new FeedRepositoryFactory(module, sourceProvider, mainSettingsProvider);
  }

  /**
   * Wraps the module call so that a null repository raises a NullPointerException from
   * checkNotNullFromProvides.
   */
  public static SportsRepository provideFeedRepository(PostsFeedModule instance,
      SportsNetworkSource source, MainSettingsDataSource mainSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideSportsRepository(source, mainSettings));
  }

  /**
   * Java evaluates the arguments left to right, so the source provider is asked before the
   * settings provider, and an exception from the first stops the second from being called. Each
   * call builds afresh; nothing is kept.
   */
  public SportsRepository resolve() {
    return provideFeedRepository(module, sourceProvider.get(), mainSettingsProvider.get());
  }

  @Override
  public SportsRepository get() {
    return resolve();
  }
}
