/*
 * A substituted person's id and name, and the minute, which may be null.
 */
package com.valvorix.common.common_models.domain.match_new

data class SubstitutionPersonData(
    val id: String,
    val name: String,
    val minute: Int?,
)
