/*
 * Supplies a MatchCenterMapper. It comes from MapperModule's provideTeaserMatchesWithHelperMapper,
 * which receives a MatchFragmentMapper, CoreMappers and a MatchHelperMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchCenterMapper;
import com.valvorix.core.core_network.mapper.MatchFragmentMapper;
import com.valvorix.core.core_network.mapper.MatchHelperMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchCenterMapperProvider implements Factory {
    public static MatchCenterMapper provide(MapperModule mapperModule, MatchFragmentMapper matchFragmentMapper, CoreMappers coreMappers, MatchHelperMapper matchHelperMapper) {
        // The arguments reach the module in the order fragment mapper, core mappers, helper
        // mapper. A null result throws NullPointerException, and the value is then cast to
        // MatchCenterMapper.
        return (MatchCenterMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideTeaserMatchesWithHelperMapper(matchFragmentMapper, coreMappers, matchHelperMapper));
    }
}
