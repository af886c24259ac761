/*
 * Supplies the RecommendationsNetworkSource. SourcesModule builds it from the ApolloClient, a
 * RecommendationsMapper and a LocaleMapper, and the result is null-checked.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RecommendationsNetworkSourceProvider implements Factory {
    public static RecommendationsNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, RecommendationsMapper recommendationsMapper, LocaleMapper localeMapper) {
        // If provideRecommendationsNetworkSource returns null, NullPointerException is thrown
        // instead of returning null.
        return (RecommendationsNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideRecommendationsNetworkSource(
                apolloClient, recommendationsMapper, localeMapper));
    }
}
