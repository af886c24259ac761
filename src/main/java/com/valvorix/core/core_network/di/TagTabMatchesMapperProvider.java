package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchFragmentMapper;
import com.valvorix.core.core_network.mapper.TagTabMatchesMapper;

import dagger.internal.c;
import dagger.internal.f;

public abstract class TagTabMatchesMapperProvider implements c {
    public static TagTabMatchesMapper provide(MapperModule mapperModule, CoreMappers coreMappers, MatchFragmentMapper matchFragmentMapper) {
        // The TagTabMatchesMapper is taken from provideTeaserMatchesDataMapper; the cast throws
        // ClassCastException if its result is another type.
        return (TagTabMatchesMapper) f.e(mapperModule.provideTeaserMatchesDataMapper(coreMappers, matchFragmentMapper));
    }
}
