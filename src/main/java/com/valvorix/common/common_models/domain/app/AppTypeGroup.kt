/*
 * Three group values, CLUB, FOOTBALL and FLAGMAN, for grouping app types.
 */
package com.valvorix.common.common_models.domain.app

enum class AppTypeGroup {
    CLUB,
    FOOTBALL,
    FLAGMAN
}
