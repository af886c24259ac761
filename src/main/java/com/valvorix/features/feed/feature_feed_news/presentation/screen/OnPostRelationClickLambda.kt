/*
 * Sends a click on a best posts item's relation to navigation, chosen by relation type, with the
 * stored id as the target.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class OnPostRelationClickLambda(
    private val type: BestPostsItemUIRelationType,
    private val viewModel: NewsFeedViewModel,
    private val id: String,
) {
    /**
     * Runs inside an Orbit intent but neither reads nor reduces state; it only calls the view
     * model.
     */
    suspend operator fun Syntax<NewsScreenState, *>.invoke() {
        // A blog opens a blog and an author opens a profile; any other type does nothing.
        when (type) {
            BestPostsItemUIRelationType.BLOG -> viewModel.runOpenBlog(id)
            BestPostsItemUIRelationType.AUTHOR -> viewModel.runOpenProfileById(id)
            else -> Unit
        }
    }
}
