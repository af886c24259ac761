/*
 * Holds a required main tag and an optional related one.
 */
package com.valvorix.common.common_models.domain.posts

data class BestPostTagsModel(
    val mainTag: PostBlog,
    val relatedTag: PostBlog?,
)
