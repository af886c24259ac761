/*
 * Returns the TagHeaderPersonMapper built by MapperModule.provideArticleMapper from CoreMappers. A
 * null result is rejected by checkNotNullFromProvides with a NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TagHeaderPersonMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MediaMapperProvider implements Factory {
    public static TagHeaderPersonMapper provideMediaMapper(MapperModule mapperModule, CoreMappers coreMappers) {
        return (TagHeaderPersonMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideArticleMapper(coreMappers));
    }
}
