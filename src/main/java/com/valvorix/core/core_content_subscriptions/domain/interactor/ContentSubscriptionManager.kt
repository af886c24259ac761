/*
 * Declares how content subscriptions change. One suspend call asks for a new subscription state
 * and returns the outcome; the other reports a changed state together with its filter value.
 */
package com.valvorix.core.core_content_subscriptions.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.ContentSubscriptionState

/**
 * Follows and unfollows content (matches) and tells listeners about the new state.
 */
interface ContentSubscriptionManager {
    suspend fun changeSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        subscriptionStatus: Boolean,
        selfNotificationsFilter: String,
    ): OperationResult<Boolean>

    /**
     * Takes the same four values that a SubscriptionResult holds.
     */
    fun publishSubscriptionResult(
        contentId: String,
        contentType: ContentType,
        selfFilter: String,
        subscriptionDataModel: ContentSubscriptionState,
    )
}
