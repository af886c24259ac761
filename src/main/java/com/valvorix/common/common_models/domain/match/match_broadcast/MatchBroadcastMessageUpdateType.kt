/*
 * How a broadcast message changed: added as new, updated, or deleted.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastMessageUpdateType {
    NEW,
    UPDATED,
    DELETED
}
