/*
 * Builds the AuthNetworkSource by handing an ApolloClient and a UserMapper to SourcesModule, and
 * rejects a null result before anyone receives it.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.UserMapper;
import com.valvorix.core.core_network.source.AuthNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthNetworkSourceProvider implements Factory {
    public static AuthNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, UserMapper userMapper) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
        // method never returns null.
        return (AuthNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideAuthNetworkSource(
                apolloClient, userMapper));
    }
}
