/*
 * For any throwable, posts PostEffect.ShowReportDialog through its held Orbit intent;
 * TemporaryBanErrorHandler and DeleteUserPostErrorHandler react the same way.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class PermanentBanErrorHandler(
    private val intent: Syntax<ContentScreenState, PostEffect>
) {
    suspend operator fun invoke(it: Throwable) {
        intent.postSideEffect(PostEffect.ShowReportDialog)
    }
}
