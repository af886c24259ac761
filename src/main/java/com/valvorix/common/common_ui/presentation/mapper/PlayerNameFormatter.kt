/*
 * Picks a person's display name, preferring split names from the stat model, then split names from
 * the tag model, then the stat full name.
 */
package com.valvorix.common.common_ui.presentation.mapper

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel

class PlayerNameFormatter {

    fun resolveName(
        nameFromStat: PersonNameDataModel,
        nameFromTag: PersonNameDataModel,
    ): String = when {
        nameFromStat.firstName.isNotEmpty() || nameFromStat.secondName.isNotEmpty() -> {
            "${nameFromStat.firstName} ${nameFromStat.secondName}"
        }

        nameFromTag.firstName.isNotEmpty() || nameFromTag.secondName.isNotEmpty() -> {
            "${nameFromTag.firstName} ${nameFromTag.secondName}"
        }

        // Reached only when all four split parts are empty; the tag full name is returned even if
        // it is empty too.
        nameFromStat.fullName.isNotEmpty() -> nameFromStat.fullName
        else -> nameFromTag.fullName
    }
}
