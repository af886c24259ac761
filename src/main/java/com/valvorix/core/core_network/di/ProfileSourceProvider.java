package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.MatchPollMapper;
import com.valvorix.core.core_network.source.MatchPollNetworkSource;
import dagger.internal.c;
import dagger.internal.f;

public abstract class ProfileSourceProvider implements c {
    /**
     * Despite the name, this returns the MatchPollNetworkSource built from the Apollo client and
     * the MatchPollMapper.
     */
    public static MatchPollNetworkSource provideProfileSource(SourcesModule sourcesModule, ApolloClient apolloClient, MatchPollMapper matchPollMapper) {
        return (MatchPollNetworkSource) f.e(sourcesModule.provideMatchPollNetworkSource(apolloClient, matchPollMapper));
    }
}
