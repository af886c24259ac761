/*
 * Creates the ProfileNetworkSource through SourcesModule.provideProfileNetworkSource from an
 * ApolloClient, a CountryInfoMapper and a PostsMapper, passed in that order. A null result throws
 * NullPointerException via checkNotNullFromProvides. This static method is the class's only
 * member.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CountryInfoMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NewsSourceProvider implements Factory {
    public static ProfileNetworkSource provideNewsSource(SourcesModule sourcesModule, ApolloClient apolloClient, CountryInfoMapper countryInfoMapper, PostsMapper postsMapper) {
        return (ProfileNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideProfileNetworkSource(apolloClient, countryInfoMapper, postsMapper));
    }
}
