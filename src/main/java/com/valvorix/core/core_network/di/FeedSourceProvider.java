/*
 * Assembles the MatchNetworkSource through SourcesModule.provideMatchNetworkSource from an
 * ApolloClient and seven mappers. It throws NullPointerException via checkNotNullFromProvides if
 * the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.MatchDetailsMapper;
import com.valvorix.core.core_network.mapper.MatchFullEventsMapper;
import com.valvorix.core.core_network.mapper.MatchBroadcastTabDataMapper;
import com.valvorix.core.core_network.mapper.MatchNewMapper;
import com.valvorix.core.core_network.mapper.MatchOverviewMapper;
import com.valvorix.core.core_network.mapper.MatchSquadAndTeamsMapper;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FeedSourceProvider implements Factory {
    /**
     * The parameter matchMapper2 holds the MatchBroadcastTabDataMapper. After the client, the
     * order is full events, details, overview, new, broadcast tab data, squad and teams, then
     * locale, matching the module call.
     */
    public static MatchNetworkSource provideFeedSource(SourcesModule sourcesModule, ApolloClient apolloClient, MatchFullEventsMapper matchFullEventsMapper, MatchDetailsMapper matchDetailsMapper, MatchOverviewMapper matchOverviewMapper, MatchNewMapper matchNewMapper, MatchBroadcastTabDataMapper matchMapper2, MatchSquadAndTeamsMapper matchSquadAndTeamsMapper, LocaleMapper localeMapper) {
        return (MatchNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideMatchNetworkSource(apolloClient, matchFullEventsMapper, matchDetailsMapper, matchOverviewMapper, matchNewMapper, matchMapper2, matchSquadAndTeamsMapper, localeMapper));
    }
}
