/*
 * A divider list item whose equality and hash code rest only on its id, so two dividers with the
 * same id count as the same item.
 */
package com.valvorix.features.clubs.club_matches.presentation.models

import com.valvorix.common.common_models.domain.BaseModel

class ClubMatchesHorizontalDividerUIModel(
    private val id: String,
) : BaseModel(id = id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClubMatchesHorizontalDividerUIModel) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return "ClubMatchesHorizontalDividerUIModel(id=$id)"
    }
}
