/*
 * Builds a NewsMapper in MapperModule from a TagMapper, a UserMapper and a StructuredBodyMapper,
 * then null-checks it before returning.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.StructuredBodyMapper;
import com.valvorix.core.core_network.mapper.TagMapper;
import com.valvorix.core.core_network.mapper.UserMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NewsMapperProvider implements Factory {
    public static NewsMapper provide(
            MapperModule mapperModule,
            TagMapper tagMapper,
            UserMapper userMapper,
            StructuredBodyMapper structuredBodyMapper
    ) {
        // The mappers are passed in the order tag, user, structured body. The result is held
        // locally so the null check comes after the module call.
        NewsMapper newsMapper = mapperModule.provideNewsMapper(
                tagMapper,
                userMapper,
                structuredBodyMapper
        );
        // If the module returned null, this throws NullPointerException, so callers never get a
        // null NewsMapper.
        return (NewsMapper) Preconditions.checkNotNullFromProvides(newsMapper);
    }
}
