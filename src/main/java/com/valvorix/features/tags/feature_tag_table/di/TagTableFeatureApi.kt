/*
 * Widens FeatureTagTableDependencies with seven members. Among them is MainSettingsDataSource,
 * which the squad and career sets declare in their base interfaces but the table feature gets only
 * here.
 */
package com.valvorix.features.tags.feature_tag_table.di

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonInteractor
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * The application's side of FeatureTagTableDependencies, as the app's dependency map hands it out.
 */
interface TagTableFeatureApi : FeatureTagTableDependencies {
    val favoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor
    val teamSeasonInteractor: GetTeamSeasonInteractor
    val matchesPagingInteractor: GetMatchesPagingInteractor
    /**
     * Code typed against FeatureTagTableDependencies alone cannot reach mainSettings; it needs
     * this wider type.
     */
    val mainSettings: MainSettingsDataSource
    val analytics: AnalyticsTracker
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor
    val matchesSortedInteractor: GetMatchesSortedInteractor
}
