package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.StructuredBodyMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class ReplyMapperProvider implements c {
    /**
     * Returns the module's StructuredBodyMapper. It takes no inputs besides the module.
     */
    public static StructuredBodyMapper provideReplyMapper(MapperModule mapperModule) {
        return (StructuredBodyMapper) f.e(mapperModule.provideStructuredBodyMapper());
    }
}
