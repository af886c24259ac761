/*
 * Builds SubscriptionViewModel instances for the lifecycle ViewModelProvider. It reads the screen
 * type from the default arguments carried in the creation extras and takes each dependency from
 * its Provider only when create runs. The factory keeps no state beyond the eight providers, and
 * SubscriptionViewModel is the only class it will build.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.features.feature_subscriptions.domain.PaymentSubscriptionAnalyticsTracker
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import javax.inject.Provider

/**
 * Dependencies are held as Providers so none is resolved before create runs; each create call asks
 * every provider once, in constructor order.
 */
internal class SubscriptionViewModelFactory(
    private val subscriptionPurchasedInteractor: Provider<SubscriptionPurchasedInteractor>,
    private val stateReducer: Provider<SubscriptionStateReducer>,
    private val appNavigator: Provider<AppNavigator>,
    private val getSubscriptionPaywallInteractor: Provider<GetSubscriptionPaywallInteractor>,
    private val getSubscriptionViewConfigurationInteractor: Provider<GetSubscriptionViewConfigurationInteractor>,
    private val getUserActiveSubscriptionPeriodsInteractor: Provider<GetUserActiveSubscriptionPeriodsInteractor>,
    private val paymentSubscriptionAnalyticsTracker: Provider<PaymentSubscriptionAnalyticsTracker>,
    private val eventMediator: Provider<EventMediator>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // A request for any other ViewModel class fails here with IllegalArgumentException, which
        // is what lets the unchecked cast below hold.
        require(modelClass == SubscriptionViewModel::class.java)
        // The screen type falls back to "sub_screen" in two cases: Bundle.getString returns the
        // given default when the key is absent or maps to null, and the elvis covers extras that
        // carry no default-args Bundle at all.
        val screenType = (extras[DEFAULT_ARGS_KEY] as Bundle?)?.getString(
            "arg_screen_type",
            "sub_screen"
        ) ?: "sub_screen"
        // Arguments must follow the SubscriptionViewModel constructor order, with the screen type
        // first and the resolved dependencies after it.
        @Suppress("UNCHECKED_CAST")
        return SubscriptionViewModel(
            screenType,
            subscriptionPurchasedInteractor.get(),
            stateReducer.get(),
            appNavigator.get(),
            getSubscriptionPaywallInteractor.get(),
            getSubscriptionViewConfigurationInteractor.get(),
            getUserActiveSubscriptionPeriodsInteractor.get(),
            paymentSubscriptionAnalyticsTracker.get(),
            eventMediator.get()
        ) as T
    }
}
