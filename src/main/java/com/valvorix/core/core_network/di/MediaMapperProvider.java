package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TagHeaderPersonMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class MediaMapperProvider implements c {
    /**
     * Returns a TagHeaderPersonMapper from provideArticleMapper, which needs only CoreMappers.
     */
    public static TagHeaderPersonMapper provideMediaMapper(MapperModule mapperModule, CoreMappers coreMappers) {
        return (TagHeaderPersonMapper) f.e(mapperModule.provideArticleMapper(coreMappers));
    }
}
