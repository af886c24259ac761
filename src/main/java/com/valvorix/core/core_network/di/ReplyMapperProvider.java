/*
 * Returns the StructuredBodyMapper from MapperModule.provideStructuredBodyMapper, which takes no
 * inputs. A null result throws NullPointerException via checkNotNullFromProvides.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.StructuredBodyMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReplyMapperProvider implements Factory {
    public static StructuredBodyMapper provideReplyMapper(MapperModule mapperModule) {
        return (StructuredBodyMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideStructuredBodyMapper());
    }
}
