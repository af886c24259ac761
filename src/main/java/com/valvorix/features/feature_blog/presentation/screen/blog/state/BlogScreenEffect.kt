package com.valvorix.features.feature_blog.presentation.screen.blog.state

import com.valvorix.common.common_models.domain.ComplaintStatus

/**
 * Idle carries no event; each other member describes one message for the screen.
 */
sealed interface BlogScreenEffect {
    object Idle : BlogScreenEffect
    data object ShowLoadMoreError : BlogScreenEffect
    data object ShowReportFailure : BlogScreenEffect
    data class ShowReportSuccessful(val status: ComplaintStatus) : BlogScreenEffect
}
