package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

interface ComplaintsNetworkSource {
    /**
     * Reports content; a comment is reported together with the post or news it belongs to.
     */
    suspend fun makeComplaint(
        contentId: String,
        contentType: ContentType,
        parentContentId: String?,
        parentContentType: ContentType,
        complaintReasonId: String,
    ): OperationResult<ComplaintStatus>
}
