/*
 * Creates the PostsFeedNetworkSource from an ApolloClient and six mappers through
 * SourcesModule.providePostsFeedNetworkSource. If the module returns null,
 * checkNotNullFromProvides throws NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.MatchHelperMapper;
import com.valvorix.core.core_network.mapper.PaginationMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.SportsMapper;
import com.valvorix.core.core_network.mapper.TagMapper;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CommentSourceProvider implements Factory {
    /**
     * The ApolloClient comes first. The mappers follow in the order sports, locale, pagination,
     * posts, tag and match helper, which is also the order the module method takes them.
     */
    public static PostsFeedNetworkSource provideCommentSource(SourcesModule sourcesModule, ApolloClient apolloClient, SportsMapper sportsMapper, LocaleMapper localeMapper, PaginationMapper paginationMapper, PostsMapper postsMapper, TagMapper tagMapper, MatchHelperMapper matchHelperMapper) {
        return (PostsFeedNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.providePostsFeedNetworkSource(apolloClient, sportsMapper, localeMapper, paginationMapper, postsMapper, tagMapper, matchHelperMapper));
    }
}
