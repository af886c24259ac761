package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.core.core_network.fragment.SportsFragment
import com.valvorix.core.core_network.type.SportID

/**
 * Converts between the app's sport ids ("football") and the server's SportID, and maps the sport
 * list.
 */
class SportsMapper {

    fun mapSportId(sportId: String): SportID = SportID.safeValueOf(sportId.uppercase())

    /**
     * Entries the server sends as null are dropped; football is the one marked selected.
     */
    fun mapSports(sportsFragment: SportsFragment?): List<SportModel>? =
        sportsFragment?.sportList?.filterNotNull()?.map { sport ->
            SportModel(
                id = sport.id.getRawValue(),
                name = sport.name.defaultValue.orEmpty(),
                isSelected = sport.id == SportID.FOOTBALL,
            )
        }
}
