/*
 * Supplies the TransferWindowsMapper from MapperModule.provideTransferWindowsMapper, and a null
 * result is rejected with a NullPointerException by checkNotNullFromProvides.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.TransferWindowsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthorMapperProvider implements Factory {
    public static TransferWindowsMapper provideAuthorMapper(MapperModule mapperModule) {
        return (TransferWindowsMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideTransferWindowsMapper());
    }
}
