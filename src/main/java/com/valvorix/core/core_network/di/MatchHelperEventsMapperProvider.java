/*
 * Supplies a MatchHelperEventsMapper. MapperModule builds it from a MatchHelperMapper and a
 * MatchEventsMapper, and a null result is refused.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchEventsMapper;
import com.valvorix.core.core_network.mapper.MatchHelperEventsMapper;
import com.valvorix.core.core_network.mapper.MatchHelperMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchHelperEventsMapperProvider implements Factory {
    public static MatchHelperEventsMapper provide(MapperModule mapperModule, MatchHelperMapper matchHelperMapper, MatchEventsMapper matchEventsMapper) {
        // The helper mapper is passed first and the events mapper second. A null return throws
        // NullPointerException.
        return (MatchHelperEventsMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchHelperEventsMapper(matchHelperMapper, matchEventsMapper));
    }
}
