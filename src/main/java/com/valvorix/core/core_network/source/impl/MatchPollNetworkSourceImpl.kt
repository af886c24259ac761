/*
 * Reads and votes on a match's who-wins poll through Apollo GraphQL, and both calls return the
 * poll as MatchPollMapper maps it.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.core.core_network.GetMatchPollQuery
import com.valvorix.core.core_network.VoteMatchPollMutation
import com.valvorix.core.core_network.mapper.MatchPollMapper
import com.valvorix.core.core_network.source.MatchPollNetworkSource

internal class MatchPollNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val matchPollMapper: MatchPollMapper,
) : MatchPollNetworkSource {

    /**
     * The fragment goes to mapPoll even when null, so the exception fires only when mapPoll
     * returns null.
     */
    override suspend fun getMatchPoll(matchId: String): MatchPollModel =
        apolloClient.query(GetMatchPollQuery(matchId = matchId)).execute().data
            ?.stat?.football?.stat_match?.matchPoll?.matchPollFragment
            .let(matchPollMapper::mapPoll)
            ?: throw EmptyServerDataException("GetMatchPollQuery")

    /**
     * The chosen option is converted to the schema's value first; the poll state returned by the
     * vote mutation is mapped the same way as a read, with the same null rule.
     */
    override suspend fun voteMatchPoll(matchId: String, chosenOption: MatchPollOption): MatchPollModel =
        apolloClient.mutation(
            VoteMatchPollMutation(
                matchId = matchId,
                chosenOption = matchPollMapper.toNetworkPollOption(chosenOption),
            )
        ).execute().data
            ?.pollMutations?.voteWhoWins?.matchPollFragment
            .let(matchPollMapper::mapPoll)
            ?: throw EmptyServerDataException("VoteMatchPollMutation")
}
