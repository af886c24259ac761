package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.MatchFragmentMapper;
import com.valvorix.core.core_network.mapper.MatchMapper3;
import com.valvorix.core.core_network.source.MatchesNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VoteSourceProvider implements Factory {
    /**
     * Despite the name, this builds the MatchesNetworkSource. The Apollo client comes first, then
     * the locale, fragment and MatchMapper3 mappers in that order.
     */
    public static MatchesNetworkSource provideVoteSource(SourcesModule sourcesModule, ApolloClient apolloClient, LocaleMapper localeMapper, MatchFragmentMapper matchFragmentMapper, MatchMapper3 matchMapper3) {
        return (MatchesNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideMatchesNetworkSource(apolloClient, localeMapper, matchFragmentMapper, matchMapper3));
    }
}
