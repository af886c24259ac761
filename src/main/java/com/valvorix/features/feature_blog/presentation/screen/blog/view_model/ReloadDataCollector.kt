/*
 * Pushes each loaded BlogState to the screen by replacing the current state in an Orbit reduce.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Marked internal, so other files in the module can call it.
 */
internal suspend fun Syntax<BlogState, BlogSideEffect>.emitState(newState: BlogState) {
    reduce { reduceWithNewState(blogState = newState) }
}
