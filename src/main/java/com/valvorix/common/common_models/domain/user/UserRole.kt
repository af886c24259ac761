/*
 * Lists a user's roles: a plain user, or a blog, chat or comment moderator.
 */
package com.valvorix.common.common_models.domain.user

enum class UserRole {
    USER,
    MODERATOR_BLOG,
    MODERATOR_CHAT,
    MODERATOR_COMMENT
}
