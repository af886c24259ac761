/*
 * Three event types for the profile container: a reset, a report result carrying its
 * ComplaintStatus, and an authorized-visibility change.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface ProfileContainerEvent {

    object Reset : ProfileContainerEvent

    data class ShowReportSuccessful(val status: ComplaintStatus) : ProfileContainerEvent

    class ChangeAuthorizedStatus(val visible: Boolean) : ProfileContainerEvent
}
