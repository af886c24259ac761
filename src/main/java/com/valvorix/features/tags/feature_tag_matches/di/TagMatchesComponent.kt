/*
 * Widens FeatureTagMatchesDependencies with six interactors and an AnalyticsTracker, so one object
 * can cover both the shared set and these extra needs. Because it extends the base interface, a
 * cast to FeatureTagMatchesDependencies succeeds for any implementation of this one.
 */
package com.valvorix.features.tags.feature_tag_matches.di

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetDeviceCalendarMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesPollInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.matches.domain.GetTagTabMatchesInteractor
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/**
 * The application's side of FeatureTagMatchesDependencies, as the app's dependency map hands it out.
 */
interface TagMatchesComponent : FeatureTagMatchesDependencies {
    /**
     * A separate type from the base interface's FavoriteMatchUseCase; both are declared and
     * supplied on their own.
     */
    val favoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor
    val deviceCalendarMatchesInteractor: GetDeviceCalendarMatchesInteractor
    val analytics: AnalyticsTracker
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor
    val tagTabMatchesInteractor: GetTagTabMatchesInteractor
    val matchesPollInteractor: GetMatchesPollInteractor
    val matchesSortedInteractor: GetMatchesSortedInteractor
}
