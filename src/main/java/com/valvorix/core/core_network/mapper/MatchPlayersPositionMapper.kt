package com.valvorix.core.core_network.mapper

/**
 * Handed to the player statistics source beside the person mapper; it maps nothing of its own yet.
 */
class MatchPlayersPositionMapper(
    private val matchHelperMapper: MatchHelperMapper,
)
