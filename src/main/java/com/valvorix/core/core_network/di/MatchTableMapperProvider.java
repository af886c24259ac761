/*
 * Static factory that obtains a MatchMapper from MapperModule.provideMatchTableMapper, given a
 * TableMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchMapper;
import com.valvorix.core.core_network.mapper.TableMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchTableMapperProvider implements Factory {
    /**
     * Returns a MatchMapper built by provideMatchTableMapper from the given MatchTableMapper.
     */
    public static MatchMapper provideTagMapper(MapperModule mapperModule, TableMapper matchTableMapper) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
        // provideTagMapper never returns null.
        return (MatchMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTableMapper(matchTableMapper));
    }
}
