/*
 * Sends a tapped post to a navigator destination picked by its status.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.posts.PostStatus

internal fun ProfilePostsViewModel.openPostIntent(post: PostFeedModel) {
    // Published posts open details and unpublished posts open a preview. Any other status falls to
    // else and the tap does nothing.
    when (post.postStatus) {
        PostStatus.PUBLISHED -> navigator.openPostDetails(post.id)
        PostStatus.UNPUBLISHED -> navigator.openPostPreview(post.id)
        else -> Unit
    }
}
