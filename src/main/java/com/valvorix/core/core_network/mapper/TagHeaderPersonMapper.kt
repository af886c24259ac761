/*
 * Builds a person's tag header from the header query: mapPersonHeader joins the names from the
 * person extra and hands the title and the joined name to pickNonEmptyText.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

/**
 * The header of a person's tag page: the title, or else the first and last name, and the photo.
 */
class TagHeaderPersonMapper(private val commonMapper: CoreMappers) {

    fun mapPersonHeader(person: GetTagPersonHeaderDataByIdQuery.PersonData): TagModel {
        val extra = person.extra.onTagPersonExtra
        // Only the names present are joined with a space, so a lone first name gives "Anna" with
        // no trailing space.
        val fullName = listOfNotNull(extra?.firstName?.defaultValue, extra?.lastName?.defaultValue).joinToString(" ")
        // The person id serves as id, hru and tagObjectId alike.
        return TagModel(
            id = person.id,
            hru = person.id,
            logo = person.logo?.url.toStringOrEmpty(),
            name = commonMapper.pickNonEmptyText(person.title.defaultValue, fullName),
            tagCategory = TagCategory.FOOTBALL_PERSON,
            tagObjectId = person.id,
            tabs = emptyList(),
            customTabs = emptyList(),
        )
    }
}
