/*
 * Produces the ChatsNetworkSource. SourcesModule combines the ApolloClient with a ChatMapper and a
 * ChatMessageMapper, and the result is null-checked before it is returned.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.ChatMapper;
import com.valvorix.core.core_network.mapper.ChatMessageMapper;
import com.valvorix.core.core_network.source.ChatsNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChatsNetworkSourceProvider implements Factory {
    public static ChatsNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, ChatMapper chatMapper, ChatMessageMapper chatMessageMapper) {
        // Both mappers go to the module in the same order as the parameters. A null result raises
        // NullPointerException instead of returning null.
        return (ChatsNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideChatsNetworkSource(
                apolloClient, chatMapper, chatMessageMapper));
    }
}
