package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.UserMapper;
import com.valvorix.core.core_network.source.AuthNetworkSource;

import dagger.internal.c;
import dagger.internal.f;

public abstract class AuthNetworkSourceProvider implements c {
    public static AuthNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, UserMapper userMapper) {
        // Only the Apollo client and UserMapper are needed; the cast throws if another type is
        // returned.
        return (AuthNetworkSource) f.e(sourcesModule.provideAuthNetworkSource(
                apolloClient, userMapper));
    }
}
