package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TagHeaderTeamMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class ImageMapperProvider implements c {
    /**
     * Returns a TagHeaderTeamMapper, although the module method called is
     * provideMatchTeamGoalsMapper.
     */
    public static TagHeaderTeamMapper provideImageMapper(MapperModule mapperModule, CoreMappers coreMappers) {
        return (TagHeaderTeamMapper) f.e(mapperModule.provideMatchTeamGoalsMapper(coreMappers));
    }
}
