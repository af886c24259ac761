/*
 * Groups a blog's authors and details; each instance gets a fresh random UUID as its base id, and
 * hasMultipleAuthors is true only from two authors up.
 */
package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.BaseModel
import java.util.UUID

class BlogAuthorsModel(
    val authors: List<Any>,
    val blogId: String,
    val blogName: String,
    val followers: Long,
    val blogImage: String
) : BaseModel(id = UUID.randomUUID().toString()) {
    fun hasMultipleAuthors() = authors.size > 1
}
