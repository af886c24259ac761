/*
 * Supplies a PlayerInjuriesMapper taken from MapperModule and refuses a null result.
 */
package com.valvorix.core.core_network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerInjuriesMapperProvider implements Factory {
    public static com.valvorix.core.core_network.mapper.PlayerInjuriesMapper provide(com.valvorix.core.core_network.di.MapperModule component) {
        // The value comes from provideTournamentStatsMapper. It is null-checked, then cast to
        // PlayerInjuriesMapper.
        return (com.valvorix.core.core_network.mapper.PlayerInjuriesMapper) Preconditions.checkNotNullFromProvides(component.provideTournamentStatsMapper());
    }
}
