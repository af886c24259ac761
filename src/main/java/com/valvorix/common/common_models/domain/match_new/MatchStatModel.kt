/*
 * A match stat as a type name and a value, both strings.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchStatModel(
    val type: String,
    val value: String,
)
