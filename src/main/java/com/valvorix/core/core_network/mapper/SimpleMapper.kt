package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment

/**
 * Tournaments as lists show them: the interface title when the tag has one, else its title.
 */
class SimpleMapper {

    fun mapTournament(tag: TagTournamentInfoFragment): CommonTournamentModel =
        CommonTournamentModel(
            id = tag.statObject?.onStatTournament?.id ?: tag.id,
            tagId = tag.id,
            name = tag.extra.onTagTournamentExtra?.interfaceTitle?.defaultValue ?: tag.title.defaultValue.orEmpty(),
            icon = tag.logo?.url.toStringOrEmpty(),
        )
}
