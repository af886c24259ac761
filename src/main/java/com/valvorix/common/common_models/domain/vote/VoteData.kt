package com.valvorix.common.common_models.domain.vote

/** A moderator's reaction on content [id]: the rating moves by [count] up or down. */
data class VoteData(
    val id: String,
    val result: VoteResult,
    val count: Int,
)
