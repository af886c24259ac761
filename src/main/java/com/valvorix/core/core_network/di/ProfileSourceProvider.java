/*
 * Creates the MatchPollNetworkSource through SourcesModule.provideMatchPollNetworkSource from an
 * ApolloClient and a MatchPollMapper. A null result is thrown as NullPointerException by
 * checkNotNullFromProvides, and the static method is the only member.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.MatchPollMapper;
import com.valvorix.core.core_network.source.MatchPollNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileSourceProvider implements Factory {
    public static MatchPollNetworkSource provideProfileSource(SourcesModule sourcesModule, ApolloClient apolloClient, MatchPollMapper matchPollMapper) {
        return (MatchPollNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideMatchPollNetworkSource(apolloClient, matchPollMapper));
    }
}
