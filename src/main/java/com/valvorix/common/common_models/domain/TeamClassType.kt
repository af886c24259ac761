/*
 * Team classes: default or youth, with UNKNOWN as a further value.
 */
package com.valvorix.common.common_models.domain

enum class TeamClassType {
    DEFAULT,
    YOUTH,
    UNKNOWN
}
