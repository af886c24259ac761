/*
 * Loads the sports list and turns it into a SportsState, selecting a sport either by an explicit
 * id or by the sport saved locally. It also persists a newly chosen sport. reloadData emits one
 * state for each collection. A success result builds the list and selection, while a failure
 * result or any thrown error emits the default state. Repository and local-source work runs on the
 * io dispatcher.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.container

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.features.feed.feature_feed_post.domain.model.SportsState
import com.valvorix.features.feed.feature_feed_post.domain.repository.SportsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostsContainerInteractorImpl(
    private val sportsRepository: SportsRepository,
    private val savedSportsLocalSource: SavedSportsLocalSource,
    private val dispatcherProvider: CoroutineDispatchers
) : PostsContainerInteractor {
    override fun reloadData(sport: String?): Flow<SportsState> = flow {
        when (val sports = sportsRepository.loadSports()) {
            is OperationResult.Success -> emit(value = handleResult(sports.value, sport))
            is OperationResult.Failure -> emit(value = defaultState())
        }
    }.catch {
        // The catch also covers exceptions from getPostsFeedSavedSport, because the selection
        // lookup runs inside the upstream flow.
        Logger.logError(error = it)
        emit(value = defaultState())
    }.flowOn(context = dispatcherProvider.ioDispatcher())

    override suspend fun saveSport(sport: SportModel) {
        savedSportsLocalSource.setPostsFeedSavedSport(sportModel = sport)
    }

    /**
     * Both failure paths return this state, with an empty list, no selection and isLoading set to
     * true.
     */
    private fun defaultState() = SportsState(isLoading = true)

    private suspend fun handleResult(sports: List<SportModel>, sport: String?) = SportsState(
        sports = sports,
        selectedSport = getSport(sport = sport, sports = sports)
    )

    // Without an explicit sport id, the locally saved sport is selected.
    private suspend fun getSport(sport: String?, sports: List<SportModel>) =
        if (sport == null) {
            val selectedSport = savedSportsLocalSource.getPostsFeedSavedSport()
            // If the saved sport's id is not in the loaded list, the selection is null.
            sports.find { item -> item.id == selectedSport.id }
        } else {
            // For example, an id "x" that is absent from the list also yields a null selection.
            sports.find { item -> item.id == sport }
        }
}
