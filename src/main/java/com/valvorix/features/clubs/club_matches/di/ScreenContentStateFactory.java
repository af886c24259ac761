/*
 * Dagger factory producing ClubMatchesScreenReducer from a TagMatchesUIMapper via the module's
 * provideTagMatchesState; the mapper provider is of the type ScreenMapperFactory builds, so asking
 * for this reducer also resolves that mapper.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.mapper.TagMatchesUIMapper;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenContentStateFactory implements Factory<ClubMatchesScreenReducer> {

    private final ClubMatchesModule module;

    private final Provider<TagMatchesUIMapper> tagMatchesUIMapper;

    /**
     * Only stores references; the mapper is not requested until get().
     */
    public ScreenContentStateFactory(ClubMatchesModule clubMatchesModule,
                                     Provider<TagMatchesUIMapper> tagMatchesUIMapperProvider) {
        this.module = clubMatchesModule;
        this.tagMatchesUIMapper = tagMatchesUIMapperProvider;
    }

    /**
     * Static creator with the constructor's arguments.
     */
    public static ScreenContentStateFactory create(ClubMatchesModule clubMatchesModule,
                                                   Provider<TagMatchesUIMapper> tagMatchesUIMapperProvider) {
        return new ScreenContentStateFactory(clubMatchesModule, tagMatchesUIMapperProvider);
    }

    public static ClubMatchesScreenReducer proxyScreenContentState(ClubMatchesModule clubMatchesModule,
                                                                   TagMatchesUIMapper tagMatchesUIMapper) {
        // A null module result throws NullPointerException.
        return (ClubMatchesScreenReducer) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideTagMatchesState(tagMatchesUIMapper));
    }

    public ClubMatchesScreenReducer provideScreenContentState() {
        // No cast is needed here because the typed Provider already returns TagMatchesUIMapper;
        // the mapper is fetched on every call.
        return proxyScreenContentState(this.module, this.tagMatchesUIMapper.get());
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ClubMatchesScreenReducer get() {
        return provideScreenContentState();
    }
}
