/*
 * Loads paywall data for one product. It reads the locale code from the main settings, then passes
 * that code and the product id to the subscriptions interactor's fetchPaywall, whose result is
 * returned without change.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallData
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

internal class GetSubscriptionPaywallInteractorImpl(
    private val premiumSubscriptionsManager: SubscriptionsInteractor,
    private val settingsLocalSource: MainSettingsDataSource
) : GetSubscriptionPaywallInteractor {

    override suspend fun execute(productId: String): OperationResult<SubscriptionPaywallData> {
        // Despite its name, themeMode holds the locale code from settings. It is read again on
        // every call, before the fetch.
        val themeMode = settingsLocalSource.getLocaleCode()

        return premiumSubscriptionsManager.fetchPaywall(productId, themeMode)
    }
}
