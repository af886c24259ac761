package com.valvorix.common.common_models.domain.subscriptions

/**
 * An active access level; id is its vendor product id.
 */
data class SubscriptionAccessLevel(val id: String)
