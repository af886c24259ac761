/*
 * A reducer that returns the supplied BlogState as the next state and drops the current one.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun IntentContext<BlogState>.reduceWithNewState(blogState: BlogState): BlogState =
    blogState
