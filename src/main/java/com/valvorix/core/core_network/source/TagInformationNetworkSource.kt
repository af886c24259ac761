package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.tags.TagModel

/**
 * The main data of a tag (a team, a person, a tournament), looked up by its id or by its
 * human-readable url part.
 */
interface TagInformationNetworkSource {
    suspend fun getTagInformation(tagId: String, language: String): TagModel

    suspend fun loadTagByHru(id: String, locale: String): TagModel
}
