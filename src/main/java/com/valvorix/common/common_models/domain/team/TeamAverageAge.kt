/*
 * Holds a team's average age as a count of years and a count of months.
 */
package com.valvorix.common.common_models.domain.team

data class TeamAverageAge(
    val years: Int,
    val months: Int,
)
