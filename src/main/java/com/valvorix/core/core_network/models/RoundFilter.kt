package com.valvorix.core.core_network.models

/**
 * The round of a tournament season to show matches of, and within it the tour number; both may be
 * absent.
 */
data class RoundFilter(
    val roundId: String? = null,
    val number: String? = null,
)
