/*
 * Declares suspend calls for the network settings. setNetworkSettings writes the anti-DDOS header,
 * endpoint, ad settings and premium flag in one call, and the getters read them back one at a
 * time. Several inputs are nullable, while their getters return a non-null String.
 */
package com.valvorix.core.core_settings.data.network_settings

/**
 * Endpoint, ad and subscription settings from the remote config, kept in the settings store.
 */
interface NetworkSettingsLocalSource {
    suspend fun setNetworkSettings(
        antiDDOSHeader: String?,
        endpointUrl: String?,
        adDisabled: Boolean,
        adInterstitialScreenNumbers: String?,
        adNativeNewsFeedFrequency: Int,
        adNativePostsFeedFrequency: Int,
        adAppOpenUnitId: String?,
        adTeaserUnitId: String?,
        adNativeUnitId: String?,
        adCatfishUnitId: String?,
        hasPlayMarketActivePremium: Boolean,
    )
    /**
     * A separate ads-off flag with its own setter, kept apart from isAdDisabled.
     */
    suspend fun setAdsDisabledLocal(disabled: Boolean)
    suspend fun getAdInterstitialScreenNumbers(): String
    suspend fun getNativeAdUnitId(): String
    suspend fun isAdsDisabledLocal(): Boolean
    suspend fun getEndpointUrl(): String
    /**
     * Kept apart from getEndpointUrl. Its setter accepts null.
     */
    suspend fun getOverwrittenEndpointUrl(): String
    suspend fun setOverwrittenEndpointUrl(endpointUrl: String?)
    suspend fun isAdDisabled(): Boolean
    suspend fun getAdNativeNewsFeedScreenFrequency(): Int
    suspend fun getAdNativePostsFeedScreenFrequency(): Int
    suspend fun hasActiveSubscription(): Boolean
    suspend fun setHasActiveSubscription(value: Boolean)
    suspend fun getAntiDDOSHeader(): String
}
