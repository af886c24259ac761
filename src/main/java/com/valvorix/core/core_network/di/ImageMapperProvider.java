/*
 * Returns the TagHeaderTeamMapper built by MapperModule.provideMatchTeamGoalsMapper from
 * CoreMappers. A null result is thrown as a NullPointerException by checkNotNullFromProvides.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TagHeaderTeamMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ImageMapperProvider implements Factory {
    public static TagHeaderTeamMapper provideImageMapper(MapperModule mapperModule, CoreMappers coreMappers) {
        return (TagHeaderTeamMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamGoalsMapper(coreMappers));
    }
}
