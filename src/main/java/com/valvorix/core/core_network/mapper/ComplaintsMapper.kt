package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.core.core_network.type.ComplaintContentStatus

/**
 * The server's complaint status carries the same names as the app's; a status the app does not
 * know counts as still open.
 */
class ComplaintsMapper {

    fun mapStatus(status: ComplaintContentStatus): ComplaintStatus =
        ComplaintStatus.entries.find { it.name == status.name } ?: ComplaintStatus.OPEN
}
