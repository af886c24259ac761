/*
 * Supplies FeedDataInteractor by passing a MainFeedRepository to
 * MainFeedModule.providePersonDataWithKeyStatisticInteractor. The repository comes from a provider
 * that is resolved on every get(). The static provideTagsFeedUseCase holds the actual call and
 * throws if the module returns null, so get() and direct callers share one null check.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.domain.interactor.FeedDataInteractor;
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TagsFeedUseCaseFactory implements Factory<FeedDataInteractor> {
  private final MainFeedModule module;

  private final Provider<MainFeedRepository> repositoryProvider;

  public TagsFeedUseCaseFactory(MainFeedModule module,
      Provider<MainFeedRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedDataInteractor get() {
    return provideTagsFeedUseCase(module, repositoryProvider.get());
  }

  public static TagsFeedUseCaseFactory create(MainFeedModule module,
      Provider<MainFeedRepository> repositoryProvider) {
    return new TagsFeedUseCaseFactory(module, repositoryProvider);
  }

  public static FeedDataInteractor provideTagsFeedUseCase(MainFeedModule instance,
      MainFeedRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonDataWithKeyStatisticInteractor(repository));
  }
}
