/*
 * Computes the next state by handing the current state and the post id to the view model's
 * blogStateReducer.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun IntentContext<BlogState>.reduceDeletePost(
    model: BlogViewModel,
    postId: String
): BlogState = model.blogStateReducer.removePost(state, postId)
