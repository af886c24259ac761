/*
 * Season id and name with an optional flag; as a plain class, equality is by identity and it
 * prints as its name.
 */
package com.valvorix.common.common_models.domain.season

class SeasonBrief(
    val id: String,
    val name: String,
    val flag: Boolean? = null
) {
    companion object {}

    override fun toString(): String {
        return name
    }
}
