package com.valvorix.common.common_ui.presentation.mapper.tag

/**
 * Orders groups of players by size, largest first; groups of the same size by name.
 */
class PlayerGroupComparator : Comparator<Map.Entry<String, List<*>>> {
    override fun compare(first: Map.Entry<String, List<*>>, second: Map.Entry<String, List<*>>): Int =
        compareValuesBy(first, second, { -it.value.size }, { it.key })
}
