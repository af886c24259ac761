/*
 * Keeps the team transfers page in an Orbit container. Creating the container runs load(), which
 * asks for the team's transfer windows, then for the first window's transfers, and reduces the
 * state once, with both results or with the error flag. The screen renders TagTeamTransfersState,
 * calls load() again to retry and calls onPlayerClick() for a row. Neither intent posts a side
 * effect, so the container's side-effect type is Nothing.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.features.tags.feature_tag_transfers.di.FeatureTransfersFragmentDependencies
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The team transfers page's state: the transfer window shown and its transfers, newest first.
 */
data class TagTeamTransfersState(
    val loading: Boolean = true,
    val error: Boolean = false,
    val window: TransferWindowModel? = null,
    val transfers: List<CommonTransferModel> = emptyList(),
)

/**
 * Loads the team's latest transfer window (the first the server lists) and that window's transfers
 * in both directions; a player opens the player's tag.
 */
class TagTeamTransfersViewModel(
    private val teamId: String,
    private val dependencies: FeatureTransfersFragmentDependencies,
) : ViewModel(), ContainerHost<TagTeamTransfersState, Nothing> {

    /**
     * onCreate runs load() once, when the container is first created, so the first request starts
     * without the screen asking for it.
     */
    override val container: Container<TagTeamTransfersState, Nothing> = container(TagTeamTransfersState(), onCreate = { load() })

    fun load() = intent {
        // Clearing error here lets a retry after a failure show the spinner again; the previous
        // window and transfers stay in the state until the new result replaces them.
        reduce { state.copy(loading = true, error = false) }
        dependencies.teamTransferWindowsInteractor.getTeamTransferWindows(teamId)
            .flatMapSuspend { windows ->
                val window = windows.firstOrNull() ?: return@flatMapSuspend success(null to emptyList())
                // Only page 1 is requested, so the window shows at most PAGE_SIZE (50) transfers
                // in DESC_DATE order; a window with 80 transfers shows the first 50 of that order.
                dependencies.teamTransfersInteractor.getTeamTransfers(
                    TeamTransfersIntent(
                        teamId = teamId,
                        pageSize = PAGE_SIZE,
                        targetPage = 1,
                        order = TransfersSortType.DESC_DATE,
                        year = window.year,
                        window = window.transferWindowType,
                        direction = TransfersDirection.ALL,
                    )
                ).flatMapSuspend { success(window to it.transfers) }
            }
            .onSuccessSuspend { (window, transfers) ->
                reduce { TagTeamTransfersState(loading = false, window = window, transfers = transfers) }
            }
            .onErrorSuspend {
                // A failure of either request ends here. Only the two flags change, so data from
                // an earlier load stays in the state under the error.
                reduce { state.copy(loading = false, error = true) }
            }
    }

    fun onPlayerClick(transfer: CommonTransferModel) = intent {
        dependencies.navigation.openTagsWithName(
            TagIdModel(transfer.player.tagId, TagIdModel.Type.ID),
            transfer.player.name,
            transfer.player.logo,
        )
    }

    /**
     * Builds this view model whatever modelClass is asked for, hence the unchecked cast.
     */
    class Factory(
        private val teamId: String,
        private val dependencies: FeatureTransfersFragmentDependencies,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = TagTeamTransfersViewModel(teamId, dependencies) as T
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
