/*
 * Builds the tag main feed's RecyclerView adapter by registering one adapter delegate per row kind
 * in a delegates manager. Each delegate is wired to callbacks the host passes in, so the adapter
 * holds no click logic of its own. Items arrive through submitItems, which replaces the whole
 * list. For every position the manager asks the registered delegates whether they handle the item.
 * Some listeners serve more than one delegate: openMatchListener feeds both the match teasers and
 * the player last-match widget, onTransferClick both transfer widgets, and onDeletePostClick both
 * delete actions on a post. Only the ad delegate receives lifecycleOwner and screenKey.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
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
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.MainFeedDelegates
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.PlayersRecommendationDelegate
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.TeamInformationDelegates

/**
 * The tag main feed's rows. Rows of a type no delegate knows are drawn empty (the fallback), so
 * an unexpected model never crashes the list.
 */
@Suppress("LongParameterList")
class MainFeedAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    openNewsListener: (articleId: String, type: String) -> Unit,
    openMatchListener: (id: String) -> Unit,
    openPostListener: (post: PostFeedModel) -> Unit,
    onStatisticSeasonClick: () -> Unit,
    onStatisticRankingStatsClick: () -> Unit,
    onPlayerClick: (id: String) -> Unit,
    rankingStatsShown: () -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (postId: String, reason: String) -> Unit,
    adShownListener: (ad: AdItem) -> Unit,
    adClickListener: (ad: AdItem) -> Unit,
    onPostCommentsClick: (postId: String) -> Unit,
    onNewsCommentsClick: (newsId: String) -> Unit,
    onBlogClicked: (blogId: String) -> Unit,
    reportDialogShownListener: (itemId: String) -> Unit,
    rankingStatsPlayerClickListener: (playerId: String) -> Unit,
    onAllTransfersClick: () -> Unit,
    onTransferClick: (transferId: String?) -> Unit,
    onSaveTransferWidgetState: (state: Parcelable?) -> Unit,
    onSavePlayerRecommendationsContainerState: (state: Parcelable?) -> Unit,
    onInformationWidgetTagClick: (tagId: String) -> Unit,
    onInformationWidgetItemClick: (payload: Any) -> Unit,
    onTeamRankTournamentSelected: (tournamentId: String) -> Unit,
    onAdminPostMenuClick: (action: AdminActionModel) -> Unit,
    onDeletePostClick: (postId: String) -> Unit,
    onFavoriteClick: (match: MatchTeaserUIModel) -> Unit,
    onFullMatchStatsClick: (matchId: String) -> Unit,
    onTransfersByTournamentWidgetTournamentClick: (tournamentId: String?) -> Unit,
    onAllTransfersByTournamentClick: () -> Unit,
    onPremiumClick: () -> Unit,
    onMatchBettingOddsClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        MainFeedDelegates.header(),
        MainFeedDelegates.teaserHeader(),
        /* Statistics */
        StatisticsDelegates.statisticsRankingDelegate(
            rankingStatsShown = rankingStatsShown,
            onRankingStatsClick = onStatisticRankingStatsClick,
            onRankingStatsPlayerClick = rankingStatsPlayerClickListener,
        ).asAny(),
        StatisticsDelegates.statisticsSeasonDelegate(onStatisticSeasonClick).asAny(),
        /* Ads */
        AdsDelegatesProvider.AdsDelegatesDefaults.createAdDelegateWithDefaultArgs(
            adsDelegatesProvider = adsDelegatesProvider,
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        adsDelegatesProvider.createBannerDelegate(),
        /* Blog Posts */
        CommonPostsDelegates.postWithVote(
            openPostListener = openPostListener,
            reportClickListener = reportClickListener,
            commentsClickListener = onPostCommentsClick,
            reportDialogShownListener = reportDialogShownListener,
            blogClickListener = onBlogClicked,
            onDeleteClick = onDeletePostClick,
            showBlog = true,
            onAdminMenuClick = onAdminPostMenuClick,
            onDeleteOwnPostClick = onDeletePostClick,
            onPremiumClick = onPremiumClick,
        ).asAny(),
        CommonPostsDelegates.loaderDelegate().asAny(),
        /* Tag info */
        CommonTagsDelegates.tagInfo().asAny(),
        /* News */
        CommonNewsDelegates.emptyDelegate().asAny(),
        CommonNewsDelegates.newsDelegate(
            openNewsListener = openNewsListener,
            tagPage = true,
            commentsClickListener = onNewsCommentsClick,
        ).asAny(),
        // Transfers
        TransfersWidgetDelegate.widget(
            onAllTransfersClick = onAllTransfersClick,
            onTransferClick = onTransferClick,
            onSaveWidgetState = onSaveTransferWidgetState,
        ).asAny(),
        TransfersWidgetDelegate.transfersByTournamentWidgetHeader(
            onTournamentClick = onTransfersByTournamentWidgetTournamentClick,
        ).asAny(),
        TransfersWidgetDelegate.transfersByTournamentWidgetItem(onItemClick = onTransferClick).asAny(),
        TransfersWidgetDelegate.transfersByTournamentWidgetFooter(
            onAllTransfersClick = onAllTransfersByTournamentClick,
        ).asAny(),
        // Match teasers
        CommonMatchTeaserDelegates.matchTeaserItem(
            onMatchClick = openMatchListener,
            onFavoriteClick = onFavoriteClick,
            onMatchBettingOddsClick = onMatchBettingOddsClick,
        ),
        PlayersRecommendationDelegate.playerRecommendationContainer(
            onPlayerClick = onPlayerClick,
            onSaveContainerState = { state -> onSavePlayerRecommendationsContainerState(state) },
        ).asAny(),
        TeamInformationDelegates.teamInformationWidget(
            onTagClick = onInformationWidgetTagClick,
            onItemClick = onInformationWidgetItemClick,
        ).asAny(),
        // Ranks in tournament for team
        TeamRankInTournamentDelegates.create(onTournamentSelected = onTeamRankTournamentSelected).asAny(),
        PlayerLastMatchStatsWidgetDelegate.createWidgetDelegate(
            onFullStatsClick = onFullMatchStatsClick,
            onMatchClick = openMatchListener,
        ).asAny(),
        /* Common */
        CommonDelegates.verticalSpace().asAny(),
        CommonDelegates.loadMore().asAny(),
        CommonDelegates.errorWithAction(retryClickListener).asAny(),
    ).setFallbackDelegate(EmptyRowDelegate)
) {
    // Diffs the new list against the current one on a background thread using ItemDiffCallback.
    fun submitItems(data: List<BaseModel>) = setItems(data)
}

