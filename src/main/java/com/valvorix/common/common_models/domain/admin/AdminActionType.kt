package com.valvorix.common.common_models.domain.admin

/** What a moderator does to a comment or post, or to its author. */
enum class AdminActionType {
    ADD_LIKES, SUBTRACT_LIKES, TEMPORARY_BAN, PERMANENTLY_BAN,
}
