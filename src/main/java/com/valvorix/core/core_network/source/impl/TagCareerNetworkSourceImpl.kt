/*
 * Fetches a player's career, positions together with person type, and injuries through Apollo.
 * Each method sends one query, walks the nullable path to the node it needs and passes that node
 * to its mapper. When the node, or the mapper's result, is null, it throws
 * EmptyServerDataException named after the query. Only the career query carries a language, which
 * LocaleMapper converts first.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.career.CareerDataModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.player.PlayerPositionsData
import com.valvorix.core.core_network.GetPlayerInjuriesQuery
import com.valvorix.core.core_network.GetPlayerPositionsQuery
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.mapper.CoreMappers
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.PlayerInjuriesMapper
import com.valvorix.core.core_network.mapper.PlayerPositionsMapper
import com.valvorix.core.core_network.mapper.TagCareerMapper
import com.valvorix.core.core_network.models.PlayerInjuryModel
import com.valvorix.core.core_network.source.TagCareerNetworkSource

class TagCareerNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagCareerMapper: TagCareerMapper,
    private val playerPositionsMapper: PlayerPositionsMapper,
    private val playerInjuriesMapper: PlayerInjuriesMapper,
    private val localeMapper: LocaleMapper,
    private val commonMapper: CoreMappers,
) : TagCareerNetworkSource {

    /**
     * If the career node is missing, mapCareer is skipped and the method throws. Otherwise the
     * mapper's output is returned unchanged.
     */
    override suspend fun loadPlayersCareer(playerId: String, language: String): CareerDataModel {
        return apolloClient.query(
            GetPlayersCareerQuery(playerId, localeMapper.mapLanguage(language))
        ).execute().data?.stat?.football?.career?.let {
            tagCareerMapper.mapCareer(it)
        } ?: throw EmptyServerDataException("GetPlayersCareerQuery")
    }

    override suspend fun loadPlayerPositions(playerId: String): PlayerPositionsData {
        return apolloClient.query(
            GetPlayerPositionsQuery(id = playerId)
        ).execute().data?.stat?.football?.stat_player?.let {
            // The raw type and the position fragment both come from the same stat_player node.
            // CoreMappers and PlayerPositionsMapper map them separately.
            PlayerPositionsData(
                personType = commonMapper.mapFootballPersonType(it.type),
                positions = playerPositionsMapper.mapPositions(it.playerPositionFragment),
            )
        } ?: throw EmptyServerDataException("GetPlayerPositionsQuery")
    }

    override suspend fun loadPlayerInjuries(playerId: String): List<PlayerInjuryModel> {
        // Here the injuries node goes to mapInjuries even when it is null. The exception is thrown
        // only if the mapper itself returns null.
        return playerInjuriesMapper.mapInjuries(
            apolloClient.query(
                GetPlayerInjuriesQuery(id = playerId)
            ).execute().data?.stat?.football?.statPlayer?.injuries
        ) ?: throw EmptyServerDataException("GetPlayerInjuriesQuery")
    }
}
