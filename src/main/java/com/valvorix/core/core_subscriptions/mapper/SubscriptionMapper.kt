/*
 * Turns Adapty profile data into domain subscription values and drops every inactive entry.
 */
package com.valvorix.core.core_subscriptions.mapper

import com.adapty.models.AdaptyProfile
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionAccessLevel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType

internal class SubscriptionMapper {
    /**
     * Inactive subscriptions, and active ones whose product id matches neither plan, add nothing
     * to the result, so the output can be shorter than the input.
     */
    fun mapPeriodTypes(subscriptions: List<AdaptyProfile.Subscription>) = subscriptions.mapNotNull { sub ->
        if (sub.isActive) {
            // Matching is by substring of the vendor product id. For example, an active
            // "x.premium_subscription_month_trial" becomes MONTH. The month check runs before the
            // year check.
            if (sub.vendorProductId.contains("premium_subscription_month")) {
                SubscriptionPeriodType.MONTH
            } else if (sub.vendorProductId.contains("premium_subscription_year")) {
                SubscriptionPeriodType.YEAR
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Each active access level becomes a SubscriptionAccessLevel keyed by its vendor product id,
     * keeping input order. An empty or fully inactive list gives an empty list.
     */
    fun mapAccessLevels(accessLevels: List<AdaptyProfile.AccessLevel>) = accessLevels.mapNotNull { accessLevel ->
        if (accessLevel.isActive) {
            SubscriptionAccessLevel(id = accessLevel.vendorProductId)
        } else {
            null
        }
    }
}
