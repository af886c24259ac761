/*
 * Supplies a FeedMapper that MapperModule builds from a NewsMapper and a PostsMapper through
 * provideNewsPostsMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.FeedMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FeedMapperProvider implements Factory {
    public static FeedMapper provide(MapperModule mapperModule, NewsMapper newsMapper, PostsMapper postsMapper) {
        // The module result is cast to FeedMapper after the null check, so a null return throws
        // NullPointerException.
        return (FeedMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideNewsPostsMapper(newsMapper, postsMapper));
    }
}
