/*
 * Season id and name; equal when both match, printed as name only.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonIdName(
    val id: String,
    val name: String
) {

    override fun toString(): String {
        return name
    }
}
