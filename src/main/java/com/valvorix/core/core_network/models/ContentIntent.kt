/*
 * Describes requested content as either a tag with an optional tab or a match by id. The toString
 * overrides print shortened labels, Tag and Match.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.tags.TagTabType

sealed interface ContentIntent {
    data class TagIntent(
        val tagId: String,
        val tabType: TagTabType?,
    ) : ContentIntent {
        override fun toString(): String = "Tag(tagId=$tagId, tabType=$tabType)"
    }

    data class MatchIntent(
        val matchId: String,
    ) : ContentIntent {
        override fun toString(): String = "Match(matchId=$matchId)"
    }
}
