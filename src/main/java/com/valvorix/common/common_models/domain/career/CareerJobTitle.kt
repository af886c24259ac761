/*
 * Career job titles: player, manager, and an UNKNOWN value.
 */
package com.valvorix.common.common_models.domain.career

enum class CareerJobTitle {
    PLAYER,
    MANAGER,
    UNKNOWN
}
