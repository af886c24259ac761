/*
 * Pairs an identifier string with a Type: ID, HRU or UNKNOWN.
 */
package com.valvorix.common.common_models.domain.tags

data class TagIdModel(val value: String, val type: Type) {
    enum class Type {
        ID, HRU, UNKNOWN
    }
}
