package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.source.SearchNetworkSource;

import dagger.internal.c;
import dagger.internal.f;

public abstract class SearchNetworkSourceProvider implements c {
    public static SearchNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, RecommendationsMapper recommendationsMapper, LocaleMapper localeMapper) {
        // Shares its inputs and their order with RecommendationsNetworkSourceProvider; only the
        // module method differs, so both use one RecommendationsMapper type.
        return (SearchNetworkSource) f.e(sourcesModule.provideSearchNetworkSource(
                apolloClient, recommendationsMapper, localeMapper));
    }
}
