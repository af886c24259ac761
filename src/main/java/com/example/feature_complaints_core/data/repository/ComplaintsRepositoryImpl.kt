/*
 * Data-layer complaint submission that passes every argument unchanged to the network source and
 * returns that source's result as is. A Failure is logged through Logger and then still returned,
 * so callers receive it and must handle it themselves; a success passes through without logging.
 */
package com.example.feature_complaints_core.data.repository

import com.example.feature_complaints_core.domain.repository.ComplaintsRepository
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.ComplaintsNetworkSource

class ComplaintsRepositoryImpl(
    private val complaintsNetworkSource: ComplaintsNetworkSource,
) : ComplaintsRepository {

    override suspend fun makeComplaint(
        contentId: String,
        contentType: ContentType,
        parentContentId: String?,
        parentContentType: ContentType,
        complaintReasonId: String
    ): OperationResult<ComplaintStatus> {
        // parentContentId may be null while parentContentType is always required, and both go to
        // the network source as given.
        val result = complaintsNetworkSource.makeComplaint(
            contentId = contentId,
            contentType = contentType,
            parentContentId = parentContentId,
            parentContentType = parentContentType,
            complaintReasonId = complaintReasonId
        )
        if (result is OperationResult.Failure) {
            Logger.logError(result.exception)
        }
        return result
    }

}
