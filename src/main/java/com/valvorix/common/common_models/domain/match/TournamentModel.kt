/*
 * Identifies a tournament by id, tag, country icon, name and logo. Two tournaments are equal only
 * when all five match.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.BaseModel

class TournamentModel(
    val id: String,
    val tagId: String,
    val countryIcon: String,
    val tournamentName: String,
    val tournamentLogo: String
) : BaseModel(id) {

    /**
     * Returns only the name, so two unequal tournaments with the same name print identically. Any
     * code that shows the model through toString gets just this text.
     */
    override fun toString(): String = tournamentName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentModel) return false

        if (id != other.id) return false
        if (tagId != other.tagId) return false
        if (countryIcon != other.countryIcon) return false
        if (tournamentName != other.tournamentName) return false
        if (tournamentLogo != other.tournamentLogo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + countryIcon.hashCode()
        result = 31 * result + tournamentName.hashCode()
        result = 31 * result + tournamentLogo.hashCode()
        return result
    }
}
