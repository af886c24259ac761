/*
 * A best player of a match: id, name and image link.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchBestPlayer(
    val id: String,
    val name: String,
    val imageUrl: String,
)
