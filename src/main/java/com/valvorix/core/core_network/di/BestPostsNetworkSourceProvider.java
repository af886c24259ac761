package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.BestPostsMapper;
import com.valvorix.core.core_network.mapper.SportsMapper;
import com.valvorix.core.core_network.source.BestPostsNetworkSource;

import dagger.internal.c;
import dagger.internal.f;

public abstract class BestPostsNetworkSourceProvider implements c {
    public static BestPostsNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, BestPostsMapper bestPostsMapper, SportsMapper sportsMapper) {
        // Takes SportsMapper alongside BestPostsMapper, the same SportsMapper type
        // SportsNetworkSourceProvider uses; arguments follow the module's order.
        return (BestPostsNetworkSource) f.e(sourcesModule.provideBestPostsNetworkSource(
                apolloClient, bestPostsMapper, sportsMapper));
    }
}
