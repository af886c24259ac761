/*
 * Runs vote toggles on the IO dispatcher and broadcasts their outcome. makeVote rejects users with
 * no stored id. It sends a cancel when the requested result matches the current one and a new vote
 * otherwise. It then builds a rating model from the returned number and emits it as a VoteEvent
 * into a shared flow. subscribeToVoteChanges filters that same flow by content and self filter, so
 * other subscribers learn of votes made elsewhere.
 */
package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.domain.VoteEvent
import com.valvorix.features.feature_vote_core.domain.repository.VoteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

internal class VoteInteractorImpl(
    private val voteRepository: VoteRepository,
    private val userDataLocalSource: UserSettingsDataSource,
    private val dispatcherProvider: CoroutineDispatchers,
) : VoteInteractor {

    /**
     * With no replay and no buffer, emit waits until each current subscriber takes the event.
     * Events sent while nobody collects are lost, and later subscribers never see earlier votes.
     */
    private val voteEvents = MutableSharedFlow<VoteEvent>()

    override suspend fun makeVote(
        contentId: String,
        contentType: ContentType,
        voteResult: VoteResult,
        oldVoteRating: VoteRatingModel,
        selfNotificationsFilter: String,
    ): OperationResult<VoteRatingModel> =
        withContext(dispatcherProvider.ioDispatcher) {
            // An empty user id counts as not signed in, so no request is sent.
            if (userDataLocalSource.getUserId().isEmpty()) return@withContext OperationResult.Failure(NotAuthException())
            // Choosing the result that is already current undoes it. Choosing a different result
            // sends it as a new vote.
            val isCancel = oldVoteRating.currentResult == voteResult
            val response = if (isCancel) {
                voteRepository.cancelVote(contentId, contentType, voteResult)
            } else {
                voteRepository.makeVote(contentId, contentType, voteResult)
            }
            // A failure has its exception rewrapped to fit the VoteRatingModel result type, and no
            // event is published.
            when (response) {
                is OperationResult.Success -> {
                    val ratingModel = VoteRatingModel(
                        currentResult = if (isCancel) {
                            // After a cancel no result is chosen, so UNKNOWN marks that empty
                            // state.
                            VoteResult.UNKNOWN
                        } else {
                            voteResult
                        },
                        rating = response.value,
                    )
                    // Only successes are published. Because emit may wait for subscribers,
                    // makeVote returns only after they have received the event.
                    publishVoteResult(contentId, contentType, selfNotificationsFilter, ratingModel)
                    OperationResult.Success(ratingModel)
                }
                is OperationResult.Failure -> OperationResult.Failure(response.exception)
            }
        }

    /**
     * An empty filter receives every event of this content type. Otherwise, events tagged with the
     * same filter are dropped. An empty content id receives the events of every content item,
     * otherwise only those of that item.
     */
    override fun subscribeToVoteChanges(
        contentId: String,
        contentType: ContentType,
        selfNotificationsFilter: String,
    ): Flow<VoteEvent> =
        voteEvents
            .asSharedFlow()
            .filter {
                (selfNotificationsFilter.isEmpty() || it.selfFilter != selfNotificationsFilter) &&
                    it.contentType == contentType &&
                    (contentId.isEmpty() || it.contentId == contentId)
            }
            .flowOn(dispatcherProvider.ioDispatcher)

    private suspend fun publishVoteResult(
        contentId: String,
        contentType: ContentType,
        selfFilter: String,
        voteRatingModel: VoteRatingModel,
    ) = withContext(dispatcherProvider.ioDispatcher) {
        // The caller's filter is stored in the event so that the caller's own subscription, which
        // uses the same filter, skips it.
        voteEvents.emit(
            VoteEvent(
                contentId,
                contentType,
                selfFilter,
                voteRatingModel,
            ),
        )
    }
}
