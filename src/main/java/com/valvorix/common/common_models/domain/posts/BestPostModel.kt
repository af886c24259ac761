/*
 * Summarises a post with its blog, authors, publication time in milliseconds, counts and optional
 * tags.
 */
package com.valvorix.common.common_models.domain.posts

data class BestPostModel(
    val id: String,
    val postTitle: String,
    val blogName: String,
    val blogId: String,
    val authors: List<PostAuthor>,
    val publicationTimeMs: Long,
    val commentsCount: Int,
    val likesCount: Int,
    val tags: BestPostTagsModel?,
)
