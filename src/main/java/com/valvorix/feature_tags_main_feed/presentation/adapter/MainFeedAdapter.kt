package com.valvorix.feature_tags_main_feed.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PlayerLastMatchStatsWidgetDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TeamRankInTournamentDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TransfersWidgetDelegate
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.MainFeedDelegates
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.PlayersRecommendationDelegate
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.TeamInformationDelegates

/**
 * Delegates are tried in the order listed, and the first whose predicate accepts an item renders
 * it. A broad delegate placed higher would therefore take items meant for one lower down. Every
 * model type put in the list needs a matching delegate here, or the adapter fails when it resolves
 * that item's view type. Listeners are captured once at construction, so swapping one means
 * building a new adapter. openMatchListener serves both match teasers and the last-match stats
 * widget. onTransferClick serves both the transfers widget and single transfer items, so those
 * clicks reach the same handler. lifecycleOwner and screenKey go only to the ad delegate.
 */
internal class MainFeedAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openNewsListener: (articleId: String, type: String) -> Unit,
    openMatchListener: (id: String) -> Unit,
    openPostsListener: (id: String) -> Unit,
    onStatisticSeasonClick: () -> Unit,
    onStatisticRankingStatsClick: () -> Unit,
    onPlayerClick: (id: String) -> Unit,
    rankingStatsShown: () -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (postId: String, reportType: String) -> Unit,
    adShownListener: (adId: String) -> Unit,
    adClickListener: (adId: String) -> Unit,
    onPostCommentsClick: (postId: String) -> Unit,
    onNewsCommentsClick: (newsId: String) -> Unit,
    onBlogClicked: (blogId: String) -> Unit,
    reportDialogShownListener: (itemId: String) -> Unit,
    rankingStatsPlayerClickListener: (playerId: String) -> Unit,
    onAllTransfersClick: () -> Unit,
    onTransferClick: (transferId: String) -> Unit,
    onSaveTransferWidgetState: (transferState: String) -> Unit,
    onSavePlayerRecommendationsContainerState: (playerRecommendationsState: String) -> Unit,
    onInformationWidgetTagClick: (tagId: String) -> Unit,
    onInformationWidgetItemClick: (postId: String) -> Unit,
    onTeamRankTournamentSelected: (tournamentId: String) -> Unit,
    onAdminPostMenuClick: (postId: String) -> Unit,
    onDeletePostClick: (postId: String) -> Unit,
    onFavoriteClick: (matchId: String) -> Unit,
    onFullMatchStatsClick: (String) -> Unit,
    onTransfersByTournamentWidgetTournamentClick: (String) -> Unit,
    onAllTransfersByTournamentClick: () -> Unit,
    onPremiumClick: () -> Unit,
    onMatchBettingOddsClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<BaseModel>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        MainFeedDelegates.header(),
        MainFeedDelegates.teaserHeader(),
        /* Statistics */
        StatisticsDelegates.statisticsRankingDelegate(
            rankingStatsShown = rankingStatsShown,
            onRankingStatsClick = onStatisticRankingStatsClick,
            onRankingStatsPlayerClick = rankingStatsPlayerClickListener,
        ),
        StatisticsDelegates.statisticsSeasonDelegate(onStatisticSeasonClick),
        /* Ads */
        adsDelegatesProvider.createAdDelegateWithDefaults(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        adsDelegatesProvider.createBannerDelegate(),
        /* Blog Posts */
        CommonPostsDelegates.postWithVote(
            openPostsListener = openPostsListener,
            reportClickListener = reportClickListener,
            onPostCommentsClick = onPostCommentsClick,
            reportDialogShownListener = reportDialogShownListener,
            onBlogClicked = onBlogClicked,
            onDeletePostClick = onDeletePostClick,
            isOnboardingShown = true,
            onAdminMenuShown = onAdminPostMenuClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonPostsDelegates.loaderDelegate(),
        /* Tag info */
        CommonTagsDelegates.tagInfo(),
        /* News */
        CommonNewsDelegates.emptyDelegate(),
        CommonNewsDelegates.newsDelegate(
            newsClickListener = openNewsListener,
            onPostCommentsClick = onNewsCommentsClick,
            showOnboarding = true,
        ),
        // Transfers
        TransfersWidgetDelegate.transfersWidget(
            onAllTransfersClick = onAllTransfersClick,
            onTransferClick = onTransferClick,
            onSaveCarouselState = onSaveTransferWidgetState,
        ),
        TransfersWidgetDelegate.transfersByTournamentWidget(
            onTournamentSelected = onTransfersByTournamentWidgetTournamentClick
        ),
        TransfersWidgetDelegate.transferItem(onTransferClick = onTransferClick),
        TransfersWidgetDelegate.allTransfersByTournamentButton(
            onClick = onAllTransfersByTournamentClick,
        ),
        // Match teasers
        CommonMatchTeaserDelegates.matchTeaserItem(
            openMatchListener = openMatchListener,
            onFavoriteClick = onFavoriteClick,
            onBettingOddsClick = onMatchBettingOddsClick,
        ),
        PlayersRecommendationDelegate.playerRecommendationContainerDelegate(
            onPlayerClick = onPlayerClick,
            onSaveCarouselState = onSavePlayerRecommendationsContainerState,
        ),
        TeamInformationDelegates.teamInformationWidget(
            onTagClick = onInformationWidgetTagClick,
            onItemClick = onInformationWidgetItemClick,
        ),
        // Ranks in tournament for team
        TeamRankInTournamentDelegates.create(onTournamentSelected = onTeamRankTournamentSelected),
        PlayerLastMatchStatsWidgetDelegate.createWidgetDelegate(
            onFullStatsClick = onFullMatchStatsClick,
            onMatchClick = openMatchListener,
        ),
        /* Common */
        CommonDelegates.spaceDelegate(),
        CommonDelegates.verticalSpace(),
        CommonDelegates.errorWithAction(retryClickListener),
    )
) {
    // Diffs the new list against the current one on a background thread using ItemDiffCallback.
    // The shown items change only once the diff is done, so reading items right after this call
    // may still return the old list. Submitting the same list instance again is ignored, so pass a
    // fresh list after mutating.
    fun submitItems(data: List<BaseModel>) = setItems(data)
}
