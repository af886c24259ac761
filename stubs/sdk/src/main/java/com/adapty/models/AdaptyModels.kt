/*
 * Stand-in for the Adapty billing SDK (io.adapty:android-sdk, android-ui), which is not served: same
 * package and names, only the members the app calls. Nothing can be bought: the profile has no
 * access level (unpaid) unless a test sets one through AdaptyTestProfile.
 */
package com.adapty.models

class AdaptyConfig private constructor(val apiKey: String, val customerUserId: String?) {
    class Builder(private val apiKey: String) {
        private var customerUserId: String? = null

        fun withCustomerUserId(customerUserId: String?) = apply { this.customerUserId = customerUserId }

        fun build() = AdaptyConfig(apiKey, customerUserId)
    }
}

class AdaptyProfile(
    val profileId: String,
    val accessLevels: Map<String, AccessLevel>,
    val subscriptions: Map<String, Subscription>,
) {
    class AccessLevel(val isActive: Boolean, val vendorProductId: String)

    class Subscription(val isActive: Boolean, val vendorProductId: String)
}

class AdaptyPaywall(val placementId: String)

class AdaptyPaywallProduct(val vendorProductId: String)
