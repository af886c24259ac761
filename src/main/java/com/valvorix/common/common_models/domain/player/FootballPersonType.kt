/*
 * Kinds of football person: player, coach, and an UNKNOWN value.
 */
package com.valvorix.common.common_models.domain.player

enum class FootballPersonType {
    PLAYER,
    COACH,
    UNKNOWN
}
