/*
 * Holds one subscription change: the content, its type, the filter value and the new state.
 */
package com.valvorix.core.core_content_subscriptions.domain.model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.content_subscriptions.ContentSubscriptionState

data class SubscriptionResult(
    val contentId: String,
    val contentType: ContentType,
    val selfFilter: String,
    val subscriptionDataModel: ContentSubscriptionState,
)
