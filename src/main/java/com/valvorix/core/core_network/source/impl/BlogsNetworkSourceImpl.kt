/*
 * Loads a blog owner's short info with one GraphQL query and wraps the mapped model in an
 * OperationResult. Every outcome, including thrown exceptions, comes back as a value rather than
 * an exception.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetBlogInfoQuery
import com.valvorix.core.core_network.mapper.BlogsMapper
import com.valvorix.core.core_network.source.BlogsNetworkSource

internal class BlogsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val blogsMapper: BlogsMapper,
) : BlogsNetworkSource {

    override suspend fun getBlogInfo(blogOwnerId: String): OperationResult<BlogInfoModel> =
        try {
            val response = apolloClient.query(GetBlogInfoQuery(id = blogOwnerId)).execute()
            // A null anywhere in this chain still reaches the mapper. A null mapped result becomes
            // a Failure with EmptyServerDataException labelled with the query name.
            response.data
                ?.blogsQueries
                ?.get
                ?.blogShortInfoFragment
                .let { blogsMapper.map(input = it) }
                .let { blogInfo ->
                    blogInfo?.let {
                        OperationResult.Success(it)
                    } ?: OperationResult.Failure(
                        EmptyServerDataException("GetBlogInfoQuery"),
                    )
                }
        } catch (e: Exception) {
            // Network and mapping exceptions, and coroutine cancellation, are returned as a
            // Failure here.
            OperationResult.Failure(e)
        }
}
