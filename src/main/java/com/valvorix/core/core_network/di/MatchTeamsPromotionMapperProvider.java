/*
 * Supplies a MatchTeamsPromotionMapper built by MapperModule from CoreMappers, with a null check.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchTeamsPromotionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchTeamsPromotionMapperProvider implements Factory {
    public static MatchTeamsPromotionMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        // Throws NullPointerException instead of returning null when the module gives null.
        return (MatchTeamsPromotionMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamsPromotionMapper(coreMappers));
    }
}
