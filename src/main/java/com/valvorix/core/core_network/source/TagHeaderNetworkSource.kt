package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.tags.TagModel

/**
 * The header of a tag page: a person, a team or a tournament.
 */
interface TagHeaderNetworkSource {
    suspend fun loadPersonHeader(id: String, locale: String): TagModel

    suspend fun loadTeamHeader(id: String, locale: String): TagModel

    suspend fun loadTournamentHeader(id: String, locale: String): TagModel
}
