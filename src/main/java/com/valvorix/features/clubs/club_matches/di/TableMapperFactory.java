/*
 * Dagger factory producing TableStageResolver from the module's argument-free
 * provideTeamTableStageFinder; TableScreenStateFactory consumes a provider of this type.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableStageResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TableMapperFactory implements Factory<TableStageResolver> {

    private final ClubMatchesModule module;

    /**
     * Only the module is stored, as no inputs are needed.
     */
    public TableMapperFactory(ClubMatchesModule clubMatchesModule) {
        this.module = clubMatchesModule;
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static TableMapperFactory create(ClubMatchesModule clubMatchesModule) {
        return new TableMapperFactory(clubMatchesModule);
    }

    public static TableStageResolver proxyTableMapper(ClubMatchesModule clubMatchesModule) {
        // Throws NullPointerException if the module returns null.
        return (TableStageResolver) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTeamTableStageFinder());
    }

    public TableStageResolver provideTableMapper() {
        // Calls the module on every get(); this factory keeps no instance.
        return proxyTableMapper(this.module);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public TableStageResolver get() {
        return provideTableMapper();
    }
}
