/*
 * Each function takes the current screen state and returns a changed copy, leaving the input
 * untouched. Loading and error swap the whole render list for one placeholder item and set the two
 * flags so that at most one of them is true. Received tournaments clear both flags and are stored,
 * then run through the mapper with the current title to rebuild the render list. User info changes
 * only the avatar image.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsMapper
import com.valvorix.features.feature_tournaments.presentation.model.EmptyStateItem
import com.valvorix.features.feature_tournaments.presentation.model.LoadingRenderItem
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState

class SelectedTournamentGroupReducer(
    private val mapper: TournamentsMapper,
) {
    /**
     * The list is stored in the state first because withRenderItems reads state.tournaments, not
     * this argument.
     */
    fun withTournaments(state: SelectedTournamentsGroupState, tournaments: List<CommonTournamentModel>): SelectedTournamentsGroupState =
        withRenderItems(
            state.copy(
                loading = false,
                error = false,
                tournaments = tournaments,
            ),
        )

    /**
     * Leaves renderItems unchanged, so a user update never triggers remapping.
     */
    fun withUser(state: SelectedTournamentsGroupState, userInfo: UserInfo): SelectedTournamentsGroupState = state.copy(
        userImage = userInfo.avatar,
    )

    fun withLoading(state: SelectedTournamentsGroupState): SelectedTournamentsGroupState = state.copy(
        loading = true,
        error = false,
        renderItems = listOf(LoadingRenderItem),
    )

    fun withError(state: SelectedTournamentsGroupState): SelectedTournamentsGroupState = state.copy(
        loading = false,
        error = true,
        renderItems = listOf(ErrorItem()),
    )

    // Falls back to a single empty-state item when the mapper yields nothing
    private fun withRenderItems(state: SelectedTournamentsGroupState): SelectedTournamentsGroupState = state.copy(
        renderItems = run {
            mapper.mapTournamentGroup(state.title, state.tournaments).ifEmpty {
                listOf(EmptyStateItem)
            }
        },
    )
}
