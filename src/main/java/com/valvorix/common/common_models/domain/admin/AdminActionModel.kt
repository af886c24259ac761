package com.valvorix.common.common_models.domain.admin

/** A moderator's action and the id it targets: the content for likes, the author for bans. */
data class AdminActionModel(
    val type: AdminActionType,
    val id: String? = null,
)
