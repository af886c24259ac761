/*
 * Dagger factory producing ClubMatchesRequestMapper from the module's
 * provideClubMatchesScreenHelper, which takes no arguments, so the factory holds no providers.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenFactory implements Factory<ClubMatchesRequestMapper> {

    private final ClubMatchesModule module;

    public ScreenFactory(ClubMatchesModule clubMatchesModule) {
        this.module = clubMatchesModule;
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static ScreenFactory create(ClubMatchesModule clubMatchesModule) {
        return new ScreenFactory(clubMatchesModule);
    }

    public static ClubMatchesRequestMapper proxyScreen(ClubMatchesModule clubMatchesModule) {
        // Throws NullPointerException if the module returns null.
        return (ClubMatchesRequestMapper) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideClubMatchesScreenHelper());
    }

    public ClubMatchesRequestMapper provideScreen() {
        // Calls the module on every get(); no result is stored in this factory.
        return proxyScreen(this.module);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ClubMatchesRequestMapper get() {
        return provideScreen();
    }
}
