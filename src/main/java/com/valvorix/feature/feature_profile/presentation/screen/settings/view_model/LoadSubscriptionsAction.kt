/*
 * Decides which subscription settings variant the screen shows and stores it in state with the
 * active-subscription flag. If the remote config status is true, no variant is set; otherwise the
 * variant interactor supplies one.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>.loadSubscriptions(
    model: ProfileSettingsViewModel,
    hasActiveSubscription: Boolean,
) {
    // If the status call fails, getOrNull gives null, and null is not equal to true. So a failed
    // call also goes on to the variant interactor.
    val subscriptionSettingsVariantTypeResult: SubscriptionSettingsVariantType? = if (
        model.subscriptionRemoteConfigStatusInteractor().getOrNull() == true
    ) {
        null
    } else {
        model.subscriptionSettingsVariantInteractor()
    }

    // One reduce writes both values, so the state never holds a new flag with an old variant.
    reduce {
        model.stateReducer.withSubscriptions(
            state = state,
            hasActiveSubscription = hasActiveSubscription,
            variantType = subscriptionSettingsVariantTypeResult,
        )
    }
}
