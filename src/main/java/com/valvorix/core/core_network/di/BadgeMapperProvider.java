/*
 * Returns the TagsMapper that MapperModule.provideStructuredBodyTextMapper builds from the given
 * StructuredBodyMapper. This static method is the only member, and a null result throws
 * NullPointerException through checkNotNullFromProvides.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.StructuredBodyMapper;
import com.valvorix.core.core_network.mapper.TagsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BadgeMapperProvider implements Factory {
    public static TagsMapper provideBadgeMapper(MapperModule mapperModule, StructuredBodyMapper structuredBodyMapper) {
        return (TagsMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideStructuredBodyTextMapper(structuredBodyMapper));
    }
}
