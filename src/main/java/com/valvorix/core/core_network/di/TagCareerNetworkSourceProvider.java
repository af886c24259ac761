/*
 * Builds the TagCareerNetworkSource. SourcesModule receives the ApolloClient together with a
 * TagCareerMapper, a LocaleMapper, a PlayerPositionsMapper, a PlayerInjuriesMapper and
 * CoreMappers, and the result is null-checked.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.PlayerInjuriesMapper;
import com.valvorix.core.core_network.mapper.PlayerPositionsMapper;
import com.valvorix.core.core_network.mapper.TagCareerMapper;
import com.valvorix.core.core_network.source.TagCareerNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagCareerNetworkSourceProvider implements Factory {
    public static TagCareerNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, TagCareerMapper tagCareerMapper, LocaleMapper localeMapper, PlayerPositionsMapper playerPositionsMapper, PlayerInjuriesMapper playerInjuriesMapper, CoreMappers coreMappers) {
        // The six arguments reach the module in exactly the parameter order. Changing that order
        // must match provideTagCareerNetworkSource. A null result throws NullPointerException.
        return (TagCareerNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideTagCareerNetworkSource(
                apolloClient, tagCareerMapper, localeMapper, playerPositionsMapper, playerInjuriesMapper, coreMappers));
    }
}
