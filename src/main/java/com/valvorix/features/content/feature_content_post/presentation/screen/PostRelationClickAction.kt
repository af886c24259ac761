/*
 * Dispatches a click on a best-posts relation by its type: BLOG tracks the click and opens the
 * blog with id, AUTHOR opens that profile through the view model, and other types do nothing.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class PostRelationClickAction(
    private val type: BestPostsItemUIRelationType,
    private val viewModel: PostViewModel,
    private val id: String
) {
    operator fun Syntax<ContentScreenState, PostEffect>.invoke() {
        when (type) {
            BestPostsItemUIRelationType.BLOG -> {
                viewModel.postAnalytics.trackBlogClick(id)
                // The sport comes from the current screen state, not from the clicked item.
                viewModel.navigator.openBlog(
                    id,
                    state.sportId
                )
            }

            BestPostsItemUIRelationType.AUTHOR -> {
                viewModel.openProfile(id)
            }

            else -> Unit
        }
    }
}
