/*
 * Pushes typed input text into the post screen state by running a ContentInputReducer through the
 * Orbit intent's reduce.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

class ContentInputLoader(
    private val intent: Syntax<ContentScreenState, *>,
    private val viewModel: PostViewModel,
) {
    suspend operator fun invoke(content: String) {
        intent.reduce(ContentInputReducer(viewModel, content))
    }
}
