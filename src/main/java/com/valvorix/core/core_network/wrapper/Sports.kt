/*
 * Provides a fixed default sport name and the lowercased names of every SportID constant.
 */
package com.valvorix.core.core_network.wrapper

import com.valvorix.core.core_network.type.SportID

object Sports {

    fun getDefaultSport(): String = "FOOTBALL"

    fun getSportIds(): Set<String> = SportID.values()
        .asSequence()
        .map { it.name }
        .map { it.lowercase() }
        .toSet()
}
