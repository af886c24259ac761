/*
 * Dagger factory producing PlayoffDuelMapper through the module's providePlayoffDuelUIMapper from
 * a ResourceManager and a DateFormatter; TableFiltersMapperFactory takes a provider of this mapper
 * type.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayoffDuelMapperFactory implements Factory<PlayoffDuelMapper> {

    private final ClubMatchesModule module;

    private final Provider<ResourceManager> resourceManager;

    private final Provider<DateFormatter> dateFormatter;

    /**
     * Providers arrive resource manager first, the reverse of MatchesMapperFactory; since the two
     * types differ, a swapped argument fails to compile rather than misbehaving.
     */
    public PlayoffDuelMapperFactory(ClubMatchesModule clubMatchesModule, Provider<ResourceManager> resourceManagerProvider, Provider<DateFormatter> dateFormatterProvider) {
        this.module = clubMatchesModule;
        this.resourceManager = resourceManagerProvider;
        this.dateFormatter = dateFormatterProvider;
    }

    /**
     * Static creator mirroring the constructor's parameters.
     */
    public static PlayoffDuelMapperFactory create(ClubMatchesModule clubMatchesModule, Provider<ResourceManager> resourceManagerProvider, Provider<DateFormatter> dateFormatterProvider) {
        return new PlayoffDuelMapperFactory(clubMatchesModule, resourceManagerProvider, dateFormatterProvider);
    }

    public static PlayoffDuelMapper proxyPlayoffDuelMapper(ClubMatchesModule clubMatchesModule, ResourceManager resourceManager, DateFormatter dateFormatter) {
        // Throws NullPointerException if the module yields null.
        return (PlayoffDuelMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.providePlayoffDuelUIMapper(resourceManager, dateFormatter));
    }

    public PlayoffDuelMapper providePlayoffDuelMapper() {
        // Both providers are read on every call and the module is asked again; no instance is kept
        // by this factory.
        return proxyPlayoffDuelMapper(this.module, (ResourceManager) this.resourceManager.get(), (DateFormatter) this.dateFormatter.get());
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public PlayoffDuelMapper get() {
        return providePlayoffDuelMapper();
    }
}
