/*
 * Flow decorator: each collect subscribes to the upstream best-posts flow through a new
 * BestPostsFilterCollector, so collectors receive lists without the currently open post.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.posts.BestPostModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BestPostsFlow(
    private val upstream: Flow<List<BestPostModel>>,
    private val viewModel: PostViewModel,
) : Flow<List<BestPostModel>> {
    override suspend fun collect(collector: FlowCollector<List<BestPostModel>>) {
        upstream.collect(BestPostsFilterCollector(collector, viewModel))
    }
}
