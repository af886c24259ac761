/*
 * Supplies a TournamentParticipantsMapper from MapperModule and refuses a null result.
 */
package com.valvorix.core.core_network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentParticipantsMapperProvider implements Factory {
    public static com.valvorix.core.core_network.mapper.TournamentParticipantsMapper provide(com.valvorix.core.core_network.di.MapperModule component) {
        // The value comes from provideTeamsHeaderMapper. It is null-checked, then cast to
        // TournamentParticipantsMapper.
        return (com.valvorix.core.core_network.mapper.TournamentParticipantsMapper) Preconditions.checkNotNullFromProvides(component.provideTeamsHeaderMapper());
    }
}
