/*
 * Builds the tag page's main feed screen state with Orbit MVI: one view model holds a
 * MainFeedState container and sends ReportScreenEffect side effects. On creation it loads the
 * user, starts a full reload and opens four long-lived subscriptions: comments, sign-in status,
 * votes and app events. A reload first shows the tag object, then the ad banner and favourites. It
 * then loads every category widget in parallel and merges their results with each emitted feed
 * page through TagsMainFeedStateUpdater. Click handlers either navigate or publish app events, or
 * change state and start a narrower reload. All state changes go through stateReducer inside
 * reduce blocks.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Parcelable
import android.util.Range
import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.tournaments.domain.TopTournamentsForTransfersProvider
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.event.AppEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.statistics.PersonMatchStatisticsInfo
import com.valvorix.common.common_models.domain.statistics.PersonMatchStatisticsInfoModel
import com.valvorix.common.common_models.domain.statistics.PersonStatisticsMatch
import com.valvorix.common.common_models.domain.statistics.PersonStatisticsMatchModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.AnalyticsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedActionInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedDataInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedLoadInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.TagMainFeedAnalytics
import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateUpdater
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.merge
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The tag page's main feed: the tag's news and posts with the widgets of its category (person
 * statistics, team and tournament rankings, match teasers, transfers, team information).
 *
 * One class made of the eight partial copies (MainFeedViewModel.kt and .2–.8): this file's
 * constructor and container (MainFeedState, ReportScreenEffect), the loaders, subscriptions and
 * click handlers of the others under this constructor's property names.
 */
