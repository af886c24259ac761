/*
 * Reports a failed post deletion as the blog screen's generic error side effect.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<BlogState, BlogSideEffect>.invokeWithError(exception: Throwable) {
    // Every failure posts the same Error effect.
    postSideEffect(BlogSideEffect.Error)
}
