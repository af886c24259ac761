/*
 * Adapts PostViewModel into a two-argument callback that reports a click on a related post
 * together with its relation type.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType

/** A function reference for handling post relation click. */
@Suppress("FunctionName")
internal class OnPostRelationClickReference(private val viewModel: PostViewModel) : (String, BestPostsItemUIRelationType) -> Unit {
    /**
     * Forwards both arguments unchanged to onPostRelationClick.
     */
    override operator fun invoke(postId: String, bestPostsItemUIRelationType: BestPostsItemUIRelationType) =
        viewModel.onPostRelationClick(postId, bestPostsItemUIRelationType)
}
