/*
 * Adds six members to the transfers dependencies: interactors for tournament transfers, tournament
 * transfer windows and tournament participants, plus a UtilsProvider, an AnalyticsTracker and a
 * header banner interactor. An implementation passes TagTeamTransfersFragment's cast to
 * FeatureTransfersFragmentDependencies, and through that type only the base members are visible.
 */
package com.valvorix.features.tags.feature_tag_transfers.di

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_utils.util.UtilsProvider
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/**
 * The application's side of FeatureTransfersFragmentDependencies, as the app's dependency map hands it out.
 */
interface TagTransfersFeatureApi : FeatureTransfersFragmentDependencies {
    val tournamentTransfersInteractor: GetTournamentTransfersInteractor
    val utils: UtilsProvider
    val analytics: AnalyticsTracker
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor
    val tournamentTransferWindowsInteractor: GetTournamentTransferWindowsInteractor
    val tournamentParticipantsInteractor: GetTournamentParticipantsInteractor
}