/** Delegates typed for a list of BaseModel serve the feed's list of Any (lists are read only). */
@Suppress("UNCHECKED_CAST")
private fun <T> AdapterDelegate<T>.asAny(): AdapterDelegate<List<Any>> = this as AdapterDelegate<List<Any>>

/** A zero-height row for items no delegate draws. */
private object EmptyRowDelegate : AdapterDelegate<List<Any>>() {
    // Answering true for every position is harmless here because the delegates manager turns to
    // the fallback only after each registered delegate has refused the item, so this delegate
    // never competes with them. Registered as an ordinary delegate instead, it could claim rows
    // that other delegates are meant to draw. For example, with a list of a news item followed by
    // a model no delegate knows, position 0 still goes to the news delegate, and only position 1
    // lands here.
    override fun isForViewType(items: List<Any>, position: Int): Boolean = true

    // Builds the row in code rather than inflating a layout: a plain View whose layout params are
    // full width and zero height, so in a vertical list the row takes no space and shows nothing.
    // The anonymous subclass exists only because RecyclerView.ViewHolder is abstract. These
    // holders belong to the fallback view type, so RecyclerView recycles them only among other
    // unmatched rows and never hands one to a real delegate.
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0) },
        ) {}

    // Binding does nothing because the view carries no data. The item at the position is never
    // read, and payloads from partial updates are ignored, so a recycled or rebound empty row
    // keeps its zero height. If a later list gives that position an item some delegate handles,
    // the item's view type changes, and RecyclerView uses a holder from that delegate rather than
    // rebinding this one.
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = Unit
}
