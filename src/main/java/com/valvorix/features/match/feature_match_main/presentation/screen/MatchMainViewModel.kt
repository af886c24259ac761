/*
 * Holds the match page's header state in an Orbit container. Creating the container starts load,
 * which marks the state as loading and fetches the header through the result handler. On success
 * it replaces the whole state with the header, its status text, whether the score shows and, for a
 * match not yet started, a formatted start time. On failure it keeps the last state and raises the
 * error flag. The screen-shown and back calls each post their own intent and leave the state
 * alone.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/** The match page's state: the match's header data with its status text, whether its score shows and the start time of a match not started, or the load's progress. */
data class MatchMainState(
    val loading: Boolean = true,
    val error: Boolean = false,
    val header: MatchHeaderData? = null,
    val statusText: String = "",
    val showScore: Boolean = false,
    val startTime: String = "",
)

/**
 * Loads the match's header (teams, score, state, tournament) and counts the screen.
 */
class MatchMainViewModel(
    private val matchId: String,
    private val dependencies: MatchMainDependencies,
    private val headerDependencies: MatchHeaderDependencies,
) : ViewModel(), ContainerHost<MatchMainState, Nothing> {

    /**
     * Built once per view model from the header feature's date formatter and resource manager.
     * getStatusText and isLiveOrFinished in load both go through it, so the page applies the same
     * status rules as the mapper.
     */
    private val teaserMapper = MatchTeaserMapper(headerDependencies.dateFormatter, DateTimeUIUtils, headerDependencies.resourceManager)

    /**
     * The container's onCreate runs load once, when the container is first created. The screen
     * therefore starts in the default loading state without calling load itself, and any later
     * call to load acts as a retry.
     */
    override val container: Container<MatchMainState, Nothing> = container(MatchMainState(), onCreate = { load() })

    fun load() = intent {
        // Clearing error first means a retry after a failure shows the loader, not the old error.
        reduce { state.copy(loading = true, error = false) }
        // The network call runs inside the result handler's catchingResult. Its outcome chooses
        // between the onSuccessSuspend and onErrorSuspend branches below.
        headerDependencies.resultHandler.catchingResult {
            headerDependencies.networkSource.loadMatchHeader(matchId)
        }.onSuccessSuspend { header ->
            val statusText = teaserMapper.getStatusText(header.matchState, header.currentMinute?.toString().orEmpty())
            // As the match teasers draw it: the day and time, or the day alone where only the date is known.
            val startTime = when {
                // A live or ended match gets an empty start time, because the page shows its score
                // or status instead.
                header.matchState != MatchState.MATCH_NOT_STARTED -> ""
                // onlyDate picks the date-only format. Otherwise the day and the time are both
                // formatted, each through the resource manager's strings.
                header.onlyDate -> DateTimeUIUtils.formatDateOnly(headerDependencies.resourceManager::getString, header.startTime)
                else -> DateTimeUIUtils.formatDateTime(headerDependencies.resourceManager::getString, header.startTime)
            }
            // A fresh MatchMainState rather than a copy, so error goes back to false and every
            // field comes from this header. showScore is true only where the mapper counts the
            // state as live or finished.
            reduce { MatchMainState(loading = false, header = header, statusText = statusText, showScore = teaserMapper.isLiveOrFinished(header.matchState), startTime = startTime) }
        }.onErrorSuspend {
            // copy keeps any header from an earlier success, so a failed reload still holds the
            // old data alongside error = true.
            reduce { state.copy(loading = false, error = true) }
        }
    }

    /**
     * innerScreen = true is passed to the screens counter for this page.
     */
    fun onScreenShown() = intent { dependencies.screensCounter.screenShown(innerScreen = true) }

    fun onBackClick() = intent { dependencies.navigationApi.goBack() }

    /**
     * Carries the match id and both dependency sets into each view model it creates.
     */
    class Factory(
        private val matchId: String,
        private val dependencies: MatchMainDependencies,
        private val headerDependencies: MatchHeaderDependencies,
    ) : ViewModelProvider.Factory {
        /**
         * create ignores modelClass and always returns a MatchMainViewModel. The cast only holds
         * when this factory is asked for that type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MatchMainViewModel(matchId, dependencies, headerDependencies) as T
    }
}
