/*
 * Exposes every Language enum constant name, lowercased, as a set of strings.
 */
package com.valvorix.core.core_network.wrapper

import com.valvorix.core.core_network.type.Language

object Languages {

    fun getLanguages(): Set<String> = Language.entries
        .asSequence()
        .map { it.name }
        .map { it.lowercase() }
        .toSet()
}
