/*
 * Supplies the SportsNetworkSource. SourcesModule builds it from the ApolloClient, a SportsMapper
 * and a LocaleMapper, and a null result is refused.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.SportsMapper;
import com.valvorix.core.core_network.source.SportsNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SportsNetworkSourceProvider implements Factory {
    public static SportsNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, SportsMapper sportsMapper, LocaleMapper localeMapper) {
        // Arguments keep parameter order. A null return throws NullPointerException, so callers
        // never get a null source.
        return (SportsNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideSportsNetworkSource(
                apolloClient, sportsMapper, localeMapper));
    }
}
