package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Any failure when deleting a post gives the same generic error side effect.
 */
private suspend fun SimpleSyntax<BlogState, BlogSideEffect>.invokeWithError(exception: Throwable) {
    postSideEffect(BlogSideEffect.Error)
}
