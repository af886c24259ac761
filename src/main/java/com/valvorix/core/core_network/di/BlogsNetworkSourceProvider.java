package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.BlogsMapper;
import com.valvorix.core.core_network.source.BlogsNetworkSource;

import dagger.internal.c;
import dagger.internal.f;

public abstract class BlogsNetworkSourceProvider implements c {
    public static BlogsNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, BlogsMapper blogsMapper) {
        // Needs only the Apollo client and BlogsMapper; the cast fails if the module returns
        // another type.
        return (BlogsNetworkSource) f.e(sourcesModule.provideBlogsNetworkSource(
                apolloClient, blogsMapper));
    }
}
