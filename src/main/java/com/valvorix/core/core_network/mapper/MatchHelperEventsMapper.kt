package com.valvorix.core.core_network.mapper

/**
 * Pairs the match helper with the events mapper for the match widgets; it maps nothing of its own
 * yet.
 */
class MatchHelperEventsMapper(
    private val matchHelperMapper: MatchHelperMapper,
    private val matchEventsMapper: MatchEventsMapper,
)
