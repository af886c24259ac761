/*
 * For any throwable passed in, posts PostEffect.ShowReportDialog through the Orbit intent it was
 * built with, so every failure leads to the same dialog.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.Syntax
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class DeleteUserPostErrorHandler(
    private val intent: Syntax<ContentScreenState, PostEffect>
) {
    suspend operator fun invoke(it: Throwable) {
        intent.postSideEffect(PostEffect.ShowReportDialog)
    }
}
