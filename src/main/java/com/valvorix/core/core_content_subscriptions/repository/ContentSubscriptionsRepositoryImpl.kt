/*
 * Routes subscription changes by content type. Match requests go to the network source with the
 * current locale code; every other type returns a Failure without any network call.
 */
package com.valvorix.core.core_content_subscriptions.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Matches are the only content the server lets a user follow; any other type fails.
 */
class ContentSubscriptionsRepositoryImpl(
    private val subscriptionsNetworkSource: SubscriptionsNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : ContentSubscriptionsRepository {

    /**
     * Does not throw for unsupported types; the caller gets a Failure holding an
     * UnsupportedOperationException that names the type.
     */
    override suspend fun changeSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        subscriptionEnabled: Boolean,
    ): OperationResult<Boolean> = when (contentType) {
        // The locale is read on each call, so a language change applies from the next request.
        ContentType.MATCH -> subscriptionsNetworkSource.changeMatchSubscriptionStatus(
            id = contentId,
            isSubscribe = subscriptionEnabled,
            language = settingsLocalSource.getLocaleCode(),
        )

        else -> OperationResult.Failure(
            UnsupportedOperationException("No subscription for content type $contentType")
        )
    }
}
