package com.valvorix.core.core_network.mapper

/**
 * Wraps MatchTabsMapper for the tab sections of a match page.
 */
class MatchTabsSectionMapper(
    private val matchTabsMapper: MatchTabsMapper,
)
