/*
 * Supplies a PostsFeedInteractor on request: get() calls resolve(), which pulls a
 * PostsFeedRepository, an AdsRepository and a SavedSportsLocalSource from their providers and
 * passes them to the module's providePostsFeedInteractor. The repository type is the one
 * PostsRepositoryFactory produces.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractor;
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsFeedInteractorFactory implements Factory<PostsFeedInteractor> {
  private final PostsFeedModule module;

  private final Provider<PostsFeedRepository> repositoryProvider;

  private final Provider<AdsRepository> adsProvider;

  private final Provider<SavedSportsLocalSource> savedSportsProvider;

  public PostsFeedInteractorFactory(PostsFeedModule module,
      Provider<PostsFeedRepository> repositoryProvider, Provider<AdsRepository> adsProvider,
      Provider<SavedSportsLocalSource> savedSportsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.adsProvider = adsProvider;
    this.savedSportsProvider = savedSportsProvider;
  }

  public static PostsFeedInteractorFactory create(PostsFeedModule module,
      Provider<PostsFeedRepository> repositoryProvider, Provider<AdsRepository> adsProvider,
      Provider<SavedSportsLocalSource> savedSportsProvider) {
    return new PostsFeedInteractorFactory(module, repositoryProvider, adsProvider, savedSportsProvider);
  }

  /**
   * The three inputs go to the module in the order repository, ads, saved sports; a null return
   * raises a NullPointerException from checkNotNullFromProvides.
   */
  public static PostsFeedInteractor providePostsFeedInteractor(PostsFeedModule instance,
      PostsFeedRepository repository, AdsRepository ads, SavedSportsLocalSource savedSports) {
    return Preconditions.checkNotNullFromProvides(instance.providePostsFeedInteractor(repository, ads, savedSports));
  }

  /**
   * Each call asks all three providers again, left to right, and stores nothing, so whether the
   * interactor is shared depends on the module and providers. If the repository provider throws,
   * the ads and saved sports providers are not called.
   */
  public PostsFeedInteractor resolve() {
    return providePostsFeedInteractor(module, repositoryProvider.get(), adsProvider.get(), savedSportsProvider.get());
  }

  @Override
  public PostsFeedInteractor get() {
    return resolve();
  }
}
