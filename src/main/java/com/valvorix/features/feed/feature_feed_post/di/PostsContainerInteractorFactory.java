/*
 * Supplies a PostsContainerInteractor on request: get() calls resolve(), which pulls a
 * SportsRepository, a SavedSportsLocalSource and CoroutineDispatchers from three providers and
 * passes them to the module's providePostsContainerInteractor. The SportsRepository type is the
 * one FeedRepositoryFactory produces.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractor;
import com.valvorix.features.feed.feature_feed_post.domain.repository.SportsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsContainerInteractorFactory implements Factory<PostsContainerInteractor> {
  private final PostsFeedModule module;

  private final Provider<SportsRepository> repositoryProvider;

  private final Provider<SavedSportsLocalSource> savedSportsProvider;

  /**
   * Provides the dispatchers passed as the last argument to the module call.
   */
  private final Provider<CoroutineDispatchers> dispatcherProvider;

  public PostsContainerInteractorFactory(PostsFeedModule module,
      Provider<SportsRepository> repositoryProvider, Provider<SavedSportsLocalSource> savedSportsProvider,
      Provider<CoroutineDispatchers> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.savedSportsProvider = savedSportsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static PostsContainerInteractorFactory create(PostsFeedModule module,
      Provider<SportsRepository> repositoryProvider, Provider<SavedSportsLocalSource> savedSportsProvider,
      Provider<CoroutineDispatchers> dispatcherProvider) {
    return new PostsContainerInteractorFactory(module, repositoryProvider, savedSportsProvider, dispatcherProvider);
  }

  /**
   * Arguments go to the module in the order repository, saved sports, dispatchers; a null result
   * is turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static PostsContainerInteractor provideContainerInteractor(PostsFeedModule instance,
      SportsRepository repository, SavedSportsLocalSource savedSports,
      CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.providePostsContainerInteractor(repository, savedSports, dispatchers));
  }

  /**
   * Providers are called left to right, once each per call, so each get() asks all three for
   * values and builds a new result through the module; an exception from an earlier provider skips
   * the later ones.
   */
  public PostsContainerInteractor resolve() {
    return provideContainerInteractor(module, repositoryProvider.get(), savedSportsProvider.get(), dispatcherProvider.get());
  }

  @Override
  public PostsContainerInteractor get() {
    return resolve();
  }
}
