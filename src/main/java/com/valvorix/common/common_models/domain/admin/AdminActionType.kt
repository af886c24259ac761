/*
 * Moderator actions: adding or subtracting likes, and temporary or permanent bans.
 */
package com.valvorix.common.common_models.domain.admin

enum class AdminActionType {
    ADD_LIKES,
    SUBTRACT_LIKES,
    TEMPORARY_BAN,
    PERMANENTLY_BAN
}
