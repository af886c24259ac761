/*
 * Drops a post from the blog screen state by id, passing the state computation to the delete
 * reducer.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<BlogState, BlogSideEffect>.deleteUserPost(
    model: BlogViewModel,
    id: String
) {
    // The BlogState this block returns becomes the new screen state.
    reduce {
        reduceDeletePost(
            model = model,
            postId = id
        )
    }
}
