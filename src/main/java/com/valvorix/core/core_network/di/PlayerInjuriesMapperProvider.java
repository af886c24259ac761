package com.valvorix.core.core_network.di;

import dagger.internal.c;
import dagger.internal.f;

public abstract class PlayerInjuriesMapperProvider implements c {
    public static com.valvorix.core.core_network.mapper.PlayerInjuriesMapper provide(com.valvorix.core.core_network.di.MapperModule component) {
        // Taken from provideTournamentStatsMapper with no inputs; the cast fails on another type.
        return (com.valvorix.core.core_network.mapper.PlayerInjuriesMapper) f.e(component.provideTournamentStatsMapper());
    }
}
