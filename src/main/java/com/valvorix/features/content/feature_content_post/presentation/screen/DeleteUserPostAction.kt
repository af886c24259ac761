/*
 * Emits a delete_post named event carrying the post id through the view model's event mediator,
 * then navigates back from the screen.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.event.NamedEvent

internal class DeleteUserPostAction(
    private val viewModel: PostViewModel
) {
    suspend operator fun invoke(result: String) {
        viewModel.eventMediator.emit(NamedEvent("delete_post", viewModel.postId))
        viewModel.navigator.back()
    }
}
