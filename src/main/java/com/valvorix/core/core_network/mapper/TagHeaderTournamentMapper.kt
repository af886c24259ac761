/*
 * Builds a tournament's tag header from the header query with a single stateless call, shaped like
 * the team header.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

/**
 * The header of a tournament's tag page: its title and logo.
 */
class TagHeaderTournamentMapper(private val commonMapper: CoreMappers) {

    /**
     * The title goes first and the subtitle second to pickNonEmptyText. The header id is used for
     * id, hru and tagObjectId, and both tab lists start empty.
     */
    fun mapTournamentHeader(header: GetTagTournamentHeaderDataByIdQuery.Header): TagModel =
        TagModel(
            id = header.id,
            hru = header.id,
            logo = header.logo?.url.toStringOrEmpty(),
            name = commonMapper.pickNonEmptyText(header.title.defaultValue, header.subtitle?.defaultValue),
            tagCategory = TagCategory.FOOTBALL_TOURNAMENT,
            tagObjectId = header.id,
            tabs = emptyList(),
            customTabs = emptyList(),
        )
}
