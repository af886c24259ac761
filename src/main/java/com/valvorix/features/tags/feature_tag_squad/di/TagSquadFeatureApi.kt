/*
 * Extends the squad dependencies with an AnalyticsTracker, a header banner interactor and six team
 * interactors, all read-only. SquadFragment looks up and casts to FeatureTagSquadDependencies, so
 * an implementation of this wider interface passes that cast. SquadViewModel is typed against the
 * base interface and can reach only the base members.
 */
package com.valvorix.features.tags.feature_tag_squad.di

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamDetailsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamInfoInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsByAttributeInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamStatsByIdsInteractor
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/**
 * The application's side of FeatureTagSquadDependencies, as the app's dependency map hands it out.
 */
interface TagSquadFeatureApi : FeatureTagSquadDependencies {
    /**
     * This and teamPlayerStatsInteractor are also declared, independently, by
     * TagStatisticsFeatureApi.
     */
    val teamPlayerStatsByAttributeInteractor: GetTeamPlayerStatsByAttributeInteractor
    val analytics: AnalyticsTracker
    val teamInfoInteractor: GetTeamInfoInteractor
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor
    val teamPlayerStatsInteractor: GetTeamPlayerStatsInteractor
    val teamDetailsInteractor: GetTeamDetailsInteractor
    val teamStatsByIdsInteractor: GetTeamStatsByIdsInteractor
    val teamPopularLineupInteractor: GetTeamPopularLineupInteractor
}
