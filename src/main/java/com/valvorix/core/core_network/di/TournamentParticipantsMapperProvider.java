package com.valvorix.core.core_network.di;

import dagger.internal.c;
import dagger.internal.f;

public abstract class TournamentParticipantsMapperProvider implements c {
    public static com.valvorix.core.core_network.mapper.TournamentParticipantsMapper provide(com.valvorix.core.core_network.di.MapperModule component) {
        // Taken from provideTeamsHeaderMapper, which needs no inputs; the cast fails on any other
        // type.
        return (com.valvorix.core.core_network.mapper.TournamentParticipantsMapper) f.e(component.provideTeamsHeaderMapper());
    }
}
