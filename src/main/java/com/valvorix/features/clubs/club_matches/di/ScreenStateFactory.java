/*
 * Dagger factory producing ClubMatchesFiltersReducer from the module's argument-free
 * provideFilterStateSynchronizer; ScreenHeaderStateFactory consumes a provider of this type.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFiltersReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenStateFactory implements Factory<ClubMatchesFiltersReducer> {

    private final ClubMatchesModule module;

    /**
     * Stores the module only, since the provide method needs no inputs.
     */
    public ScreenStateFactory(ClubMatchesModule clubMatchesModule) {
        this.module = clubMatchesModule;
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static ScreenStateFactory create(ClubMatchesModule clubMatchesModule) {
        return new ScreenStateFactory(clubMatchesModule);
    }

    public static ClubMatchesFiltersReducer proxyScreenState(ClubMatchesModule clubMatchesModule) {
        // Throws NullPointerException if the module returns null.
        return (ClubMatchesFiltersReducer) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideFilterStateSynchronizer());
    }

    public ClubMatchesFiltersReducer provideScreenState() {
        // Asks the module again on every call; nothing is stored here.
        return proxyScreenState(this.module);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ClubMatchesFiltersReducer get() {
        return provideScreenState();
    }
}
