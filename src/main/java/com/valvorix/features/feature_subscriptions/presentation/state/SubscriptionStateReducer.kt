/*
 * Turns screen events into new SubscriptionScreenState values. Each function takes the current
 * state and returns a copy with only the affected fields changed, so callers must keep and pass in
 * the latest state. Loading is switched on by reduceLoading and switched off by the
 * default-configuration, configuration, year-offer and error reductions.
 */
package com.valvorix.features.feature_subscriptions.presentation.state

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionViewConfigModel
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper
import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyPaywallViewConfiguration

internal class SubscriptionStateReducer(
    private val premiumSubscriptionSettingsUIMapper: SubscriptionTextMapper
) {

    /**
     * Called without an id, this resets the placement id to an empty string.
     */
    fun reducePlacementId(state: SubscriptionScreenState, placementId: String = ""): SubscriptionScreenState =
        state.copy(placementId = placementId)

    /**
     * Starting a load also drops any earlier error.
     */
    fun reduceLoading(state: SubscriptionScreenState): SubscriptionScreenState =
        state.copy(loading = true, error = null)

    /**
     * Used when no paywall configuration is applied: the title comes from the mapper's short app
     * title, and any existing viewConfiguration is left unchanged.
     */
    fun reduceDefaultViewConfiguration(state: SubscriptionScreenState): SubscriptionScreenState =
        state.copy(
            loading = false,
            error = null,
            premiumTitle = premiumSubscriptionSettingsUIMapper.appShortTitle
        )

    /**
     * Unlike the default path, this keeps any existing error and leaves premiumTitle unchanged.
     */
    fun reduceViewConfiguration(state: SubscriptionScreenState, viewConfigModel: SubscriptionViewConfigModel): SubscriptionScreenState {
        return state.copy(
            loading = false,
            viewConfiguration = AdaptyPaywallViewConfiguration(
                viewConfigModel.paywallViewConfiguration,
                viewConfigModel.activeUserProducts
            )
        )
    }

    fun reduceActiveSubscriptionPeriods(
        state: SubscriptionScreenState,
        activeSubscriptionPeriods: List<SubscriptionPeriodType>
    ): SubscriptionScreenState = state.copy(activeSubscriptionPeriods = activeSubscriptionPeriods)

    /**
     * The user already has the year subscription: nothing is left to load.
     */
    fun reduceYearOffer(state: SubscriptionScreenState): SubscriptionScreenState = state.copy(loading = false, error = null)

    /**
     * Every other field is kept, so data loaded earlier stays in the state alongside the error.
     */
    fun reduceError(state: SubscriptionScreenState, error: Throwable): SubscriptionScreenState = state.copy(loading = false, error = error)
}
