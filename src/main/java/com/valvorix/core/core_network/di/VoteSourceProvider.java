package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.MatchFragmentMapper;
import com.valvorix.core.core_network.mapper.MatchShortInfoMapper;
import com.valvorix.core.core_network.source.MatchesNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VoteSourceProvider implements Factory {
    /**
     * Despite the name, this builds the MatchesNetworkSource. The Apollo client comes first, then
     * the locale, fragment and MatchShortInfoMapper mappers in that order.
     */
    public static MatchesNetworkSource provideVoteSource(SourcesModule sourcesModule, ApolloClient apolloClient, LocaleMapper localeMapper, MatchFragmentMapper matchFragmentMapper, MatchShortInfoMapper matchShortInfoMapper) {
        return (MatchesNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideMatchesNetworkSource(apolloClient, localeMapper, matchFragmentMapper, matchShortInfoMapper));
    }
}
