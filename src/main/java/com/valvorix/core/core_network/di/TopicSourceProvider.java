/*
 * Creates the NewsFeedNetworkSource through SourcesModule.provideNewsFeedNetworkSource from an
 * ApolloClient and six mappers. It throws NullPointerException via checkNotNullFromProvides if the
 * module returns null.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.MatchHelperMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PaginationMapper;
import com.valvorix.core.core_network.mapper.SportsMapper;
import com.valvorix.core.core_network.mapper.TagMapper;
import com.valvorix.core.core_network.source.NewsFeedNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TopicSourceProvider implements Factory {
    /**
     * After the client, the mapper order is sports, locale, pagination, news, tag and match
     * helper. It shares its first three mappers with the main feed and posts feed sources, but
     * takes news where the posts feed takes posts.
     */
    public static NewsFeedNetworkSource provideTopicSource(SourcesModule sourcesModule, ApolloClient apolloClient, SportsMapper sportsMapper, LocaleMapper localeMapper, PaginationMapper paginationMapper, NewsMapper newsMapper, TagMapper tagMapper, MatchHelperMapper matchHelperMapper) {
        return (NewsFeedNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideNewsFeedNetworkSource(apolloClient, sportsMapper, localeMapper, paginationMapper, newsMapper, tagMapper, matchHelperMapper));
    }
}
