package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchNewsMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;

import dagger.internal.c;
import dagger.internal.f;

public abstract class MatchNewsMapperProvider implements c {
    public static MatchNewsMapper provide(MapperModule mapperModule, NewsMapper newsMapper, PostsMapper postsMapper, CoreMappers coreMappers) {
        // Reuses NewsMapper and PostsMapper, also FeedMapper's inputs, and adds CoreMappers; the
        // module method is provideNewsContentFeedMapper.
        return (MatchNewsMapper) f.e(mapperModule.provideNewsContentFeedMapper(newsMapper, postsMapper, coreMappers));
    }
}