@Suppress("LongParameterList", "TooManyFunctions", "LargeClass")
class MainFeedViewModel(
    private val tagId: String,
    private val tagCategory: TagCategory,
    private val tagObjectName: String,
    private val tagObjectLogo: String,
    private val statObjectId: String,
    private val mainFeedInteractor: FeedInteractor,
    internal val stateReducer: TagsMainFeedStateUpdater,
    private val voteInteractor: VoteInteractor,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val analyticsTracker: TagMainFeedAnalytics,
    private val complaintsInteractor: ComplaintsInteractor,
    private val getPersonDataWithKeyStatisticInteractor: FeedDataInteractor,
    private val getTournamentTopPlayersStatsInteractor: TournamentInteractor,
    private val getTeamTopPlayersStatsInteractor: TeamsRepository,
    private val getTeamInformationInteractor: GetTeamTournamentInteractor,
    private val getLatestTransfersInteractor: FeedLoadInteractor,
    private val getTeaserMatchesInteractor: AnalyticsInteractor,
    private val getTeammatesInteractor: FeedActionInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getTeamRankInTournamentInteractor: GetTeamSeasonPlayersInteractor,
    private val getTournamentsTeamParticipatedInteractor: GetTeamRangeStatsInteractor,
    private val dispatcherProvider: CoroutineDispatchers,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: FavoriteMatchUseCase,
    private val removeFavoriteMatchesInfoInteractor: GetMatchesSortedInteractor,
    private val getPlayerLastMatchStatsInfoInteractor: PlayerByIdInteractor,
    private val getTopTournamentsForTransfersInteractor: TopTournamentsForTransfersProvider,
    private val getLatestTopTransfersByTournamentInteractor: TransfersInteractor,
) : ViewModel(), ContainerHost<MainFeedState, ReportScreenEffect> {

    // The state starts with only the category, so the view knows which widgets it can show before
    // any data arrives. onCreate runs once, when the container is first used. The user is loaded
    // before reloadData so that isAuthorized is set early. The authorization subscription compares
    // new values against that flag.
    override val container: Container<MainFeedState, ReportScreenEffect> = container(
        initialState = MainFeedState(tagCategory = tagCategory),
        onCreate = {
            loadCurrentUserInfo()
            reloadData()
            subscribeOnCommentAdded()
            subscribeOnAuthorizationStatus()
            subscribeOnVoteChanges()
            subscribeOnEventMediator()
        }
    )

    // Holds the running reload so a new reloadData call can cancel it; null until the first
    // reload.
    private var job: Job? = null

    // Holds the running per-tournament transfers load so that choosing another tournament cancels
    // the earlier request.
    private var latestTransfersJob: Job? = null

    // region loading

    /**
     * Reloads the feed and every widget of the tag's category. [changeSortingEnabled] is kept for
     * the callers that pass it; the tag feed has one order.
     */
    @Suppress("UNUSED_PARAMETER")
    fun reloadData(changeSortingEnabled: Boolean = false) {
        // Cancelling first means two quick reloads, such as one from onCreate and one from a
        // sign-in change, can't both write the feed. Only the newest reload's data lands.
        job?.cancel()
        // The order inside this intent matters. The tag header is shown at once, then the banner
        // and favourites are awaited one after the other, then the widgets are loaded. The feed is
        // collected last, so each page can be merged with widget results that are already
        // finished.
        job = intent {
            reduce {
                stateReducer.showTagObject(state, tagObjectName, tagObjectLogo, statObjectId, tagCategory)
            }
            // These two calls run in sequence before the widget loads. Their failures are ignored,
            // and the screen simply shows no banner and no favourite marks.
            loadAdHeaderBannerOptional()
            loadFavoriteMatches()
            // The widgets' data is loaded alongside the feed; a widget whose load fails is left out.
            val widgets = coroutineScope {
                // Each loader returns an OperationResult rather than throwing. A category that
                // doesn't support a widget gets a failure result here, not an exception, so one
                // widget can't cancel its sibling asyncs inside coroutineScope.
                val personData = async { loadStatisticsOptional() }
                val teamRanking = async { loadTeamRankingStatsOptional() }
                val tournamentRanking = async { loadTournamentRankingStatsOptional() }
                val transfers = async { loadLatestTransfersOptional() }
                val teasers = async { loadTeaserMatches() }
                val teamInformation = async { loadTeamInformationWidget() }
                val lastMatchStats = async { loadPlayerLastMatchStats() }
                // coroutineScope returns only after all seven asyncs finish. The feed is therefore
                // not shown until the slowest widget load has completed.
                Widgets(
                    personData.await(),
                    teamRanking.await(),
                    tournamentRanking.await(),
                    transfers.await(),
                    teasers.await(),
                    teamInformation.await(),
                    lastMatchStats.await(),
                )
            }
            // Every emission of the feed flow is merged with the same Widgets results. An
            // exception in the flow is logged and ends collection without failing the intent, so
            // the follow-up loads below still run.
            mainFeedInteractor
                .reloadData(tagId, tagCategory, tagObjectName, tagObjectLogo, statObjectId)
                .catch { Logger.logError(it) }
                .collect { feed ->
                    reduce {
                        // Failed widget results are passed on unchanged. Whether a widget is
                        // hidden or shown is decided in updateAllData from each result.
                        stateReducer.updateAllData(
                            state = state,
                            model = feed,
                            personData = widgets.personData,
                            teamRankingStats = widgets.teamRankingStats,
                            tournamentRankingStats = widgets.tournamentRankingStats,
                            transfers = widgets.transfers,
                            teaserMatches = widgets.teaserMatches,
                            teamInformation = widgets.teamInformation,
                            playerLastMatchStats = widgets.playerLastMatchStats,
                        )
                    }
                }
            // These three start only after the feed flow completes. Each is its own intent, so
            // they run independently of one another. Each returns early for categories it doesn't
            // serve.
            loadPlayerRecommendations()
            loadTeamRankInTournamentOptional()
            loadTransfersByTournamentWidgetDataOptional()
        }
    }

    fun loadMore() = intent {
        // Guards against a second page request while one is loading and against paging past the
        // end. For example, with hasMore false the call does nothing at all.
        if (state.isLoading || !state.hasMore) return@intent
        reduce { stateReducer.showLoadingMore(state) }
        mainFeedInteractor.loadMore(tagId)
            .catch { Logger.logError(it) }
            .collect { page -> reduce { stateReducer.onTagsLoaded(state, page) } }
    }

    // An extension on Orbit's Syntax so it can call reduce inside the caller's intent; it is meant
    // to be called only from within an intent. On a failed banner request the state is left as it
    // was.
    private suspend fun org.orbitmvi.orbit.syntax.Syntax<MainFeedState, ReportScreenEffect>.loadAdHeaderBannerOptional() {
        // Only team, person and tournament tags request a header banner.
        when (tagCategory) {
            TagCategory.FOOTBALL_TEAM,
            TagCategory.FOOTBALL_PERSON,
            TagCategory.FOOTBALL_TOURNAMENT -> getHeaderBannerAdInteractor.execute().onSuccessSuspend { adsHeader ->
                reduce { stateReducer.setAdsData(state, adsHeader) }
            }

            else -> Unit
        }
    }

    // Sets the favourite match ids that onFavoriteClick later checks. A failure leaves the
    // previous favourites in state.
    private suspend fun org.orbitmvi.orbit.syntax.Syntax<MainFeedState, ReportScreenEffect>.loadFavoriteMatches() {
        getFavoriteMatchesInfoInteractor.execute().onSuccessSuspend { favorites ->
            reduce { stateReducer.setFavoriteMatches(state, favorites) }
        }
    }

    // A successful user lookup marks the user as authorized, and any error marks them as signed
    // out with no user info. subscribeOnAuthorizationStatus compares incoming values with this
    // flag.
    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.getUserInfo()
            .onSuccessSuspend { user -> reduce { state.copy(currentUserInfo = user, isAuthorized = true) } }
            .onErrorSuspend { reduce { state.copy(currentUserInfo = null, isAuthorized = false) } }
    }

    /** Person tags: the latest club season with its key statistics. */
    private suspend fun loadStatisticsOptional() = if (tagCategory == TagCategory.FOOTBALL_PERSON) {
        // statObjectId is the id used by the statistics source, not tagId. Every widget loader in
        // this class passes statObjectId.
        getPersonDataWithKeyStatisticInteractor.execute(statObjectId)
    } else {
        failure(UnsupportedOperationException())
    }

    /** Team tags: the team's best players; the team source offers none, so this is a failure. */
    private fun loadTeamRankingStatsOptional(): OperationResult<com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStats> =
        failure(UnsupportedOperationException())

    /** Tournament tags: the tournament's best players of the season. */
    private suspend fun loadTournamentRankingStatsOptional() = if (tagCategory == TagCategory.FOOTBALL_TOURNAMENT) {
        getTournamentTopPlayersStatsInteractor.loadTournamentTopPlayersStats(statObjectId)
    } else {
        failure(UnsupportedOperationException())
    }

    /** Latest transfers exist only for team and tournament tags. */
    private suspend fun loadLatestTransfersOptional() =
        if (tagCategory == TagCategory.FOOTBALL_TEAM || tagCategory == TagCategory.FOOTBALL_TOURNAMENT) {
            getLatestTransfersInteractor.getLatestTransfers(statObjectId, tagCategory)
        } else {
            failure(UnsupportedOperationException())
        }

    // Unlike the other widget loaders this one isn't limited to a category. The interactor
    // receives tagCategory and decides what to return.
    private suspend fun loadTeaserMatches() = getTeaserMatchesInteractor.getTeaserMatches(statObjectId, tagCategory)

    // Team tags only; other categories get a failure result, which updateAllData receives as the
    // team information widget's result.
    private suspend fun loadTeamInformationWidget() = if (tagCategory == TagCategory.FOOTBALL_TEAM) {
        getTeamInformationInteractor.execute(statObjectId)
    } else {
        failure(UnsupportedOperationException())
    }

    private suspend fun loadPlayerLastMatchStats(): OperationResult<PersonMatchStatisticsInfo> =
        if (tagCategory == TagCategory.FOOTBALL_PERSON) {
            // A successful result is mapped into the widget's model through toStatisticsInfo. A
            // failure passes through map unchanged.
            getPlayerLastMatchStatsInfoInteractor.execute(statObjectId).map { it.toStatisticsInfo() }
        } else {
            failure(UnsupportedOperationException())
        }

    /** Person tags: the teammates of the person's last club match. */
    private fun loadPlayerRecommendations() = intent {
        if (tagCategory != TagCategory.FOOTBALL_PERSON) return@intent
        // Reads the latest team season from state, which is only present after the reload's feed
        // has been merged. With no season the recommendations are not loaded.
        val season = state.latestTeamSeason ?: return@intent
        getTeammatesInteractor.execute(playerId = statObjectId, teamId = season.id, seasonName = season.name)
            .onSuccessSuspend { teammates -> reduce { stateReducer.setPlayers(state, teammates) } }
    }

    /** Team tags: the domestic league seasons of the last ten years and the team's rank in one. */
    private fun loadTeamRankInTournamentOptional() = intent {
        if (tagCategory != TagCategory.FOOTBALL_TEAM) return@intent
        val currentYear = DateTimeUIUtils.getCurrentYear()
        // android.util.Range includes both ends, so for current year Y the request covers Y − 10
        // through Y. That is eleven season years.
        getTournamentsTeamParticipatedInteractor.execute(statObjectId, Range(currentYear - TEAM_RANK_YEARS, currentYear))
            .onSuccessSuspend { seasons -> reduce { stateReducer.setTournaments(state, seasons) } }
        // Runs after the seasons reduce, so selectedTournamentId reflects whatever setTournaments
        // put in state. It is called even if the seasons request failed, in which case the earlier
        // selection or an empty id is used.
        loadTeamRank(state.selectedTournamentId)
    }

    private suspend fun org.orbitmvi.orbit.syntax.Syntax<MainFeedState, ReportScreenEffect>.loadTeamRank(tournamentId: String) {
        // An empty id means no tournament has been chosen yet, so no rank request is made.
        // onTeamRankTournamentSelected passes the id through this same check.
        if (tournamentId.isEmpty()) return
        getTeamRankInTournamentInteractor.execute(statObjectId, tournamentId)
            .onSuccessSuspend { ranks -> reduce { stateReducer.setTeamRankInTournament(state, ranks) } }
    }

    /** The transfers hub tag shows the top tournaments' latest transfers. */
    private fun loadTransfersByTournamentWidgetDataOptional() = intent {
        // The widget belongs only to the one tag whose statObjectId equals TRANSFERS_HUB_TAG_ID;
        // every other tag returns here.
        if (statObjectId != TRANSFERS_HUB_TAG_ID) return@intent
        getTopTournamentsForTransfersInteractor.getTopTournamentsForTransfers()
            .onSuccessSuspend { tournaments ->
                val first = tournaments.firstOrNull() ?: return@onSuccessSuspend
                // Only the first tournament's transfers are fetched at start. A failed transfers
                // request becomes an empty list, so the tournaments still appear, with no
                // transfers under them.
                val transfers = getLatestTopTransfersByTournamentInteractor.execute(first.id).getOrNull()?.transfers.orEmpty()
                reduce { stateReducer.setTournamentsAndTransfers(state, tournaments, transfers) }
            }
    }

    private fun loadTransfersByTournamentWidgetLatestTransfers(tournamentId: String) {
        // If the user taps tournament A and then B before A's transfers arrive, A's request is
        // cancelled and only B's transfers reach the state.
        latestTransfersJob?.cancel()
        latestTransfersJob = intent {
            getLatestTopTransfersByTournamentInteractor.execute(tournamentId)
                .onSuccessSuspend { data -> reduce { stateReducer.setTransfers(state, data.transfers) } }
        }
    }

    // endregion

    // region subscriptions

    private fun subscribeOnCommentAdded() = intent(registerIdling = false) {
        // Comment counts from both posts and news go through one collector. incrementCommentsCount
        // receives the content type, so ids from the two types can be told apart.
        merge(
            commentAddedNotificationInteractor.observeCommentAdded(contentType = ContentType.POST),
            commentAddedNotificationInteractor.observeCommentAdded(contentType = ContentType.NEWS),
        ).catch { Logger.logError(it) }
            .collect { added -> reduce { stateReducer.incrementCommentsCount(added.id, added.contentType, state) } }
    }

    /** A sign-in or sign-out changes the user's rights (admin menus, own posts): reload. */
    private fun subscribeOnAuthorizationStatus() = intent(registerIdling = false) {
        authorizedStatusInteractor.observeAuthorizedStatus()
            .catch { Logger.logError(it) }
            .collect { authorized ->
                if (authorized != state.isAuthorized) {
                    // Runs only when the flag really changes, so repeated emissions of the same
                    // status do nothing. Both calls start new intents. The full reload runs in
                    // parallel with the user lookup.
                    loadCurrentUserInfo()
                    reloadData()
                }
            }
    }

    private fun subscribeOnVoteChanges() = intent(registerIdling = false) {
        // The filter value is the same string used for the premium placement. It is passed so the
        // vote source can recognise notifications tied to this screen.
        voteInteractor.subscribeToVoteChanges(contentType = ContentType.POST, selfNotificationsFilter = SELF_NOTIFICATIONS_FILTER)
            .catch { Logger.logError(it) }
            .collect { event -> reduce { stateReducer.updateVoteResult(state, event) } }
    }

    /** Deleted posts leave the feed; favourite changes elsewhere update the teasers. */
    private fun subscribeOnEventMediator() = intent(registerIdling = false) {
        // Events that are not NamedEvent, or whose value is not a String, are skipped. For the
        // events that pass, the value is read as a post id or a match id.
        eventMediator.eventFlow(EVENT_POST_DELETED, EVENT_MATCH_FAVORITE_ADDED, EVENT_MATCH_FAVORITE_REMOVED)
            .catch { Logger.logError(it) }
            .collect { event ->
                val id = (event as? com.valvorix.common.common_models.domain.event.NamedEvent)?.value as? String
                    ?: return@collect
                reduce {
                    when (event.type) {
                        // Any event type other than the first two falls to the last branch and
                        // removes a favourite match.
                        EVENT_POST_DELETED -> stateReducer.removePost(state, id)
                        EVENT_MATCH_FAVORITE_ADDED -> stateReducer.addFavoriteMatch(state, id)
                        else -> stateReducer.removeFavoriteMatch(state, id)
                    }
                }
            }
    }

    // endregion

    // region navigation and clicks

    fun openNews(newsId: String, link: String) = intent {
        // An empty link is passed as null, so the navigator gets either a real link or nothing.
        appNavigator.openNews(newsId, link.ifEmpty { null })
    }

    fun openMatch(matchId: String) = intent {
        // The analytics event is sent before navigation. onFullMatchStatsClick also goes through
        // this method, so its fallback is tracked as a teaser open.
        analyticsTracker.trackOpenMatchFromTeaser(matchId)
        appNavigator.openMatch(matchId, MatchTab.MAIN)
    }

    fun openPost(post: PostFeedModel) = intent {
        appNavigator.openPost(postId = post.id)
    }

    fun openCareer() = intent {
        // Navigation within the tag screen is requested through app events, not appNavigator, so
        // whatever listens for these event names performs the switch.
        eventMediator.publish(AppEvent("open_career"))
    }

    fun openStatisticFromRankingStats() = intent {
        analyticsTracker.trackOpenStatsRankingStatsWidget()
        // Team tags publish two events in a row, first opening the squad section and then its
        // statistics. Every other category publishes a single statistics event.
        if (tagCategory == TagCategory.FOOTBALL_TEAM) {
            eventMediator.publish(AppEvent("open_squad"))
            eventMediator.publish(AppEvent("open_squad_statistics"))
        } else {
            eventMediator.publish(AppEvent("open_statistic"))
        }
    }

    fun rankingStatsShown() = intent {
        analyticsTracker.trackRankingStatsWidgetShown()
    }

    fun onPlayerClick(playerTagId: String) = intent {
        // Opens a player's tag by id with no name or extra data; onInformationWidgetTagClick and
        // onTransferClick use the same call.
        appNavigator.openTagsWithName(TagIdModel(playerTagId, TagIdModel.Type.ID), null, null)
    }

    fun openPlayerTag(playerId: String) = intent {
        analyticsTracker.trackOpenPlayerRankingStatsWidget(playerId)
        appNavigator.openTagsWithName(TagIdModel(playerId, TagIdModel.Type.ID), null, null)
    }

    fun onPostCommentsClick(id: String) = intent {
        appNavigator.openPostComments(id)
    }

    fun onNewsCommentsClick(id: String) = intent {
        appNavigator.openComments(id)
    }

    fun onBlogClicked(id: String) = intent {
        appNavigator.openBlogWithBackStack(id)
    }

    fun onPremiumClick() = intent {
        appNavigator.openSubscription(PREMIUM_PLACEMENT)
    }

    fun onMatchBettingOddsClick() = intent {
        appNavigator.openUrl(BETTING_ODDS_URL)
    }

    fun onInformationWidgetTagClick(tagId: String) = intent {
        appNavigator.openTagsWithName(TagIdModel(tagId, TagIdModel.Type.ID), null, null)
    }

    /** An information widget row that links somewhere: a tag id opens the tag, a link the browser. */
    fun onInformationWidgetItemClick(payload: Any) = intent {
        when (payload) {
            is String -> if (payload.startsWith("http")) {
                appNavigator.openUrl(payload)
            } else {
                appNavigator.openTagsWithName(TagIdModel(payload, TagIdModel.Type.ID), null, null)
            }
            else -> Unit
        }
    }

    fun onAllTransfersClick() = intent {
        eventMediator.publish(AppEvent("open_transfers"))
    }

    fun onAllTransfersByTournamentClick() = intent {
        eventMediator.publish(AppEvent("open_transfers"))
    }

    fun onTransferClick(playerId: String?) = intent {
        // Transfers without a player id can't open a tag, so null and empty ids do nothing.
        if (playerId.isNullOrEmpty()) return@intent
        appNavigator.openTagsWithName(TagIdModel(playerId, TagIdModel.Type.ID), null, null)
    }

    fun onTournamentInTransfersByTournamentsWidgetClick(id: String?) = intent {
        if (id.isNullOrEmpty()) return@intent
        // The filter is set in state before the load starts, so the selected tournament is marked
        // at once. If the load fails, the earlier transfers stay visible under the new selection.
        reduce { stateReducer.setTournamentTransfersFilter(state, id) }
        loadTransfersByTournamentWidgetLatestTransfers(id)
    }

    fun onTeamRankTournamentSelected(tournamentId: String) = intent {
        // The selection is stored before the request. loadTeamRank then skips empty ids, and rank
        // arrives only on success.
        reduce { stateReducer.setTournamentId(state, tournamentId) }
        loadTeamRank(tournamentId)
    }

    fun onSaveTransferWidgetState(widgetState: Parcelable?) = intent {
        // Saved widget and layout states are kept in MainFeedState, which lets the view restore
        // scroll positions. A null state leaves the stored one untouched.
        widgetState ?: return@intent
        reduce { stateReducer.setWidgetState(state, widgetState) }
    }

    fun onSavePlayerRecommendationsContainerState(layoutState: Parcelable?) = intent {
        layoutState ?: return@intent
        reduce { stateReducer.setLayoutState(state, layoutState) }
    }

    /** Adds the match to the favourites, or takes it out when it is one. */
    fun onFavoriteClick(match: MatchTeaserUIModel) = intent {
        // The check reads favoriteMatchIds in state, so a tap on a favourite removes it and a tap
        // on any other match adds it.
        if (match.matchId in state.favoriteMatchIds) {
            // State changes and the event is published only after the interactor succeeds, so a
            // failed request leaves the star unchanged and tells no other screen.
            removeFavoriteMatchesInfoInteractor(match.matchId).onSuccessSuspend {
                reduce { stateReducer.removeFavoriteMatch(state, match.matchId) }
                eventMediator.publish(com.valvorix.common.common_models.domain.event.NamedEvent(EVENT_MATCH_FAVORITE_REMOVED, match.matchId))
            }
        } else {
            // The match's start time is stored with its id in FavoriteMatchDataModel.
            saveFavoriteMatchesInfoInteractor(FavoriteMatchDataModel(match.matchId, match.timeMs)).onSuccessSuspend {
                reduce { stateReducer.addFavoriteMatch(state, match.matchId) }
                eventMediator.publish(com.valvorix.common.common_models.domain.event.NamedEvent(EVENT_MATCH_FAVORITE_ADDED, match.matchId))
            }
        }
    }

    /** The person's last-match widget: its full statistics in the bottom sheet. */
    fun onFullMatchStatsClick(matchId: String) = intent {
        // Only when the id matches the match already held in personMatchStatsInfo does the bottom
        // sheet open. Any other id, or no loaded stats, opens the full match screen instead.
        if (state.personMatchStatsInfo?.match?.id == matchId) {
            reduce { stateReducer.updatePersonMatchStats(state) }
        } else {
            openMatch(matchId)
        }
    }

    fun onBottomDialogDismiss() = intent {
        // Dismissing the bottom sheet clears it through resetTeamInformation, so the next open
        // starts without the previous sheet's content.
        reduce { stateReducer.resetTeamInformation(state) }
    }

    fun onDeleteUserPostClick(id: String) = intent {
        // On success the post is removed locally without a reload. On failure only the error flag
        // is set.
        deleteUserPostInteractor.moderateUser(id)
            .onSuccessSuspend { reduce { stateReducer.removePost(state, id) } }
            .onErrorSuspend { reduce { state.copy(showErrorMessage = true) } }
    }

    /** An admin's action from a post's menu; the action's id is the post's author or the post. */
    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        // An action with no id is ignored. The same id goes to reaction, ban and block calls
        // alike, so it must match what each action targets.
        val id = adminActionModel.id ?: return
        // Each admin action type maps to one of the four private handlers below, and each handler
        // runs its own intent.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(id)
            AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(id)
        }
    }

    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) {
        intent {
            // Each admin action adds or removes ADMIN_REACTIONS_COUNT reactions on a post. After
            // success the whole feed is reloaded so the new counts show.
            addReactionsToContentInteractor.moderateVote(id, reactionType, ContentType.POST, ADMIN_REACTIONS_COUNT)
                .onSuccessSuspend { reloadData() }
                .onErrorSuspend {
                    // Only the error flag changes, so the view has to reset it to show a later
                    // error again.
                    reduce { state.copy(showErrorMessage = true) }
                }
        }
    }

    private fun onPermanentBanClick(id: String) {
        intent {
            // Success changes nothing on screen; only a failure sets the error flag.
            permanentlyBanUserInteractor.moderateComment(id).onErrorSuspend {
                reduce { state.copy(showErrorMessage = true) }
            }
        }
    }

    private fun onTemporaryBanClick(id: String) {
        intent {
            // the temporary ban lasts three days
            temporaryBanUserInteractor.moderateBlock(id, DateTimeUIUtils.daysToSeconds(3).toInt())
                .onErrorSuspend {
                    reduce { state.copy(showErrorMessage = true) }
                }
        }
    }

    // endregion

    // region report, ads and analytics

    fun report(id: String, reason: String) = intent {
        // ReportSubmitting is always sent first, so the view can show progress before exactly one
        // success or error effect follows.
        postSideEffect(ReportScreenEffect.ReportSubmitting)
        // A success effect carries the complaint's returned value for the view to show.
        when (val result = complaintsInteractor.makeComplaint(contentId = id, contentType = ContentType.POST, reason = reason)) {
            is OperationResult.Success -> postSideEffect(ReportScreenEffect.ShowReportSuccessful(result.value))
            is OperationResult.Failure -> postSideEffect(ReportScreenEffect.ReportError)
        }
    }

    fun reportDialogShown(id: String) = intent {
        analyticsTracker.trackShowReportDialog(postId = id)
    }

    fun adClick(ad: AdItem) = intent {
        analyticsTracker.trackProgrammaticAdClick(adUnitId = ad.unitId)
    }

    fun adShown(ad: AdItem) = intent {
        analyticsTracker.trackProgrammaticAdShown(adUnitId = ad.unitId)
    }

    fun screenShown() = intent {
        analyticsTracker.trackTagMainScreen(tagId, tagCategory)
    }

    // endregion

    /** The results of one reload's widget loads. */
    private class Widgets(
        val personData: OperationResult<com.valvorix.core.core_network.models.PersonDataWithKeyStatistic>,
        val teamRankingStats: OperationResult<com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStats>,
        val tournamentRankingStats: OperationResult<com.valvorix.common.common_models.domain.statistics.MatchStatistics>,
        val transfers: OperationResult<com.valvorix.common.common_models.domain.transfers.TransfersData?>,
        val teaserMatches: OperationResult<List<com.valvorix.common.common_models.domain.BaseModel>>,
        val teamInformation: OperationResult<com.valvorix.common.common_models.domain.team.TeamInformationDataModel>,
        val playerLastMatchStats: OperationResult<PersonMatchStatisticsInfo>,
    )

    // Event names must match the strings other screens publish and subscribe to through
    // EventMediator, or favourite and deletion updates won't be shared.
    private companion object {
        const val SELF_NOTIFICATIONS_FILTER = "tags_main_feed"
        const val EVENT_POST_DELETED = "delete_post"
        const val EVENT_MATCH_FAVORITE_ADDED = "match_added_to_favorite"
        const val EVENT_MATCH_FAVORITE_REMOVED = "match_removed_from_favorite"
        /**
         * Years back from the current year that the team's tournament seasons are requested for;
         * the range includes both ends.
         */
        const val TEAM_RANK_YEARS = 10
        const val TRANSFERS_HUB_TAG_ID = "1685208"
        /**
         * Number of reactions one admin add or subtract action applies to a post.
         */
        const val ADMIN_REACTIONS_COUNT = 10
        const val PREMIUM_PLACEMENT = "tags_main_feed"
        const val BETTING_ODDS_URL = "https://ads.example/default_native_ads?creative_id=odds"
    }
}

/** The statistics source's model in the shape the feed's widget and bottom sheet read. */
internal fun PersonMatchStatisticsInfoModel.toStatisticsInfo(): PersonMatchStatisticsInfo = PersonMatchStatisticsInfo(
    name = name,
    match = match?.toStatisticsMatch(),
    stats = stats,
)

/**
 * Copies the match fields one to one; only the two teams are converted.
 */
private fun PersonStatisticsMatchModel.toStatisticsMatch(): PersonStatisticsMatch = PersonStatisticsMatch(
    id = id,
    matchState = matchState,
    startTime = startTime,
    onlyDate = onlyDate,
    currentMinute = currentMinute,
    homeTeamModel = homeTeamModel.toStatisticsTeam(),
    awayTeamModel = awayTeamModel.toStatisticsTeam(),
)

/**
 * A team with no score yet gets a total of 0. The penalty score is passed through as is, and the
 * team's logo becomes the icon.
 */
private fun com.valvorix.common.common_models.domain.match.MatchTeamModel.toStatisticsTeam() = PersonStatisticsMatch.Team(
    teamInfo = PersonStatisticsMatch.TeamInfo(id = id, name = name, icon = logo),
    totalScore = score ?: 0,
    penaltyScore = penaltyScore,
)
