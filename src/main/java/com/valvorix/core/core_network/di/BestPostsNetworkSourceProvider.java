/*
 * Creates the BestPostsNetworkSource. SourcesModule receives the ApolloClient with a
 * BestPostsMapper and a SportsMapper, and the object it returns is null-checked before it is
 * returned.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.BestPostsMapper;
import com.valvorix.core.core_network.mapper.SportsMapper;
import com.valvorix.core.core_network.source.BestPostsNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BestPostsNetworkSourceProvider implements Factory {
    public static BestPostsNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, BestPostsMapper bestPostsMapper, SportsMapper sportsMapper) {
        // Arguments follow the order of provideBestPostsNetworkSource. A null from the module ends
        // in NullPointerException, never a null source.
        return (BestPostsNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideBestPostsNetworkSource(
                apolloClient, bestPostsMapper, sportsMapper));
    }
}
