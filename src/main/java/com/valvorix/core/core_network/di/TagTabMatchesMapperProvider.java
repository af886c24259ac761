/*
 * Supplies a TagTabMatchesMapper through MapperModule's provideTeaserMatchesDataMapper, using
 * CoreMappers and a MatchFragmentMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchFragmentMapper;
import com.valvorix.core.core_network.mapper.TagTabMatchesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagTabMatchesMapperProvider implements Factory {
    public static TagTabMatchesMapper provide(MapperModule mapperModule, CoreMappers coreMappers, MatchFragmentMapper matchFragmentMapper) {
        // CoreMappers comes first and the fragment mapper second. A null result throws
        // NullPointerException before the cast.
        return (TagTabMatchesMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideTeaserMatchesDataMapper(coreMappers, matchFragmentMapper));
    }
}
