/*
 * Adds five team interactors and an AnalyticsTracker to the statistics dependencies. It holds no
 * state and only widens the type, so one implementing object can be handed out both as this and as
 * FeatureTagStatisticsDependencies.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsByAttributeInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamStatisticsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamStatsByIdsInteractor
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/**
 * The application's side of FeatureTagStatisticsDependencies, as the app's dependency map hands it out.
 */
interface TagStatisticsFeatureApi : FeatureTagStatisticsDependencies {
    val teamStatisticsInteractor: GetTeamStatisticsInteractor
    /**
     * This and teamPlayerStatsInteractor are also declared by TagSquadFeatureApi; the two
     * interfaces declare them independently.
     */
    val teamPlayerStatsByAttributeInteractor: GetTeamPlayerStatsByAttributeInteractor
    val teamPlayersInteractor: GetTeamPlayersInteractor
    val analytics: AnalyticsTracker
    val teamPlayerStatsInteractor: GetTeamPlayerStatsInteractor
    val teamStatsByIdsInteractor: GetTeamStatsByIdsInteractor
}
