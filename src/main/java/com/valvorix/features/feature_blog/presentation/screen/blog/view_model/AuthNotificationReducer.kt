package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Returns the incoming state unchanged, so it fully replaces the previous one.
 */
internal fun SimpleContext<BlogState>.reduceToNewState(blogState: BlogState): BlogState =
    blogState
