/*
 * A reducer that returns the supplied BlogState as the next state.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * The current state plays no part in the result.
 */
internal fun IntentContext<BlogState>.reduceToNewState(blogState: BlogState): BlogState =
    blogState
