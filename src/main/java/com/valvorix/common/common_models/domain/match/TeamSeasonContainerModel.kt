/*
 * Groups a named list of MatchItem seasons with a default flag, and compares instances by value
 * rather than by identity.
 */
package com.valvorix.common.common_models.domain.match

class TeamSeasonContainerModel(
    val name: String,
    val isDefault: Boolean,
    val seasons: List<MatchItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamSeasonContainerModel) return false

        if (name != other.name) return false
        if (isDefault != other.isDefault) return false
        // List equality goes element by element and depends on order, and it relies on MatchItem's
        // equals. Two empty lists compare equal.
        if (seasons != other.seasons) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + seasons.hashCode()
        return result
    }

    override fun toString(): String {
        return "TeamSeasonContainerModel(name=$name, isDefault=$isDefault, seasons=$seasons)"
    }


}
