/*
 * Binds the team tracker interface to an implementation that wraps the AnalyticsTracker from the
 * component's dependencies. The method is unscoped, so each request gets a new instance.
 */
package com.valvorix.features.clubs.club_app_team.di

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.clubs.club_app_team.data.ClubAppTeamTrackerImpl
import com.valvorix.features.clubs.club_app_team.domain.ClubAppTeamTracker
import dagger.Module
import dagger.Provides

@Module
internal class ClubAppTeamModule {

    @Provides
    fun provideTracker(analytics: AnalyticsTracker): ClubAppTeamTracker =
        ClubAppTeamTrackerImpl(analytics)
}
