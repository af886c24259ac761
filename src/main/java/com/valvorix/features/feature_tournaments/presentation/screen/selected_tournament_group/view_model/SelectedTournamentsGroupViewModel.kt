/*
 * Shows one tournament group with Orbit MVI. The list loads when the container starts, on retry,
 * and when the view is recreated after a failed load. Each load passes through the reducer as
 * loading, tournaments or error state. The group type picks the source: a lookup by country id, or
 * the stored international lists, with the recommendations as a fallback that also refill the
 * holder. Taps are tracked and lead to tag, profile, sign-in or notification screens.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_models.domain.tournaments.TournamentRecommendation
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentGroupReducer
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * One group of tournaments: a country's (loaded by the country id), or the international club or
 * national team tournaments (taken from what the tournaments page stored, or loaded with the
 * recommendations when nothing is stored). No side effects: navigation goes through the navigator.
 */
class SelectedTournamentsGroupViewModel(
    groupTitle: String,
    private val groupId: String,
    private val groupType: TournamentGroupType,
    private val navigator: AppNavigator,
    private val tournamentsAnalyticsTracker: TournamentsAnalyticsTracker,
    private val userSettings: UserSettingsDataSource,
    internal val reducer: SelectedTournamentGroupReducer,
    private val getShortTournamentListByCountryIdInteractor: GetShortTournamentListByCountryIdInteractor,
    private val getRecommendedInteractor: GetRecommendedInteractor,
    internal val tournamentsDataHolder: TournamentsDataHolder,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
) : ViewModel(), ContainerHost<SelectedTournamentsGroupState, Nothing> {

    /**
     * The block is the container's creation hook, so the first load starts without any call from
     * the view.
     */
    override val container: Container<SelectedTournamentsGroupState, Nothing> = container(
        initialState = SelectedTournamentsGroupState(title = groupTitle),
    ) {
        loadTournaments()
    }

    private fun loadTournaments() = intent {
        // The reload check at the end of onViewCreated reads the loading and error flags that this
        // call and the two reducer calls below leave in state.
        reduce { reducer.withLoading(state) }
        loadGroup()
            .onSuccessSuspend { tournaments -> reduce { reducer.withTournaments(state, tournaments) } }
            .onErrorSuspend { reduce { reducer.withError(state) } }
    }

    /**
     * Only BY_COUNTRY uses groupId, as the country id. The two international types share one
     * helper and differ only in which stored list is read and which recommendation field is
     * picked.
     */
    private suspend fun loadGroup(): OperationResult<List<CommonTournamentModel>> = when (groupType) {
        TournamentGroupType.BY_COUNTRY ->
            getShortTournamentListByCountryIdInteractor.getShortTournamentListByCountryId(groupId)

        TournamentGroupType.BY_CLUB_INTERNATIONAL ->
            storedOrRecommended({ tournamentsDataHolder.getClubTournaments() }) { it.internationalClubTournaments }

        TournamentGroupType.BY_NATIONAL_TEAM ->
            storedOrRecommended({ tournamentsDataHolder.getNationalTeamTournaments() }) { it.internationalTeamsTournaments }
    }

    /** What the page stored, or (nothing stored) the recommendations loaded and stored now. */
    private suspend fun storedOrRecommended(
        stored: () -> List<CommonTournamentModel>,
        pick: (TournamentRecommendation) -> List<CommonTournamentModel>,
    ): OperationResult<List<CommonTournamentModel>> {
        val saved = stored()
        // An empty stored list counts as nothing stored, so a group that really has no tournaments
        // requests the recommendations again on every load.
        if (saved.isNotEmpty()) return OperationResult.Success(saved)
        return when (val result = getRecommendedInteractor.getRecommendedTournaments()) {
            is OperationResult.Success -> {
                // Both international lists are stored, not just the picked one. For example,
                // opening the club group with an empty holder stores clubs and national teams, and
                // a later national team group is then served from the holder if its list is not
                // empty. A failure stores nothing and is returned unchanged.
                tournamentsDataHolder.setTournaments(
                    result.value.internationalClubTournaments,
                    result.value.internationalTeamsTournaments,
                )
                OperationResult.Success(pick(result.value))
            }
            is OperationResult.Failure -> result
        }
    }

    fun onRetryClick() {
        // Retry reruns the whole load for the same group, starting again from the loading state.
        loadTournaments()
    }

    fun onScreenShown() = intent {
        // The sport id is always the FOOTBALL page name, whatever the group type.
        tournamentsAnalyticsTracker.trackGroupOpened(
            sportId = TournamentsPageType.FOOTBALL.name,
            groupType = groupType,
            groupId = groupId,
        )
    }

    fun onTournamentClick(id: String) = intent {
        tournamentsAnalyticsTracker.trackTournamentClick(id)
        // The tournament id is opened as an ID-type tag with no name or logo.
        navigator.openTagsWithName(TagIdModel(id, TagIdModel.Type.ID), tagName = null, tagLogo = null)
    }

    /**
     * The avatar and the unread mark are read again on each view creation; a failed load is
     * retried then too.
     */
    fun onViewCreated() = intent {
        // A failed user or unread lookup is ignored, and the state keeps its previous user and
        // flag.
        getCurrentUserInfoInteractor.getUserInfo().onSuccessSuspend { user ->
            reduce { reducer.withUser(state, user) }
        }
        // Any positive count sets the flag: 3 unread gives true, 0 gives false.
        getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend { count ->
            reduce { state.copy(unreadDiscussions = count > 0) }
        }
        // This runs after both lookups above finish in the same intent. A screen that is still
        // loading or already shows tournaments keeps its state.
        if (!state.loading && state.error) loadTournaments()
    }

    fun openProfile() = intent {
        // The profile id comes from the user settings, not from the id interactor that
        // onNotificationsClick uses.
        navigator.openProfile(userSettings.getUserId())
    }

    fun goBack() = intent {
        navigator.goBack()
    }

    /** Signed-out users are asked to sign in; the others get their notification settings. */
    fun onNotificationsClick() = intent {
        // If the id lookup fails, neither screen opens and the tap has no visible effect.
        getCurrentUserIdInteractor.getUserId().onSuccessSuspend { userId ->
            if (userId.isEmpty()) {
                navigator.openSignInDirect(showClosable = true, showRegistrationCloseable = true)
            } else {
                navigator.openNotificationSettings()
            }
        }
    }
}
