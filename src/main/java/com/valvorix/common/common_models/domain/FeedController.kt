package com.valvorix.common.common_models.domain

/** A feed screen that reloads for the sport picked above it. */
interface FeedController {
    fun sportSelected(sportModel: SportModel)
}
