/*
 * Supplies the BlogsNetworkSource from SourcesModule, using an ApolloClient and a BlogsMapper, and
 * stops on a null result instead of passing it on.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.BlogsMapper;
import com.valvorix.core.core_network.source.BlogsNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BlogsNetworkSourceProvider implements Factory {
    public static BlogsNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, BlogsMapper blogsMapper) {
        // The module result is null-checked, then cast to BlogsNetworkSource. A null result throws
        // NullPointerException here.
        return (BlogsNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideBlogsNetworkSource(
                apolloClient, blogsMapper));
    }
}
