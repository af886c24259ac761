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
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.season.SeasonBrief
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShort
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterOption
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePairUIModel
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithDefaults
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.recover
import com.valvorix.common.common_utils.result_api.runWithResult
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.ContentIntent
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesRequestMapper
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFiltersReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TeamMatchesFiltersState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class ClubMatchesViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val startMode: ClubMatchesMode,
    private val getTeamTableInteractor: TeamTableInteractor,
    private val getTeamSeasonsAndTournamentsInteractor: GetTeamSeasonInteractor,
    private val getTournamentTableInteractor: TournamentTableInteractor,
    private val getMatchesInteractor: GetMatchesPollInteractor,
    private val getTeamFiltersInteractor: GetTagTabMatchesInteractor,
    private val analyticsTracker: ClubMatchesAnalytics,
    private val screenStateReducer: ClubMatchesScreenReducer,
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
) : ViewModel(), ContainerHost<ClubMatchesScreenState, Nothing> {

    private var duelExpandJob: Job? = null

    // Requested and selected mode both start as startMode; matches and filters are filled by
    // initialLoading.
    override val container = container<ClubMatchesScreenState, Nothing>(
        initialState = ClubMatchesScreenState(
            objectId = tagObjectId,
            matchFiltersState = TeamMatchesFiltersState(
                requestedMode = startMode,
                selectedMode = startMode
            )
        ),
        onCreate = {
            createAd()
            subscribeToUnreadDiscussions()
            initialLoading()
            collectModeSelectionEvents()
            subscribeOnBottomTabReselected()
            collectFirebaseTokenUpdate()
            subscribeOnMatchFavoriteAdded()
            subscribeOnMatchFavoriteRemoved()
        }
    )

    private fun createAd() = intent {
        // Ads for the tags section are fetched once, on container creation.
        val ad = adsManager.fetchAds(adsRequest = AdRequest(AdSectionType.TAGS))
        reduce { state.copy(ad = ad) }
    }

    private fun initialLoading() = intent {
        reduce { screenStateReducer.reduceInitialLoading(state) }
        launchWithDefaults {
            loadFilters()
                .onSuccess { filters ->
                    reduce { filterStateSynchronizer.synchronize(state, filters) }
                    // Runs after the filters are synchronized into state, so the request built
                    // from state uses the loaded filters.
                    reloadData()
                }
                .recover {
                    // Any failure of either filter request shows the screen error and leaves
                    // filtersData unset.
                    reduce { screenStateReducer.showError(state) }
                }
        }
    }

    private fun subscribeToUnreadDiscussions() = intent {
        eventMediator
            .retrieve<Int>("unread_discussions")
            .collect { unreadCount ->
                reduce {
                    state.copy(discussionsCount = unreadCount)
                }
            }
    }

    private fun loadUnreadDiscussionsCount() = intent {
        getUnreadDiscussionsCountInteractor
            .invoke()
            .onSuccess { count ->
                eventMediator.send("unread_discussions", count)
            }
    }

    // Loads the team filters and the team seasons with tournaments together
    private suspend fun CoroutineScope.loadFilters() = runWithResult(
        { getTeamFiltersInteractor.invoke(teamId = tagObjectId) },
        { getTeamSeasonsAndTournamentsInteractor.invoke(teamId = tagObjectId) }
    )

    private suspend fun fetchFixtures() = getPageShareLinkInteractor.invoke(
        ContentIntent.TagIntent(
            tagId = tagId,
            tabType = TagTabType.FIXTURES
        )
    )

    fun loadMoreMatches() = intent {
        reduce { screenStateReducer.startLoadingMore(state) }
        // Built after startLoadingMore has run, so the request is derived from the already updated
        // state.
        val request = getMatchesIntentCreator.toNetworkRequest(state)
        getMatchesInteractor.invoke(params = request)
            .onSuccess {
                reduce { screenStateReducer.appendMatches(state, it) }
            }
            .recover {
                reduce { screenStateReducer.showLoadMoreError(state) }
            }
    }

    private fun seasonSelected(season: SeasonBrief) = intent {
        reduce { screenStateReducer.reduceSeasonSelecting(state) }
        reduce { tableStateReducer.selectSeason(state, season) }
        // The screen's objectId is what gets passed as the table id.
        val teamName = state.objectId
        val seasonName = season.name
        // Uses the first tournament listed for the chosen season; empty when the season is missing
        // from state or has no entries.
        val tournamentId = state.tableState.seasons?.get(season.name)?.firstOrNull()?.tournamentSeasonId.orEmpty()
        getTeamTableInteractor
            .invoke(
                id = teamName,
                seasonName = seasonName,
                tournamentId = tournamentId
            )
            .mapSuspend { table -> state.tableState.copy(table = table) }
            .onSuccess {
                reduce { screenStateReducer.reduceSeasonChosen(state, it, season) }
            }
            .recover {
                reduce { screenStateReducer.showError(state) }
            }
    }

    fun categorySelected(buttonModel: ButtonModel) {
        intent {
            reduce { filterStateReducer.selectCategory(state, buttonModel) }
            reloadData()
        }
    }

    fun itemSelected(item: TableFilterOption) {
        intent {
            reduce { tableStateReducer.selectStage(state, item) }
        }
    }

    fun pairExpandedStateChanged(model: TablePairUIModel) {
        intent {
            reduce { tableStateReducer.toggleExpandedId(state, model.id, true) }
        }
    }

    private fun tournamentSelected(tournamentModel: SeasonOfTournamentShort?) = intent {
        // Teams are cleared before the new tournament is applied, so rows of the previous table
        // are not shown while loading.
        reduce { tableStateReducer.updateTeams(state, emptyList()) }
        reduce { tableStateReducer.selectTournament(state, tournamentModel) }
        getTournamentTableInteractor
            .invoke(id = tournamentModel?.tournamentSeasonId.orEmpty())
            .mapSuspend { table -> state.tableState.copy(table = table) }
            .onSuccess {
                reduce { tableStateReducer.updateTournamentTable(state, it, tournamentModel) }
            }
            .recover {
                reduce { screenStateReducer.showError(state) }
            }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsTracker.sendAdClickedEvent(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.sendAdShownEvent(adUnitId)
    }

    fun share() = intent {
        fetchFixtures()
    }

    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.retrieve<Any>("bottom_tab_reselected")
            .collect {
                reduce {
                    // Set on every reselect event; the flag is raised here and not lowered
                    // anywhere in this view model.
                    state.copy(shouldScrollToTableTop = true)
                }
            }
    }

    private fun collectFirebaseTokenUpdate() = intent {
        eventMediator
            .retrieve<String>("push_token")
            .collect { tokenValue ->
                reduce { screenStateReducer.reduceOnTokenUpdate(state, tokenValue) }
            }
    }

    private fun collectModeSelectionEvents() = intent {
        eventMediator
            .retrieve<Pair<ClubMatchesMode, String>>("select_club_matches_screen_mode")
            .collect { (mode, screenObjectId) ->
                if (screenObjectId == tagObjectId) {
                    switchMode(mode)
                }
            }
    }

    fun reloadData() = intent {
        reduce { screenStateReducer.reduceReloadData(state) }
        // TABLE mode reloads the table; every other mode reloads the match list.
        if (state.matchFiltersState.selectedMode == ClubMatchesMode.TABLE) {
            reloadTable()
        } else {
            reloadMatches()
        }
    }

    private fun reloadTable() = intent {
        val tables = state.tableState.seasons ?: emptyMap()
        // Season falls back from the selected name to the first key of the seasons map when none
        // is selected.
        val seasonName = state.tableState.selection.selectedSeasonName ?: tables.keys.firstOrNull() ?: ""
        val data = tables[seasonName]
        // Prefers the season entry whose tournamentId equals the selected one, else the season's
        // first entry; null when the season has no entries.
        val tournamentId = data?.firstOrNull { it.tournamentId == state.tableState.selection.selectedTournamentId } ?: data?.firstOrNull()
        // Without a selected tournament the team table for the season is loaded; with one, that
        // tournament's table is loaded.
        if (state.tableState.selection.selectedTournamentId.isNullOrEmpty()) {
            // The same name fills both SeasonBrief fields.
            seasonSelected(SeasonBrief(seasonName, seasonName))
        } else {
            tournamentSelected(tournamentId)
        }
    }

    private fun reloadMatches() = intent {
        // Reloading replaces the matches via updateMatches, while loadMoreMatches appends to them.
        reduce { screenStateReducer.startReloading(state) }
        val request = getMatchesIntentCreator.toNetworkRequest(state)
        getMatchesInteractor
            .invoke(params = request)
            .onSuccess {
                reduce { screenStateReducer.updateMatches(state, it) }
            }
            .recover {
                reduce { screenStateReducer.showError(state) }
            }
    }

    fun onMatchBettingOddsClick() = intent {
        navigator.openUrl("https://follow.sports-feed.example/default_native_ads?creative_id=odds")
    }

    fun onPreviousRoundClick() = intent {
        reduce { tableStateReducer.selectPreviousRound(state) }
    }

    fun onNextRoundClick() = intent {
        reduce { tableStateReducer.selectNextRound(state) }
    }

    fun onDuelExpandToggle(id: String, expanded: Boolean) {
        intent {
            reduce { screenStateReducer.reduceDuelExpanded(state, id, expanded) }

            // Cancels the previous toggle's job before starting a new one, so at most one is kept
            // in duelExpandJob.
            duelExpandJob?.cancel()
            duelExpandJob = launchWithDefaults {
                loadMoreMatches()
            }
        }
    }

    private suspend fun addToFavorites(match: MatchTeaserUIModel) = intent {
        saveFavoriteMatchesInfoInteractor(match.matchId)
            .onSuccess {
                // State changes only after the save succeeds; on failure the teaser keeps its
                // previous flag.
                reduce { screenStateReducer.addFavoriteMatch(state, match.matchId) }
            }
    }

    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) = intent {
        removeFavoriteMatchesInfoInteractor(match.matchId)
            .onSuccess {
                // State changes only after the removal succeeds; on failure the teaser keeps its
                // previous flag.
                reduce { screenStateReducer.removeFavoriteMatch(state, match.matchId) }
            }
    }

    private fun subscribeOnMatchFavoriteAdded() = intent {
        eventMediator.retrieve<String>("match_added_to_favorite")
            .collect { matchId ->
                val match = state.matchFiltersState.matches.firstNotNullOfOrNull { matchList ->
                    matchList.data.data.firstOrNull { it.matchId == matchId }
                }
                match?.let { addToFavorites(it) }
            }
    }

    private fun subscribeOnMatchFavoriteRemoved() = intent {
        eventMediator.retrieve<String>("match_removed_from_favorite").collect { matchId ->
            val match = state.matchFiltersState.matches.firstNotNullOfOrNull { matchList ->
                matchList.data.data.firstOrNull { it.matchId == matchId }
            }
            match?.let { removeFromFavorites(it) }
        }
    }

    fun onFavoriteClick(match: MatchTeaserUIModel) = intent {
        // favoriteSelected true means the match is already a favorite, so the click removes it.
        if (match.favoriteSelected) {
            removeFromFavorites(match)
        } else {
            addToFavorites(match)
        }
    }

    fun openTeamTag(team: TableItem) = intent {
        navigator.openTeamTag(team)
    }

    private fun switchMode(mode: ClubMatchesMode) = intent {
        reduce { screenStateReducer.switchMode(state, mode) }
        // Reloads only once the mode selection section is hidden and filters exist; before filters
        // arrive, initialLoading calls reloadData itself after synchronizing.
        if (state.showSelectionModeSection.not() && state.matchFiltersState.filtersData != null) {
            reloadData()
        }
    }

    fun onFilterSelected(item: MatchesFilterItem) {
        intent {
            reduce { filterStateReducer.applyFilter(state, item) }
            reloadData()
        }
    }

    fun onSearchClick() = intent { navigator.openSearch() }

    fun onNotificationsClick() = intent {
        getCurrentUserIdInteractor
            .invoke()
            .onSuccess {
                // Notifications open only when the current user id is obtained; on failure nothing
                // happens.
                navigator.openNotifications()
            }
    }

    fun screenShown() = intent {
        analyticsTracker.sendScreenShownEvent(tagId, TagCategory.FOOTBALL_TOURNAMENT)
        // The count is not reduced here; it is sent through the mediator and picked up by
        // subscribeToUnreadDiscussions.
        loadUnreadDiscussionsCount()
        screensCounter.increase()
    }

    fun openMatch(id: String) = intent {
        navigator.openMatch(id)
    }

    fun onLoadMoreRetryClick(id: String) {
        intent {
            loadMoreMatches()
        }
    }

    fun onReloadRetryClick() = intent {
        // Null filtersData means the first filter load never succeeded, so a retry restarts the
        // whole initial load instead of only refetching data.
        if (state.matchFiltersState.filtersData == null) {
            initialLoading()
        } else {
            reloadData()
        }
    }
}
