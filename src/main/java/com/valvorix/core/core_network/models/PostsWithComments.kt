/*
 * Bundles a post detail, its comments page and related matches; post and comments may be null.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.posts.PostDetailModel

class PostsWithComments(
    val posts: PostDetailModel?,
    val comments: CommentsPage?,
    val matches: List<Any>
)
