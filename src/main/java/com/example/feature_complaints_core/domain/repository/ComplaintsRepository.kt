/*
 * Repository form of filing a complaint. Unlike ComplaintsInteractor it has no defaults, so
 * parentContentId, which may be null, and parentContentType are always passed.
 */
package com.example.feature_complaints_core.domain.repository

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

interface ComplaintsRepository {

    suspend fun makeComplaint(
        contentId: String,
        contentType: ContentType,
        parentContentId: String?,
        parentContentType: ContentType,
        complaintReasonId: String,
    ): OperationResult<ComplaintStatus>
}
