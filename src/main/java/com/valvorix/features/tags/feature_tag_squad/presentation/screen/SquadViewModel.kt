/*
 * Holds the squad page's state in an Orbit container and fills it from one network call.
 * SquadState starts in loading. load() resets the flags, requests the line-up through
 * resultHandler, then replaces the whole state on success or only sets the error flag on failure.
 * The displayName extension takes the first non-empty of three names: the tag's full name, the
 * statistics' full name, and the statistics' first and second names joined by a space and trimmed.
 * For example, with both full names empty, first name "X" and an empty second name, it returns
 * "X".
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.line_up.LineUpPersonDataModel
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_squad.di.FeatureTagSquadDependencies
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The squad page's state: the players of the team's current line-up, or the load's progress.
 */
data class SquadState(
    val loading: Boolean = true,
    val error: Boolean = false,
    val players: List<LineUpPersonDataModel> = emptyList(),
)

/**
 * Loads the team's line-up (by its statistics id) in the app's language and opens a player's tag.
 */
class SquadViewModel(
    private val statObjectId: String,
    private val dependencies: FeatureTagSquadDependencies,
) : ViewModel(), ContainerHost<SquadState, Nothing> {

    /**
     * onCreate starts load() for this container, so the screen needs no first call of its own.
     */
    override val container: Container<SquadState, Nothing> = container(SquadState(), onCreate = { load() })

    fun load() = intent {
        // Clearing error here lets a retry from the error view show the spinner again.
        reduce { state.copy(loading = true, error = false) }
        dependencies.resultHandler.catchingResult {
            dependencies.networkSource.loadSquadLineUp(statObjectId, dependencies.mainSettings.getLocaleCode(), null)
        }.onSuccessSuspend { lineUp ->
            reduce { SquadState(loading = false, players = lineUp.players) }
        }.onErrorSuspend {
            // copy keeps the players from an earlier success, but SquadScreen shows only the error
            // view while error is true.
            reduce { state.copy(loading = false, error = true) }
        }
    }

    fun onPlayerClick(player: LineUpPersonDataModel) = intent {
        // The player's tagId is wrapped as an ID-type TagIdModel; display name and image go along
        // with it.
        dependencies.navigation.openTagsWithName(TagIdModel(player.tagId, TagIdModel.Type.ID), player.displayName(), player.image)
    }

    class Factory(
        private val statObjectId: String,
        private val dependencies: FeatureTagSquadDependencies,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SquadViewModel(statObjectId, dependencies) as T
    }
}

/** The name the tag gives the player, else the statistics' one. */
fun LineUpPersonDataModel.displayName(): String =
    nameFromTag.fullName.ifEmpty { nameFromStat.fullName }.ifEmpty { "${nameFromStat.firstName} ${nameFromStat.secondName}".trim() }
