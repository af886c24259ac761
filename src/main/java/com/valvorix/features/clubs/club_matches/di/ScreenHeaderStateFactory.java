/*
 * Dagger factory producing ClubMatchesFilterReducer, a singular name distinct from the
 * ClubMatchesFiltersReducer it consumes, via the module's provideMatchesState with a
 * DateFormatter. The consumed reducer comes from a provider of the type ScreenStateFactory builds.
 * Both providers are resolved only inside get().
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFiltersReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenHeaderStateFactory implements Factory<ClubMatchesFilterReducer> {

    private final ClubMatchesModule module;

    private final Provider<DateFormatter> dateFormatter;

    /**
     * Provider of the plural-named reducer, the second argument passed to the module.
     */
    private final Provider<ClubMatchesFiltersReducer> clubMatchesFiltersReducer;

    public ScreenHeaderStateFactory(ClubMatchesModule clubMatchesModule,
                                    Provider<DateFormatter> dateFormatterProvider,
                                    Provider<ClubMatchesFiltersReducer> clubMatchesFiltersReducerProvider) {
        this.module = clubMatchesModule;
        this.dateFormatter = dateFormatterProvider;
        this.clubMatchesFiltersReducer = clubMatchesFiltersReducerProvider;
    }

    /**
     * Static creator matching the constructor's parameters.
     */
    public static ScreenHeaderStateFactory create(ClubMatchesModule clubMatchesModule,
                                                  Provider<DateFormatter> dateFormatterProvider,
                                                  Provider<ClubMatchesFiltersReducer> clubMatchesFiltersReducerProvider) {
        return new ScreenHeaderStateFactory(clubMatchesModule, dateFormatterProvider, clubMatchesFiltersReducerProvider);
    }

    public static ClubMatchesFilterReducer proxyScreenHeaderState(ClubMatchesModule clubMatchesModule,
                                                                  DateFormatter dateFormatter,
                                                                  ClubMatchesFiltersReducer clubMatchesFiltersReducer) {
        // Argument order follows provideMatchesState: formatter, then reducer; a null result
        // throws NullPointerException.
        return (ClubMatchesFilterReducer) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideMatchesState(dateFormatter,
                clubMatchesFiltersReducer));
    }

    public ClubMatchesFilterReducer provideScreenHeaderState() {
        // Resolves the formatter before the reducer and calls the module again each time, so this
        // factory caches nothing.
        return proxyScreenHeaderState(this.module,
                (DateFormatter) this.dateFormatter.get(),
                (ClubMatchesFiltersReducer) this.clubMatchesFiltersReducer.get());
    }

    /**
     * Provider contract entry point delegating to provideScreenHeaderState.
     */
    @Override // dagger.internal.Factory, javax.inject.Provider
    public ClubMatchesFilterReducer get() {
        return provideScreenHeaderState();
    }
}
