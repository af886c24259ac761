/*
 * Sealed set of report screen effects, so a when over them can cover every case; only the success
 * effect carries data, a complaint status.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface ReportScreenEffect {

    object ReportDialogClosed : ReportScreenEffect

    object ReportSubmitting : ReportScreenEffect

    data class ShowReportSuccessful(val status: ComplaintStatus) : ReportScreenEffect

    object ReportCancelled : ReportScreenEffect

    object ReportError : ReportScreenEffect
}
