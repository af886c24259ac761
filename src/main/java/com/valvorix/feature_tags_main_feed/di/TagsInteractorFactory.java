/*
 * Supplies a FeedActionInteractor by passing a MainFeedRepository from its provider to
 * MainFeedModule.provideMainFeedContentInteractor. The repository is the type
 * TagsRepositoryFactory produces, and FeedInteractorFactory also consumes it.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.domain.interactor.FeedActionInteractor;
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsInteractorFactory implements Factory {
    private final MainFeedModule module;

    /**
     * Must yield a MainFeedRepository, cast only when provideTagsInteractor runs.
     */
    private final Provider repositoryProvider;

    public TagsInteractorFactory(MainFeedModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static TagsInteractorFactory create(MainFeedModule module, Provider repositoryProvider) {
        return new TagsInteractorFactory(module, repositoryProvider);
    }

    public static FeedActionInteractor proxyProvideTagsInteractor(MainFeedModule instance,
            MainFeedRepository repository) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMainFeedContentInteractor(repository));
    }

    public FeedActionInteractor provideTagsInteractor() {
        // The repository is requested from the provider on every call; whether it is shared is up
        // to that provider.
        return proxyProvideTagsInteractor(module, (MainFeedRepository) repositoryProvider.get());
    }

    @Override
    public Object get() {
        return provideTagsInteractor();
    }
}
