/*
 * Two post states: published or unpublished.
 */
package com.valvorix.common.common_models.domain.posts

enum class PostStatus {
    PUBLISHED,
    UNPUBLISHED
}
