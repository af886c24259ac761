/*
 * Creates the PageNetworkSource through SourcesModule.providePageNetworkSource from an
 * ApolloClient and a PageIntentMapper, passed in that order. checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.PageIntentMapper;
import com.valvorix.core.core_network.source.PageNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchSourceProvider implements Factory {
    public static PageNetworkSource provideSearchSource(SourcesModule sourcesModule, ApolloClient apolloClient, PageIntentMapper pageIntentMapper) {
        return (PageNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.providePageNetworkSource(apolloClient, pageIntentMapper));
    }
}
