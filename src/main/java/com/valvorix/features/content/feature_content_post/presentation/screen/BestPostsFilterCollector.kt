/*
 * Sits between an upstream list flow and a downstream collector, and removes from each emitted
 * list of best posts any entry whose id equals the view model's post id.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.posts.BestPostModel

class BestPostsFilterCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<List<BestPostModel>>,
    private val viewModel: PostViewModel,
) : kotlinx.coroutines.flow.FlowCollector<List<BestPostModel>> {
    /**
     * The post id is looked up for each element at emit time, and an empty or fully filtered list
     * is still forwarded as an empty list.
     */
    override suspend fun emit(value: List<BestPostModel>) {
        // Leaves out the post that is currently open.
        val filtered = value.filter { it.id != viewModel.getPostId() }
        downstream.emit(filtered)
    }
}
