/*
 * Holds the loaded sports, the selected one (null when unmatched) and a loading flag.
 */
package com.valvorix.features.feed.feature_feed_post.domain.model

import com.valvorix.common.common_models.domain.SportModel

class SportsState(
    val sports: List<SportModel> = emptyList(),
    val selectedSport: SportModel? = null,
    val isLoading: Boolean = false,
)
