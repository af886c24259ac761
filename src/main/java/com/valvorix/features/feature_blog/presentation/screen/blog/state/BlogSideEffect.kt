/*
 * One-off events of the blog screen: Idle, a failed load of more posts, and a report that failed
 * or succeeded with its status.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface BlogSideEffect {
    object Idle : BlogSideEffect
    data object ShowLoadMoreError : BlogSideEffect
    data object ShowReportFailure : BlogSideEffect
    data class ShowReportSuccessful(val status: ComplaintStatus) : BlogSideEffect
}
