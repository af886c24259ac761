/*
 * The author of a post, given by id and name.
 */
package com.valvorix.common.common_models.domain.posts

data class PostAuthor(
    val id: String,
    val name: String,
)
