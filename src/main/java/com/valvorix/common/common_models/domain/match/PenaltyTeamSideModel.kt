/*
 * Holds one penalty entry in six private fields. Only the goal flag can be read from outside,
 * through isGoal. All six fields still take part in value equality, hashing and the string form.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel

class PenaltyTeamSideModel(
    private val id: String,
    private val tagId: String,
    private val goal: Boolean,
    private val image: String,
    private val nameFromTag: PersonNameDataModel,
    private val nameFromStat: PersonNameDataModel
) {
    fun isGoal(): Boolean = goal

    /**
     * Two entries are equal only when all six fields match. The two name fields are compared with
     * PersonNameDataModel's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PenaltyTeamSideModel) return false

        if (id != other.id) return false
        if (tagId != other.tagId) return false
        if (goal != other.goal) return false
        if (image != other.image) return false
        if (nameFromTag != other.nameFromTag) return false
        if (nameFromStat != other.nameFromStat) return false

        return true
    }

    /**
     * Combines the same six fields in the same order as equals, so equal entries always hash
     * alike. Int overflow during the multiplication simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + goal.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + nameFromTag.hashCode()
        result = 31 * result + nameFromStat.hashCode()
        return result
    }

    override fun toString(): String {
        return "PenaltyTeamSideModel(id=$id, tagId=$tagId, goal=$goal, image=$image, nameFromTag=$nameFromTag, nameFromStat=$nameFromStat)"
    }
}
