/*
 * Creates the MatchRemoteSource through SourcesModule.provideMatchCenterNetworkSource from an
 * ApolloClient, a MatchCenterMapper and a LocaleMapper, passed in that order. A null result makes
 * checkNotNullFromProvides throw NullPointerException, and there is no other member.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.MatchCenterMapper;
import com.valvorix.core.core_network.source.MatchRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UserSourceProvider implements Factory {
    public static MatchRemoteSource provideUserSource(SourcesModule sourcesModule, ApolloClient apolloClient, MatchCenterMapper matchCenterMapper, LocaleMapper localeMapper) {
        return (MatchRemoteSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideMatchCenterNetworkSource(apolloClient, matchCenterMapper, localeMapper));
    }
}
