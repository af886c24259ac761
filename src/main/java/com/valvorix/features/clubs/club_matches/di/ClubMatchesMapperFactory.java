/*
 * Dagger factory producing ClubMatchesFilterMapper from ResourceManager via the module's
 * provideTeamMatchesFiltersUIMapper; ScreenMapperFactory takes a provider of this mapper type.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesFilterMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubMatchesMapperFactory implements Factory<ClubMatchesFilterMapper> {

    private final ClubMatchesModule module;

    private final Provider<ResourceManager> resourceManager;

    /**
     * Stores the module and provider only; nothing is resolved until get().
     */
    public ClubMatchesMapperFactory(ClubMatchesModule clubMatchesModule,
                                    Provider<ResourceManager> resourceManagerProvider) {
        this.module = clubMatchesModule;
        this.resourceManager = resourceManagerProvider;
    }

    /**
     * Static factory method with the same arguments as the constructor.
     */
    public static ClubMatchesMapperFactory create(ClubMatchesModule clubMatchesModule,
                                                  Provider<ResourceManager> resourceManagerProvider) {
        return new ClubMatchesMapperFactory(clubMatchesModule,
                resourceManagerProvider);
    }

    public static ClubMatchesFilterMapper proxyClubMatchesMapper(ClubMatchesModule clubMatchesModule,
                                                                 ResourceManager resourceManager) {
        // Throws NullPointerException if the module returns null instead of a mapper.
        return (ClubMatchesFilterMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTeamMatchesFiltersUIMapper(resourceManager));
    }

    public ClubMatchesFilterMapper provideClubMatchesMapper() {
        // The ResourceManager provider is resolved on each call, so every get() asks the module
        // again rather than returning a stored mapper.
        return proxyClubMatchesMapper(this.module, (ResourceManager) this.resourceManager.get());
    }

    @Override
    public ClubMatchesFilterMapper get() {
        return provideClubMatchesMapper();
    }
}
