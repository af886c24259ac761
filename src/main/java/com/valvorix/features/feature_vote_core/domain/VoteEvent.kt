/*
 * Carries a finished vote's new rating to subscribers, tagged with its content item and the
 * sender's self filter.
 */
package com.valvorix.features.feature_vote_core.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

class VoteEvent(
    val contentId: String,
    val contentType: ContentType,
    val selfFilter: String,
    val voteRatingModel: VoteRatingModel,
)
