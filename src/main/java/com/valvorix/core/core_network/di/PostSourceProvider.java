/*
 * Creates the VoteRemoteSource through SourcesModule.provideVoteNetworkSource from an ApolloClient
 * and CoreMappers. checkNotNullFromProvides throws NullPointerException if the module returns
 * null.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.source.VoteRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PostSourceProvider implements Factory {
    public static VoteRemoteSource providePostSource(SourcesModule sourcesModule, ApolloClient apolloClient, CoreMappers coreMappers) {
        return (VoteRemoteSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideVoteNetworkSource(apolloClient, coreMappers));
    }
}
