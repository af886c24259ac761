/*
 * Boolean state flags for one team, keyed by its id; plain class without value equality.
 */
package com.valvorix.core.core_network.models

class TeamFlags(
    val teamId: String,
    val isFirst: Boolean,
    val isFinished: Boolean,
    val isLive: Boolean,
    val isFavorite: Boolean,
    val isVisible: Boolean
)
