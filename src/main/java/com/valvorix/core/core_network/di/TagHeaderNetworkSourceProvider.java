/*
 * Builds the TagHeaderNetworkSource from an ApolloClient, a LocaleMapper and three header mappers:
 * one each for person, team and tournament. It rejects a null result.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.TagHeaderPersonMapper;
import com.valvorix.core.core_network.mapper.TagHeaderTeamMapper;
import com.valvorix.core.core_network.mapper.TagHeaderTournamentMapper;
import com.valvorix.core.core_network.source.TagHeaderNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagHeaderNetworkSourceProvider implements Factory {
    public static TagHeaderNetworkSource provide(
            SourcesModule sourcesModule,
            ApolloClient apolloClient,
            TagHeaderPersonMapper tagHeaderPersonMapper,
            LocaleMapper localeMapper,
            TagHeaderTeamMapper tagHeaderTeamMapper,
            TagHeaderTournamentMapper tagHeaderTournamentMapper
    ) {
        // The module receives the client, then the person mapper, the locale mapper, the team
        // mapper and the tournament mapper, in that order. The LocaleMapper sits between the
        // person and team mappers, not at the end. A null return throws NullPointerException.
        return (TagHeaderNetworkSource) Preconditions.checkNotNullFromProvides(
                sourcesModule.provideTagHeaderNetworkSource(
                        apolloClient,
                        tagHeaderPersonMapper,
                        localeMapper,
                        tagHeaderTeamMapper,
                        tagHeaderTournamentMapper
                )
        );
    }
}
