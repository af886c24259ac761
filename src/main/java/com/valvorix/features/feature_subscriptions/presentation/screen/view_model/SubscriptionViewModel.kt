/*
 * Drives a subscription paywall screen with an Orbit container whose state is changed only through
 * the reducer. On creation it syncs the user's active subscription periods, then picks a placement
 * and loads the matching paywall and view configuration into state. The placement chosen there is
 * stored in state and tags every later analytics call. Other methods report user actions to the
 * tracker, publish an ads-visibility flag on lifecycle events, or navigate.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_subscriptions.domain.PaymentSubscriptionAnalyticsTracker
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class SubscriptionViewModel(
    private val placementId: String,
    private val subscriptionPurchasedInteractor: SubscriptionPurchasedInteractor,
    private val stateReducer: SubscriptionStateReducer,
    private val navigator: AppNavigator,
    private val getSubscriptionPaywallInteractor: GetSubscriptionPaywallInteractor,
    private val getSubscriptionViewConfigurationInteractor: GetSubscriptionViewConfigurationInteractor,
    private val getUserActiveSubscriptionPeriodsInteractor: GetUserActiveSubscriptionPeriodsInteractor,
    private val paymentSubscriptionAnalyticsTracker: PaymentSubscriptionAnalyticsTracker,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<SubscriptionScreenState, Nothing> {
    /**
     * The container starts from a default state, and its creation block loads the products once;
     * later reloads go through loadSubscriptionProducts.
     */
    override val container =
        container<SubscriptionScreenState, Nothing>(SubscriptionScreenState()) {
            loadSubscriptionProducts()
        }

    private fun loadSubscriptionPaywall(paywallScreen: String) {
        // Starts its own intent, so the caller's intent goes on without waiting for the paywall to
        // arrive.
        intent {
            // A failure in either the paywall fetch or the configuration fetch skips the later
            // steps and ends in the error state.
            getSubscriptionPaywallInteractor.execute(paywallScreen)
                .flatMapSuspend { paywall ->
                    getSubscriptionViewConfigurationInteractor.execute(paywall)
                }.onSuccessSuspend { viewConfiguration ->
                    reduce { stateReducer.reduceViewConfiguration(state, viewConfiguration) }
                }.onErrorSuspend {
                    reduce { stateReducer.reduceError(state, it) }
                }
        }
    }

    fun onResume() =
        intent {
            // Resume publishes true and onDestroyView publishes false, so subscribers see the
            // screen's visibility as a flag under this event name.
            eventMediator.publish(NamedEvent("hide_ads_from_fragment", true))
        }

    fun onDestroyView() =
        intent {
            eventMediator.publish(NamedEvent("hide_ads_from_fragment", false))
        }

    fun loadSubscriptionProducts() =
        intent {
            // Loading is set before the sync, so the screen shows progress until a success or
            // error reduce replaces it.
            reduce { stateReducer.reduceLoading(state) }
            getUserActiveSubscriptionPeriodsInteractor.syncSubscriptions()
                .onSuccessSuspend { activePeriods: List<SubscriptionPeriodType> ->
                    reduce { stateReducer.reduceActiveSubscriptionPeriods(state, activePeriods) }
                    // An active YEAR period skips the paywall fetch. For example, [MONTH] loads
                    // "upgrade_screen", [] uses the constructor placement, and [MONTH, YEAR] shows
                    // the year offer.
                    if (!activePeriods.contains(SubscriptionPeriodType.YEAR)) {
                        if (activePeriods.contains(SubscriptionPeriodType.MONTH)) {
                            // The placement is stored before the paywall load, so analytics read
                            // the same id that the paywall was fetched with.
                            reduce { stateReducer.reducePlacementId(state, "upgrade_screen") }
                            loadSubscriptionPaywall("upgrade_screen")
                        } else {
                            reduce { stateReducer.reducePlacementId(state, placementId) }
                            loadSubscriptionPaywall(placementId)
                        }
                    } else {
                        reduce { stateReducer.reduceYearOffer(state) }
                        // Applies the default view configuration without a network fetch, and the
                        // placement stays the one already in state.
                        reduce { stateReducer.reduceDefaultViewConfiguration(state) }
                    }
                }
                .onSuccess {
                    // Runs after the branch above, so the chosen placement is already in state,
                    // but the paywall load may still be pending or may fail later.
                    paymentSubscriptionAnalyticsTracker.onPaywallShown(state.placementId)
                }
                .onErrorSuspend {
                    // Reached only when the sync itself fails; paywall errors are handled inside
                    // loadSubscriptionPaywall.
                    reduce { stateReducer.reduceError(state, it) }
                }
        }

    fun onProductSelected(product: SubscriptionProduct) =
        intent {
            // Each tracking call reads the placement from current state, so events before a
            // successful sync carry the default state's value.
            paymentSubscriptionAnalyticsTracker.onChooseClicked(product, state.placementId)
        }

    fun onPurchaseFailed(product: SubscriptionProduct) =
        intent {
            paymentSubscriptionAnalyticsTracker.onPurchaseFailed(product, state.placementId)
        }

    fun onSubscriptionPurchaseSuccess(profileId: String, product: SubscriptionProduct) =
        intent {
            paymentSubscriptionAnalyticsTracker.onPurchaseSuccess(product, state.placementId)
            // The purchase is tracked first, then the interactor is called with the given profile
            // id.
            subscriptionPurchasedInteractor.removeSubscription(profileId)
        }

    fun onErrorRendering() =
        intent {
            paymentSubscriptionAnalyticsTracker.onRenderingError(state.placementId)
        }

    fun onBackClick() =
        intent {
            paymentSubscriptionAnalyticsTracker.onCloseClicked(state.placementId)
            // The close event is tracked before navigating back, while this intent can still read
            // state.
            navigator.goBack()
        }

    fun onOpenUrl(url: String) =
        intent {
            navigator.openUrl(url)
        }

    fun onSubscriptionClick(product: SubscriptionProduct) =
        intent {
            paymentSubscriptionAnalyticsTracker.onSubscribeClicked(product, state.placementId)
        }
}
