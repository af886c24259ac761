/*
 * Fetches a page's share URL by turning a content intent and locale into an Apollo query, running
 * it, and reading the link from the response.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.mapper.PageIntentMapper
import com.valvorix.core.core_network.models.ContentIntent
import com.valvorix.core.core_network.source.PageNetworkSource

internal class PageNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val pageMapper: PageIntentMapper,
) : PageNetworkSource {

    override suspend fun getPageShareLink(
        contentIntent: ContentIntent,
        language: String,
    ): String {
        val response = apolloClient.query(
            pageMapper.mapPage(
                intent = contentIntent,
                localeCode = language,
            )
        ).execute()
        // If the response data, its pageQueries or its shareUrl is null, this throws instead of
        // returning, so callers get either a non-null link or an exception.
        return response.data?.pageQueries?.shareUrl ?: throw EmptyServerDataException(
            "GetPageShareUrlQuery"
        )
    }
}
