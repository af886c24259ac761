/*
 * Converts between the domain SportModel and the stored Settings.SelectedSport, tagging each
 * stored entry with a locale code. toSelectedSport records the locale given at save time, and
 * toSportModel compares it on read, returning null for a missing entry or a different locale.
 */
package com.valvorix.core.core_settings.data.mapper

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.core.core_settings.Settings

class SelectedSportMapper {

    // A saved sport only applies when it was stored for the same locale.
    fun toSportModel(
        sport: Settings.SelectedSport?,
        localeCode: String,
    ): SportModel? {
        return if ((sport != null) && (localeCode == sport.locale))
            SportModel(
                id = sport.id,
                name = sport.name,
                withTeaser = sport.withTeaser,
            )
        else
            null
    }

    fun toSelectedSport(
        sportModel: SportModel,
        localeCode: String,
    ): Settings.SelectedSport {
        // Id, name and teaser flag are copied unchanged; only the locale comes from the caller.
        return Settings.SelectedSport.newBuilder()
            .setWithTeaser(
                sportModel.withTeaser,
            )
            .setLocale(
                localeCode,
            )
            .setId(
                sportModel.id,
            )
            .setName(
                sportModel.name,
            )
            .build()
    }
}
