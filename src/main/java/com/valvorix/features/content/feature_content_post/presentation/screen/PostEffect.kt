/*
 * Declares the one-off side effects the post screen sends through Orbit, kept apart from the
 * reduced screen state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface PostEffect {
    object CloseEditor : PostEffect

    object ReportAction : PostEffect

    data class ScrollToPosition(val position: Int) : PostEffect

    data class SetInput(val text: String) : PostEffect

    object ShowKeyboard : PostEffect

    object ShowReportDialog : PostEffect

    object HideReportDialog : PostEffect

    object ShowShare : PostEffect

    data class ShowReportSuccessful(val status: ComplaintStatus) : PostEffect

    object ShowLoginPrompt : PostEffect

    object OpenCommentsScreen : PostEffect

    /**
     * VoteStateCollector passes this as the side effect when it hands vote states to
     * handleContentState.
     */
    object Vote : PostEffect
}
