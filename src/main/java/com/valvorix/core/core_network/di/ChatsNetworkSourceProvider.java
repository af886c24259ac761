package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.ChatMapper;
import com.valvorix.core.core_network.mapper.ChatMessageMapper;
import com.valvorix.core.core_network.source.ChatsNetworkSource;

import dagger.internal.c;
import dagger.internal.f;

public abstract class ChatsNetworkSourceProvider implements c {
    public static ChatsNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, ChatMapper chatMapper, ChatMessageMapper chatMessageMapper) {
        // Chats and their messages use separate mappers, ChatMapper and ChatMessageMapper, passed
        // in that order to the module.
        return (ChatsNetworkSource) f.e(sourcesModule.provideChatsNetworkSource(
                apolloClient, chatMapper, chatMessageMapper));
    }
}
