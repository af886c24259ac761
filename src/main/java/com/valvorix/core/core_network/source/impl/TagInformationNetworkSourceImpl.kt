/*
 * Loads a tag's main data either by tag id or by hru through one private query method. The two
 * public methods differ only in the id-type flag they pass. The result is mapped from the short
 * tag fragment into a TagModel.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.core.core_network.LoadTagMainDataQuery
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_network.type.TagIdType

internal class TagInformationNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagsMapper: TagMapper,
    private val localeMapper: LocaleMapper
) : TagInformationNetworkSource {
    /**
     * The hru flag picks the id type: true sends TagIdType.HRU and false sends TagIdType.TAG, so
     * the server reads the same id string in two ways.
     */
    private suspend fun reloadTagData(id: String, locale: String, hru: Boolean): TagModel {
        return apolloClient.query(
            LoadTagMainDataQuery(
                id = id,
                idType = if (hru) TagIdType.HRU else TagIdType.TAG,
                language = localeMapper.mapLocale(locale)
            )
        ).execute().data?.tagQueries?.get?.tagShortFragment?.let {
            // Reached only when the whole path down to tagShortFragment is non-null; any null link
            // throws EmptyServerDataException instead.
            tagsMapper.mapTagShort(
                it
            )
        }
            ?: throw EmptyServerDataException("LoadTagMainData by hru:$hru, by id:$hru")

    }

    override suspend fun getTagInformation(tagId: String, language: String): TagModel {
        // Passes hru = false, so tagId is looked up as a plain tag id.
        return reloadTagData(id = tagId, locale = language, hru = false)
    }

    override suspend fun loadTagByHru(id: String, locale: String): TagModel {
        // Passes hru = true, so id is looked up as an hru value.
        return reloadTagData(id = id, locale = locale, hru = true)
    }

}
