/*
 * The tabs of a match screen, from main and broadcast to chat.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchTab {
    MAIN,
    BROADCAST,
    SQUAD,
    STATISTICS,
    TABLE,
    CHAT
}
