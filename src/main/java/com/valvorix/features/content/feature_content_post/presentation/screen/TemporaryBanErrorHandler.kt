/*
 * For any throwable passed in, posts PostEffect.ShowReportDialog via the held Orbit intent, the
 * same response as the permanent-ban and delete-post handlers.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class TemporaryBanErrorHandler(
    private val intent: Syntax<ContentScreenState, PostEffect>
) {
    suspend operator fun invoke(it: Throwable) {
        intent.postSideEffect(PostEffect.ShowReportDialog)
    }
}
