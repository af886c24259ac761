package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.PageIntentMapper;
import com.valvorix.core.core_network.source.PageNetworkSource;
import dagger.internal.c;
import dagger.internal.f;

public abstract class SearchSourceProvider implements c {
    /**
     * Despite the name, this returns the PageNetworkSource built from the Apollo client and
     * PageIntentMapper.
     */
    public static PageNetworkSource provideSearchSource(SourcesModule sourcesModule, ApolloClient apolloClient, PageIntentMapper pageIntentMapper) {
        return (PageNetworkSource) f.e(sourcesModule.providePageNetworkSource(apolloClient, pageIntentMapper));
    }
}
