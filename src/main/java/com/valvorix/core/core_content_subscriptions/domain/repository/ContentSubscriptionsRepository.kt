/*
 * Sends a follow or unfollow request for one piece of content and reports the server's result.
 */
package com.valvorix.core.core_content_subscriptions.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

interface ContentSubscriptionsRepository {
    /**
     * Returns the subscription state the server confirmed.
     */
    suspend fun changeSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        subscriptionEnabled: Boolean,
    ): OperationResult<Boolean>
}
