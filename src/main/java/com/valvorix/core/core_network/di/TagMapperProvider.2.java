package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TagMapper;

import dagger.internal.c;
import dagger.internal.f;

public abstract class TagMapperProvider implements c {
    public static TagMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        // Built from CoreMappers via provideTagsMapper; NewsMapperProvider requires this mapper.
        return (TagMapper) f.e(mapperModule.provideTagsMapper(coreMappers));
    }
}
