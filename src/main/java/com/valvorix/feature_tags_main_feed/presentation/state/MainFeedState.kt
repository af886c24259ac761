package com.valvorix.feature_tags_main_feed.presentation.state

import android.os.Parcelable
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.player.PlayerKeyStatisticModel
import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStatModel
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.PersonMatchStatisticsInfo
import com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStats
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetRenderItems

/**
 * The tag main feed: the feed [items] (posts and news with the widgets injected between them) and
 * the widget data they are built from.
 */
data class MainFeedState(
    val tagCategory: TagCategory,
    val isLoading: Boolean = true,
    val isSuccess: Boolean = false,
    val error: Throwable? = null,
    val hasMore: Boolean = false,
    val items: List<BaseModel> = emptyList(),
    /** A moderation action failed; the screen shows a message. */
    val showErrorMessage: Boolean = false,
    /** The signed-in user (null while loading or for a guest). */
    val currentUserInfo: UserInfo? = null,
    val isAuthorized: Boolean = false,
    val adsHeader: AdsHeader? = null,
    val favoriteMatchIds: Set<String> = emptySet(),
    /** Posts whose vote request is running. */
    val votingPostIds: Set<String> = emptySet(),
    val transfers: List<CommonTransferModel> = emptyList(),
    /** Scroll state of the latest-transfers widget. */
    val widgetState: Parcelable? = null,
    /** Scroll state of the players-recommendations widget. */
    val layoutState: Parcelable? = null,
    val teaserMatches: List<BaseModel> = emptyList(),
    val keyStatistic: PlayerKeyStatisticModel? = null,
    val latestTeamSeason: PlayerModel? = null,
    val teamPlayersRankingStats: TeamPlayersRankingStats? = null,
    val matchStatistics: MatchStatistics? = null,
    val teamInformation: TeamInformationDataModel? = null,
    /** The person's last match statistics (the widget and its bottom sheet). */
    val personMatchStatsInfo: PersonMatchStatisticsInfo? = null,
    val personMatchStatsBottomSheet: PersonMatchStatsBottomSheetRenderItems = PersonMatchStatsBottomSheetRenderItems(),
    val teamRanks: TeamRanksInTournamentModel? = null,
    /** The team's domestic league seasons; [selectedTournamentId] is the one the rank widget shows. */
    val seasons: List<SeasonTournament> = emptyList(),
    val selectedTournamentId: String = "",
    val playersRecommendations: List<PlayerWithKeyStatModel> = emptyList(),
    val transfersByTournamentWidgetState: TransfersByTournamentWidgetState = TransfersByTournamentWidgetState(),
) {
    /** The person's last match statistics, shown in the bottom sheet when opened. */
    val playerMatchStats: PersonMatchStatisticsInfo? get() = personMatchStatsInfo

    val players: List<PlayerWithKeyStatModel> get() = playersRecommendations

    val transfersLayoutState: Parcelable? get() = widgetState

    val transferWidgets: List<BaseModel> get() = items.filter { it is com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetContainerUIModel }
}
