/*
 * Dagger factory producing TableFiltersUIMapper through the module's provideTableFiltersUIMapper
 * from a ResourceManager and a PlayoffDuelMapper. The playoff mapper provider is of the type
 * PlayoffDuelMapperFactory builds, and TableStateMapperFactory consumes this mapper type.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper;
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableFiltersMapperFactory implements Factory<TableFiltersUIMapper> {

    private final ClubMatchesModule module;

    private final Provider<ResourceManager> resourceManager;

    private final Provider<PlayoffDuelMapper> playoffDuelMapper;

    /**
     * Keeps references only; providers are first read in get().
     */
    public TableFiltersMapperFactory(ClubMatchesModule clubMatchesModule, Provider<ResourceManager> resourceManagerProvider, Provider<PlayoffDuelMapper> playoffDuelMapperProvider) {
        this.module = clubMatchesModule;
        this.resourceManager = resourceManagerProvider;
        this.playoffDuelMapper = playoffDuelMapperProvider;
    }

    /**
     * Static creator mirroring the constructor.
     */
    public static TableFiltersMapperFactory create(ClubMatchesModule clubMatchesModule, Provider<ResourceManager> resourceManagerProvider, Provider<PlayoffDuelMapper> playoffDuelMapperProvider) {
        return new TableFiltersMapperFactory(clubMatchesModule, resourceManagerProvider, playoffDuelMapperProvider);
    }

    public static TableFiltersUIMapper proxyTableFiltersMapper(ClubMatchesModule clubMatchesModule, ResourceManager resourceManager, PlayoffDuelMapper playoffDuelMapper) {
        // Resource manager first, then playoff mapper, as the module method expects; null from the
        // module throws NullPointerException.
        return (TableFiltersUIMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTableFiltersUIMapper(resourceManager, playoffDuelMapper));
    }

    public TableFiltersUIMapper provideTableFiltersMapper() {
        // Both providers are resolved on each call, so every get() asks the module again.
        return proxyTableFiltersMapper(this.module, (ResourceManager) this.resourceManager.get(), (PlayoffDuelMapper) this.playoffDuelMapper.get());
    }

    /**
     * Provider contract entry point delegating to provideTableFiltersMapper.
     */
    @Override // dagger.internal.Factory, javax.inject.Provider
    public TableFiltersUIMapper get() {
        return provideTableFiltersMapper();
    }
}
