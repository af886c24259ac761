/*
 * Supplies the SearchNetworkSource. Like the recommendations source, it is built from the
 * ApolloClient, a RecommendationsMapper and a LocaleMapper, and null is rejected.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.source.SearchNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchNetworkSourceProvider implements Factory {
    public static SearchNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, RecommendationsMapper recommendationsMapper, LocaleMapper localeMapper) {
        // A null from provideSearchNetworkSource throws NullPointerException.
        return (SearchNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideSearchNetworkSource(
                apolloClient, recommendationsMapper, localeMapper));
    }
}
