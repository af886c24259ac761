/*
 * Loads one blog's info by id through a suspend call returning an OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel

interface BlogsNetworkSource {
    suspend fun getBlogInfo(blogId: String): OperationResult<BlogInfoModel>
}
