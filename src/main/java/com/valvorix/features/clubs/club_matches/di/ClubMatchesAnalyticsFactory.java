/*
 * Dagger factory that builds ClubMatchesAnalytics by asking ClubMatchesModule for it with an
 * AnalyticsTracker; the tracker provider is resolved only when get() runs, not at construction.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubMatchesAnalyticsFactory implements Factory<ClubMatchesAnalytics> {

    private final ClubMatchesModule module;

    private final Provider<AnalyticsTracker> analyticsTracker;

    public ClubMatchesAnalyticsFactory(ClubMatchesModule clubMatchesModule, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.module = clubMatchesModule;
        this.analyticsTracker = analyticsTrackerProvider;
    }

    /**
     * Static entry point used in place of the constructor, with identical arguments.
     */
    public static ClubMatchesAnalyticsFactory create(ClubMatchesModule clubMatchesModule, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new ClubMatchesAnalyticsFactory(clubMatchesModule, analyticsTrackerProvider);
    }

    public static ClubMatchesAnalytics proxyAnalytics(ClubMatchesModule clubMatchesModule,
                                                      AnalyticsTracker analyticsTracker) {
        // Fails with NullPointerException if the module's provide method returns null.
        return (ClubMatchesAnalytics) Preconditions.checkNotNullFromProvides(clubMatchesModule.provideClubMatchesAnalytics(analyticsTracker));
    }

    public ClubMatchesAnalytics provideAnalytics() {
        // Each call resolves the tracker provider anew and calls the module again; nothing is
        // cached here.
        return proxyAnalytics(this.module, (AnalyticsTracker) this.analyticsTracker.get());
    }

    @Override
    public ClubMatchesAnalytics get() {
        return provideAnalytics();
    }
}
