/*
 * Career roles: player, coach, assistant coach, staff, and an UNKNOWN value.
 */
package com.valvorix.common.common_models.domain.career

enum class CareerRoleTitle {
    PLAYER,
    COACH,
    ASSISTANT_COACH,
    STAFF,
    UNKNOWN
}
