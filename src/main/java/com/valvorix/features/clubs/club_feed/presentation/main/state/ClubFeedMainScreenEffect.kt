/*
 * One-off events the club feed screen emits alongside its state: four plain signals and a
 * report-success event carrying the resulting ComplaintStatus.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.ComplaintStatus

internal sealed interface ClubFeedMainScreenEffect {
    object ShowError : ClubFeedMainScreenEffect
    object ShowRetry : ClubFeedMainScreenEffect
    object ShowEmptyState : ClubFeedMainScreenEffect
    object ShowLoading : ClubFeedMainScreenEffect
    data class ShowReportSuccessful(val status: ComplaintStatus): ClubFeedMainScreenEffect
}
