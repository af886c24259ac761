package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.type.ReactionTypeInput

/**
 * Reactions an admin adds to content in bulk: a down vote adds dislikes, anything else likes.
 */
class ContentReactionsMapper {

    fun mapReactionType(result: VoteResult): ReactionTypeInput =
        if (result == VoteResult.VOTE_DOWN) ReactionTypeInput.DISLIKE else ReactionTypeInput.LIKE
}
