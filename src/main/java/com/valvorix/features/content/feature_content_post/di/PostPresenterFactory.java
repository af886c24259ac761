/*
 * Produces a PostContentScreenReducer by combining two mappers. It asks one provider for a
 * BestPostsUIMapper and another for a ContentBlockerUIMapper, then passes both to
 * PostModule.providePostViewModelFactory. These are the same types that BestPostsUIMapperFactory
 * and PostMapperFactory in this package return.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.features.content.feature_content_post.presentation.mapper.ContentBlockerUIMapper;
import com.valvorix.features.content.feature_content_post.presentation.screen.PostContentScreenReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostPresenterFactory implements Factory {

    private final PostModule module;

    private final Provider bestPostsUIMapperProvider;

    private final Provider contentBlockerUIMapperProvider;

    public PostPresenterFactory(PostModule postModule, Provider<BestPostsUIMapper> provider, Provider<ContentBlockerUIMapper> provider2) {
        this.module = postModule;
        this.bestPostsUIMapperProvider = provider;
        this.contentBlockerUIMapperProvider = provider2;
    }

    public static PostPresenterFactory create(PostModule postModule, Provider<BestPostsUIMapper> provider, Provider<ContentBlockerUIMapper> provider2) {
        return new PostPresenterFactory(postModule, provider, provider2);
    }

    /**
     * Static form taking mappers the caller already has. The module result is null-checked, and a
     * null raises NullPointerException.
     */
    public static PostContentScreenReducer providePostViewModelFactory(PostModule postModule, BestPostsUIMapper bestPostsUIMapper, ContentBlockerUIMapper contentBlockerUIMapper) {
        return (PostContentScreenReducer) Preconditions.checkNotNullFromProvides(postModule.providePostViewModelFactory(bestPostsUIMapper, contentBlockerUIMapper));
    }

    public PostContentScreenReducer newInstance() {
        // The best-posts mapper is fetched before the content-blocker mapper. Each call fetches
        // both again, so new mappers arrive whenever their providers create new ones.
        return providePostViewModelFactory(this.module, (BestPostsUIMapper) this.bestPostsUIMapperProvider.get(), (ContentBlockerUIMapper) this.contentBlockerUIMapperProvider.get());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newInstance();
    }
}
