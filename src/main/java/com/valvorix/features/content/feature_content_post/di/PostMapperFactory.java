/*
 * Yields a ContentBlockerUIMapper straight from PostModule.provideContentBlockerUIMapper, with no
 * input but the module. Each get() calls the module method again and throws NullPointerException
 * if it returns null.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.features.content.feature_content_post.presentation.mapper.ContentBlockerUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostMapperFactory implements Factory {

    private final PostModule module;

    public PostMapperFactory(PostModule postModule) {
        this.module = postModule;
    }

    public static ContentBlockerUIMapper provideContentBlockerUIMapper(PostModule postModule) {
        return (ContentBlockerUIMapper) Preconditions.checkNotNullFromProvides(postModule.provideContentBlockerUIMapper());
    }

    public static PostMapperFactory create(PostModule postModule) {
        return new PostMapperFactory(postModule);
    }

    /**
     * Needs no provider, so it can run as soon as the module exists.
     */
    public ContentBlockerUIMapper newInstance() {
        return provideContentBlockerUIMapper(module);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newInstance();
    }
}
