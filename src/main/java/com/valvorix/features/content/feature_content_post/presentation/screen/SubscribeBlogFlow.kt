/*
 * Follows a blog by calling subscribeInteractor with the BLOG type and follow set to true, then
 * emits the interactor's result, of any type, into the given collector.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import kotlinx.coroutines.flow.FlowCollector

class SubscribeBlogFlow(
    private val model: PostViewModel,
    private val blogId: String,
) {
    suspend fun invoke(
        collector: FlowCollector<Any>,
    ) {
        collector.emit(
            model.subscribeInteractor.subscribe(
                contentId = blogId,
                type = ContentType.BLOG,
                follow = true,
            )
        )
    }
}
