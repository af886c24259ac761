/*
 * Sends a complaint about a piece of content on the IO dispatcher after checking that a user id is
 * stored locally. With no stored id the repository is skipped and the call succeeds with
 * ComplaintStatus.OPEN. Otherwise the repository result is taken apart and rebuilt as a new
 * Success or Failure with the same value or exception. Failures are already logged one layer down,
 * so none are logged here.
 */
package com.example.feature_complaints_core.domain.interactor

import com.example.feature_complaints_core.domain.repository.ComplaintsRepository
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import kotlinx.coroutines.withContext

class ComplaintsInteractorImpl(
    private val complaintsRepository: ComplaintsRepository,
    private val dispatcherProvider: CoroutineDispatchers,
    private val userDataLocalSource: UserSettingsDataSource,
) : ComplaintsInteractor {

    override suspend fun makeComplaint(
        contentId: String,
        contentType: ContentType,
        parentContentId: String?,
        parentContentType: ContentType,
        reason: String
    ): OperationResult<ComplaintStatus> =
        withContext(dispatcherProvider.ioDispatcher()) {
            // Without a stored user id the complaint is not sent and reported as open.
            if (userDataLocalSource.getUserId().isEmpty()) {
                OperationResult.Success(ComplaintStatus.OPEN)
            } else {
                // The free-form reason argument is forwarded as the complaint reason id.
                val result = complaintsRepository.makeComplaint(
                    contentId = contentId,
                    contentType = contentType,
                    parentContentId = parentContentId,
                    parentContentType = parentContentType,
                    complaintReasonId = reason
                )
                // Rewrapping gives a fresh result object of the same kind; the value or exception
                // passes through untouched.
                when (result) {
                    is OperationResult.Success -> OperationResult.Success(result.value)
                    is OperationResult.Failure -> OperationResult.Failure(result.exception)
                }
            }
        }

}
