/*
 * Fills the blog screen state from the view model's loadState flow.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<BlogState, BlogSideEffect>.reloadData(
    model: BlogViewModel,
    forceReload: Boolean
) {
    // Example: if data is already loaded and forceReload is false, the function returns at once;
    // if forceReload is true, it reloads.
    if (state.isDataLoaded() && forceReload.not()) return else Unit
    // Each emission replaces the whole state, and the call suspends until the flow completes.
    model.loadState(this).collect { emitState(newState = it) }
}
