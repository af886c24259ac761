/*
 * Returns the TagMapper that MapperModule.provideTagsMapper builds from CoreMappers, through a
 * static method named just provide. A null result throws NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TagMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagMapperProvider implements Factory {
    public static TagMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        return (TagMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideTagsMapper(coreMappers));
    }
}
