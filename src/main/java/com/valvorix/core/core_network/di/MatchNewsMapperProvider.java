/*
 * Supplies a MatchNewsMapper through MapperModule's provideNewsContentFeedMapper, built from a
 * NewsMapper, a PostsMapper and CoreMappers.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchNewsMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchNewsMapperProvider implements Factory {
    public static MatchNewsMapper provide(MapperModule mapperModule, NewsMapper newsMapper, PostsMapper postsMapper, CoreMappers coreMappers) {
        // Arguments are passed in parameter order. A null result throws NullPointerException
        // before the cast to MatchNewsMapper.
        return (MatchNewsMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideNewsContentFeedMapper(newsMapper, postsMapper, coreMappers));
    }
}
