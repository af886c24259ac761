package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class DeleteUserPostErrorHandler(
    private val intent: SimpleSyntax<ContentScreenState, PostEffect>
) {
    /**
     * Any failure, whatever its type, ends in the same report dialog side effect.
     */
    suspend operator fun invoke(it: Throwable) {
        intent.postSideEffect(PostEffect.ShowReportDialog)
    }
}
