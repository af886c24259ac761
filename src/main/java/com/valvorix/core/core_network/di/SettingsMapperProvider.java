/*
 * Returns the MatchTeamLastMatchesMapper that MapperModule.provideMatchTeamLastMatchesMapper
 * builds from CoreMappers and a MatchHelperMapper, in that order. A null result throws
 * NullPointerException through checkNotNullFromProvides, and there is no other member.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchHelperMapper;
import com.valvorix.core.core_network.mapper.MatchTeamLastMatchesMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsMapperProvider implements Factory {
    public static MatchTeamLastMatchesMapper provideSettingsMapper(MapperModule mapperModule, CoreMappers coreMappers, MatchHelperMapper matchHelperMapper) {
        return (MatchTeamLastMatchesMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamLastMatchesMapper(coreMappers, matchHelperMapper));
    }
}
