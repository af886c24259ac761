package com.example.feature_complaints_core.domain.interactor

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Files a complaint on a piece of content; the parent (the chat of a message, the post of a
 * comment) is sent only when its id is given.
 */
interface ComplaintsInteractor {

    suspend fun makeComplaint(
        contentId: String,
        contentType: ContentType,
        parentContentId: String? = null,
        parentContentType: ContentType = contentType,
        reason: String,
    ): OperationResult<ComplaintStatus>
}
