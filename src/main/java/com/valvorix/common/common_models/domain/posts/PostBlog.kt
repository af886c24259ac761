/*
 * The blog a post is in: id, name and picture link.
 */
package com.valvorix.common.common_models.domain.posts

data class PostBlog(
    val id: String,
    val name: String,
    val pictureLink: String,
)
