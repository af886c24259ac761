package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.StructuredBodyMapper;
import com.valvorix.core.core_network.mapper.TagsMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class BadgeMapperProvider implements c {
    /**
     * Returns a TagsMapper from provideStructuredBodyTextMapper, so a StructuredBodyMapper must be
     * built first.
     */
    public static TagsMapper provideBadgeMapper(MapperModule mapperModule, StructuredBodyMapper structuredBodyMapper) {
        return (TagsMapper) f.e(mapperModule.provideStructuredBodyTextMapper(structuredBodyMapper));
    }
}
