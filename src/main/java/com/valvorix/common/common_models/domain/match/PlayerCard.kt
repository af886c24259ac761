/*
 * Cards a player can get: yellow, red, or red after a yellow.
 */
package com.valvorix.common.common_models.domain.match

enum class PlayerCard {
    YELLOW,
    RED,
    RED_AFTER_YELLOW
}
