/*
 * A broadcast of a match: its name, link and logo.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchBroadcast(
    val name: String,
    val url: String,
    val logo: String,
)
