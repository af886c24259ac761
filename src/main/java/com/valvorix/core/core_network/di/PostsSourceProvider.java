/*
 * Creates the MainFeedNetworkSource through SourcesModule.provideMainFeedNetworkSource from an
 * ApolloClient and six mappers. It throws NullPointerException via checkNotNullFromProvides when
 * the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PaginationMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.SportsMapper;
import com.valvorix.core.core_network.mapper.TagMapper;
import com.valvorix.core.core_network.source.MainFeedNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PostsSourceProvider implements Factory {
    /**
     * After the client, the mapper order is sports, locale, pagination, news, posts and tag, the
     * same order the module takes. Unlike the posts feed source, this one takes a NewsMapper and
     * no MatchHelperMapper.
     */
    public static MainFeedNetworkSource providePostsSource(SourcesModule sourcesModule, ApolloClient apolloClient, SportsMapper sportsMapper, LocaleMapper localeMapper, PaginationMapper paginationMapper, NewsMapper newsMapper, PostsMapper postsMapper, TagMapper tagMapper) {
        return (MainFeedNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideMainFeedNetworkSource(apolloClient, sportsMapper, localeMapper, paginationMapper, newsMapper, postsMapper, tagMapper));
    }
}
