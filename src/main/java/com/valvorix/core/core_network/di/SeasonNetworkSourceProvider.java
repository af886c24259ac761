/*
 * Builds the SeasonNetworkSource from an ApolloClient and a DateMapper through SourcesModule,
 * refusing a null result.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.DateMapper;
import com.valvorix.core.core_network.source.SeasonNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SeasonNetworkSourceProvider implements Factory {
    public static SeasonNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, DateMapper dateMapper) {
        // A null result throws NullPointerException before the cast to SeasonNetworkSource.
        return (SeasonNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideSeasonNetworkSource(
                apolloClient, dateMapper));
    }
}
