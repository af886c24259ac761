package com.valvorix.common.common_models.domain.content_subscriptions

/**
 * Whether the user follows a piece of content.
 */
data class ContentSubscriptionState(val isSubscribed: Boolean)
