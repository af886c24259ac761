/*
 * Drives the club matches screen of a team tag. An Orbit container holds ClubMatchesScreenState,
 * and each handler runs as an intent that either calls an interactor and folds the result into
 * state through one of the reducers, or posts a ClubMatchesScreenAction side effect. On creation
 * it loads banner ads, stored favourites and the team's filters, then keeps three event-mediator
 * subscriptions collecting: mode switches, bottom-tab reselection and favourite changes made on
 * other screens. The selected mode decides whether reloadData fetches a table or a page of
 * matches. filtersData stays null until the first filters load succeeds, and switchMode and
 * onReloadRetryClick check it to choose between a full initial load and a plain reload.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesPollInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.matches.domain.GetTagTabMatchesInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.table.domen.team.TeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterOption
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNamedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem
import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.ContentIntent
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesRequestMapper
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFiltersReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TeamMatchesFiltersState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagId is used only for the share link and the screen analytics. tagObjectId is the team id for
 * every table, season and filter request, the state's objectId, and the key that a mode event
 * paired with an id must match. startMode seeds both the requested and the selected mode.
 */
internal class ClubMatchesViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val startMode: ClubMatchesMode,
    private val getTeamTableInteractor: TeamTableInteractor,
    private val getTeamSeasonsAndTournamentsInteractor: GetTeamSeasonInteractor,
    private val getTournamentTableInteractor: TournamentTableInteractor,
    private val getMatchesInteractor: GetMatchesPollInteractor,
    private val getTeamFiltersInteractor: GetTagTabMatchesInteractor,
    private val analyticsTracker: ClubMatchesAnalytics,
    internal val screenStateReducer: ClubMatchesScreenReducer,
    private val tableStateReducer: TableStateReducer,
    private val filterStateReducer: ClubMatchesFilterReducer,
    private val filterStateSynchronizer: ClubMatchesFiltersReducer,
    private val getMatchesIntentCreator: ClubMatchesRequestMapper,
    private val getPageShareLinkInteractor: PageShareLinkInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val eventMediator: EventMediator,
    private val adsManager: AdsRepository,
    private val navigator: AppNavigator,
    private val screensCounter: ScreensCounter,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: FavoriteMatchUseCase,
    private val removeFavoriteMatchesInfoInteractor: GetMatchesSortedInteractor
) : ViewModel(), ContainerHost<ClubMatchesScreenState, ClubMatchesScreenAction> {

    // onCreate starts these intents in this order, but each intent runs on its own, so the loads
    // can finish in any order; the three subscribe and collect calls keep collecting after the
    // loads end.
    override val container = container<ClubMatchesScreenState, ClubMatchesScreenAction>(
        initialState = ClubMatchesScreenState(
            objectId = tagObjectId,
            matchFiltersState = TeamMatchesFiltersState(
                requestedMode = startMode,
                selectedMode = startMode
            )
        ),
        onCreate = {
            loadAds()
            loadFavoriteMatches()
            initialLoading()
            collectModeSelectionEvents()
            subscribeOnBottomTabReselected()
            subscribeOnMatchFavoriteChanges()
        }
    )

    // The header and footer are requested one after the other in the same intent, and neither has
    // an error branch, so a failed banner leaves its slot as it was while the other is still
    // requested.
    private fun loadAds() = intent {
        getHeaderBannerAdInteractor.execute().onSuccessSuspend {
            reduce { screenStateReducer.updateAdsHeaderBanner(state, it) }
        }
        getFooterBannerAdInteractor.execute().onSuccessSuspend {
            reduce { screenStateReducer.updateAdsFooterBanner(state, it) }
        }
    }

    // Favourite ids are loaded once here; without an error branch a failure leaves the favourites
    // as they were, and later changes arrive through addToFavorites, removeFromFavorites and the
    // event subscription.
    private fun loadFavoriteMatches() = intent {
        getFavoriteMatchesInfoInteractor.execute().onSuccessSuspend {
            reduce { screenStateReducer.updateFavoriteMatches(state, it) }
        }
    }

    /**
     * Loads the team's match filters and its seasons with tournaments; a failure of the filters
     * shows the screen error and leaves filtersData unset, so a retry starts here again.
     */
    private fun initialLoading() = intent {
        reduce { screenStateReducer.startReloading(state) }
        // The seasons are requested before the filters, and their failure is ignored; reloadTable
        // then finds no seasons and falls back to an empty map.
        getTeamSeasonsAndTournamentsInteractor.execute(teamId = tagObjectId).onSuccessSuspend {
            reduce { tableStateReducer.setCurrentStage(state, it) }
        }
        getTeamFiltersInteractor(id = tagObjectId)
            .onSuccessSuspend { filters ->
                reduce { filterStateReducer.applyFiltersData(state, filters) }
                // Runs after the filters are in state, so the request built from state uses them.
                reloadData()
            }
            .onErrorSuspend {
                reduce { screenStateReducer.showError(state) }
            }
    }

    // The page is raised before the request and lowered again on failure, so after an error the
    // state is back where it was and a retry asks for the same page.
    fun loadMoreMatches() = intent {
        reduce { screenStateReducer.increasePage(state) }
        // Built after increasePage has run, so the request is derived from the updated state.
        val request = getMatchesIntentCreator.toNetworkRequest(state)
        getMatchesInteractor.execute(request)
            .onSuccessSuspend {
                reduce { screenStateReducer.updateMatches(state, it) }
            }
            .onErrorSuspend {
                reduce { screenStateReducer.decreasePage(state) }
            }
    }

    // The category goes into state first; reloadData starts its own intent, which reads the
    // updated state.
    fun categorySelected(buttonModel: ButtonModel) {
        intent {
            reduce { filterStateReducer.selectCategory(state, buttonModel.category) }
            reloadData()
        }
    }

    /**
     * Season and tournament choices load another table; stage, group and side only change which
     * part of the loaded table is shown.
     */
    fun itemSelected(item: TableFilterOption) {
        intent {
            // Every TableFiltersType is handled, and only season and tournament reach the network.
            when (item.type) {
                TableFiltersType.BY_SEASON -> {
                    reduce { filterStateSynchronizer.selectSeason(state, item.name) }
                    reloadTable()
                }
                // Handled in a separate intent, because it must look up the season entry and load
                // a tournament table rather than a team table.
                TableFiltersType.BY_TOURNAMENT -> tournamentSelected(item.id)
                TableFiltersType.BY_STAGE -> reduce { tableStateReducer.selectStage(state, TableNamedItem(item.id, item.name)) }
                TableFiltersType.BY_GROUP -> reduce { tableStateReducer.selectGroup(state, TableTitleItem(item.name, item.id)) }
                TableFiltersType.BY_SIDE -> reduce {
                    // For side options the payload carries the TableCategory, which is cast here;
                    // the name becomes the shown label.
                    tableStateReducer.selectSide(state, TableSideUIModel(item.payload as TableCategory, item.name))
                }
            }
        }
    }

    fun pairExpandedStateChanged(model: BaseModel) {
        intent {
            // The content key, turned into a string, serves as the expanded id, and true is always
            // passed; onDuelExpandToggle passes the caller's flag instead. refreshTable then
            // rebuilds the table from the changed expanded ids.
            reduce { tableStateReducer.refreshTable(tableStateReducer.toggleExpandedId(state, model.contentKey().toString(), true)) }
        }
    }

    private fun tournamentSelected(tournamentSeasonId: String) = intent {
        // Searches the tournaments of all seasons for the chosen tournamentSeasonId; if none
        // matches, season is null and is passed on as such.
        val season = state.tableState.teamSeasonsAndTournaments?.values?.flatten()
            ?.firstOrNull { it.tournamentSeasonId == tournamentSeasonId }
        getTournamentTableInteractor
            .loadTournamentTable(tournamentId = tournamentSeasonId)
            .onSuccessSuspend {
                // The loaded tournament table and the matching season entry replace the table
                // state together.
                reduce { tableStateReducer.selectSeasonAndStage(state, it, season) }
            }
            .onErrorSuspend {
                reduce { screenStateReducer.showError(state) }
            }
    }

    // Only reports the click to analytics and changes no state.
    fun adClick(adUnitId: String) = intent {
        analyticsTracker.trackProgrammaticAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.trackProgrammaticAdShown(adUnitId)
    }

    // The link is built for the fixtures tab of this tag and sent to the view as a side effect; a
    // failure shows nothing.
    fun share() = intent {
        getPageShareLinkInteractor.getPageShareLink(ContentIntent.TagIntent(tagId = tagId, tabType = TagTabType.FIXTURES))
            .onSuccessSuspend { postSideEffect(ClubMatchesScreenAction.LinkOpened(it)) }
    }

    // registerIdling = false keeps this endless collection from being counted as pending work by
    // Orbit's idling support.
    private fun subscribeOnBottomTabReselected() = intent(registerIdling = false) {
        eventMediator.eventFlow("bottom_tab_reselected")
            .collect {
                // Only a reselection of the matches tab counts; other tabs and events without a
                // payload are ignored.
                if ((it as? PayloadEvent<*>)?.payload == BottomTabs.MATCHES) {
                    // IdleAction is left for the view to handle, and state is not touched.
                    postSideEffect(ClubMatchesScreenAction.IdleAction)
                }
            }
    }

    /**
     * The main screen sends the mode alone; another sender may pair it with the club's object
     * id, and then only this club's screen switches.
     */
    private fun collectModeSelectionEvents() = intent(registerIdling = false) {
        eventMediator
            .eventFlow("select_club_matches_screen_mode")
            .collect { event ->
                when (val payload = event.payload()) {
                    is ClubMatchesMode -> switchMode(payload)
                    is Pair<*, *> -> if (payload.second == tagObjectId) (payload.first as? ClubMatchesMode)?.let { switchMode(it) }
                }
            }
    }

    fun reloadData() = intent {
        // TABLE mode loads the table; every other mode loads matches.
        if (state.matchFiltersState.selectedMode == ClubMatchesMode.TABLE) {
            reloadTable()
        } else {
            reloadMatches()
        }
    }

    /**
     * The team's table of the selected season (else the home season, else the first one), in the
     * season's first tournament.
     */
    private fun reloadTable() = intent {
        val seasons = state.tableState.teamSeasonsAndTournaments ?: emptyMap()
        // The selected season is kept only if it is a key of the loaded map. For example, with
        // seasons A and B and C selected, the fallback picks A.
        val seasonName = state.tableState.tableFiltersState.selectedSeasonName?.takeIf { seasons.containsKey(it) }
            ?: seasons.keys.firstOrNull().orEmpty()
        // With no seasons at all, seasonName is empty and tournament is null, so both ids below
        // are sent as empty strings.
        val tournament = seasons[seasonName]?.firstOrNull()
        reduce { screenStateReducer.startReloading(state) }
        getTeamTableInteractor
            .loadTeamTable(
                teamId = tagObjectId,
                tournamentId = tournament?.tournamentId.orEmpty(),
                seasonId = tournament?.tournamentSeasonId.orEmpty()
            )
            .onSuccessSuspend {
                // The reloading flag is cleared by copying the state, so selectSeason receives a
                // state that is no longer marked as reloading.
                reduce { tableStateReducer.selectSeason(state.copy(reloading = false), it, seasonName) }
            }
            .onErrorSuspend {
                reduce { screenStateReducer.showError(state) }
            }
    }

    private fun reloadMatches() = intent {
        // Reloading replaces the matches, while loadMoreMatches appends to them.
        reduce { screenStateReducer.startReloading(state) }
        // Built from state after startReloading has been applied, so the request reflects what
        // that reducer changed.
        val request = getMatchesIntentCreator.toNetworkRequest(state)
        getMatchesInteractor
            .execute(request)
            .onSuccessSuspend {
                reduce { screenStateReducer.updateMatches(state, it) }
            }
            .onErrorSuspend {
                // A failed reload shows the screen error, whereas a failed loadMoreMatches only
                // lowers the page again.
                reduce { screenStateReducer.showError(state) }
            }
    }

    fun onMatchBettingOddsClick() = intent {
        // Opens a fixed address that does not depend on any match.
        navigator.openUrl("https://follow.sports-feed.example/default_native_ads?creative_id=odds")
    }

    fun onPreviousRoundClick() = intent {
        // Moves through rounds of the table already in state, without a request.
        reduce { tableStateReducer.selectPreviousRound(state) }
    }

    fun onNextRoundClick() = intent {
        reduce { tableStateReducer.selectNextRound(state) }
    }

    fun onDuelExpandToggle(id: String, expanded: Boolean) {
        intent {
            // The caller's expanded flag is stored for this id, and refreshTable rebuilds the
            // shown rows from it.
            reduce { tableStateReducer.refreshTable(tableStateReducer.toggleExpandedId(state, id, expanded)) }
        }
    }

    private fun addToFavorites(match: MatchTeaserUIModel) = intent {
        // The match is stored with its id and start time.
        saveFavoriteMatchesInfoInteractor(FavoriteMatchDataModel(match.matchId, match.timeMs))
            .onSuccessSuspend {
                reduce { screenStateReducer.addFavoriteMatch(state, match.matchId) }
                // Published only after the save succeeds. This screen's own subscription also
                // receives it, so addFavoriteMatch runs a second time with the same id.
                eventMediator.publish(NamedEvent("match_added_to_favorite", match.matchId))
            }
    }

    private fun removeFromFavorites(match: MatchTeaserUIModel) = intent {
        // Removal needs only the match id.
        removeFavoriteMatchesInfoInteractor(match.matchId)
            .onSuccessSuspend {
                reduce { screenStateReducer.removeFavoriteMatch(state, match.matchId) }
                // As with adding, the published event also comes back through this screen's
                // subscription.
                eventMediator.publish(NamedEvent("match_removed_from_favorite", match.matchId))
            }
    }

    /**
     * Favourites changed on another screen are mirrored here without another request.
     */
    private fun subscribeOnMatchFavoriteChanges() = intent(registerIdling = false) {
        eventMediator.eventFlow("match_added_to_favorite", "match_removed_from_favorite")
            .collect { event ->
                val matchId = event.payload() as? String ?: return@collect
                reduce {
                    // Both event names share one flow, so the type picks the reducer; any type
                    // other than the added one is treated as a removal.
                    if (event.type == "match_added_to_favorite") {
                        screenStateReducer.addFavoriteMatch(state, matchId)
                    } else {
                        screenStateReducer.removeFavoriteMatch(state, matchId)
                    }
                }
            }
    }

    fun onFavoriteClick(match: MatchTeaserUIModel) = intent {
        // The choice follows the flag on the clicked UI model, not the favourite ids held in
        // state.
        if (match.favoriteSelected) {
            removeFromFavorites(match)
        } else {
            addToFavorites(match)
        }
    }

    fun openTeamTag(team: TableItem) = intent {
        // The team id is wrapped as an ID-type tag, and the name and logo are passed along for
        // display.
        navigator.openTagsWithName(TagIdModel(team.teamId, TagIdModel.Type.ID), team.teamName, team.logoUrl)
    }

    private fun switchMode(mode: ClubMatchesMode) = intent {
        // The mode is stored even while filters are still loading, so the later reload from
        // initialLoading uses it.
        reduce { filterStateReducer.selectMode(state, mode) }
        // Before filters arrive, initialLoading reloads by itself once they are in state.
        if (state.matchFiltersState.filtersData != null) {
            reloadData()
        }
    }

    fun onFilterSelected(item: MatchesFilterItem) {
        intent {
            reduce { filterStateReducer.selectFilter(state, item) }
            reloadData()
        }
    }

    fun onSearchClick() = intent { navigator.openSearch() }

    // An empty user id is treated as signed out and opens sign-in with both screens closable; any
    // other id opens the notification settings.
    fun onNotificationsClick() = intent {
        getCurrentUserIdInteractor
            .getUserId()
            .onSuccessSuspend { userId ->
                if (userId.isEmpty()) {
                    navigator.openSignInDirect(showClosable = true, showRegistrationCloseable = true)
                } else {
                    navigator.openNotificationSettings()
                }
            }
    }

    fun screenShown() = intent {
        // The category is always FOOTBALL_TEAM for this screen.
        analyticsTracker.trackTagCalendarScreen(tagId, TagCategory.FOOTBALL_TEAM)
        // The view is told whether unread discussions exist: a count of 0 sends false, and a count
        // of 3 sends true; a failed count sends nothing.
        getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend { count ->
            postSideEffect(ClubMatchesScreenAction.EnabledChanged(count > 0))
        }
        // innerScreen = false counts this as a top-level screen.
        screensCounter.screenShown(innerScreen = false)
    }

    fun openMatch(id: String) = intent {
        // Always opens the match on its main tab.
        navigator.openMatch(id, MatchTab.MAIN)
    }

    fun onLoadMoreRetryClick(id: String) {
        // Runs loadMoreMatches again, which raises the page that the earlier failure lowered.
        loadMoreMatches()
    }

    fun onReloadRetryClick() = intent {
        // Without filters in state the table or matches request cannot be built from them, so the
        // whole initial load is repeated.
        if (state.matchFiltersState.filtersData == null) {
            initialLoading()
        } else {
            reloadData()
        }
    }

    // Makes both event kinds readable in one way: PayloadEvent gives its payload, NamedEvent gives
    // its value, and any other event gives null, which the callers' type checks then skip.
    private fun DomainEvent.payload(): Any? = when (this) {
        is PayloadEvent<*> -> payload
        is NamedEvent -> value
        else -> null
    }
}
