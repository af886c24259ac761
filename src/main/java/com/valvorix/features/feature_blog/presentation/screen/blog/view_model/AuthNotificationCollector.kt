/*
 * Replaces the blog screen state with a newly emitted BlogState through an Orbit reduce.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<BlogState, BlogSideEffect>.emitState(newState: BlogState) {
    // The old state's fields are not merged into the new one.
    reduce { reduceToNewState(blogState = newState) }
}
