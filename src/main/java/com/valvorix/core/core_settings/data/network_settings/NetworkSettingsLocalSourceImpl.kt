/*
 * Persists and reads network, ad and subscription settings in a DataStore that holds a Settings
 * protobuf message. Writes go through updateData, which rebuilds the message with its builders so
 * that only the named networkSettings fields change and all other fields carry over. Reads take
 * the first value of the data flow as a one-off snapshot and fall back to a fixed default when
 * nothing is emitted. Stored fields interact in two places: an overwritten endpoint URL takes
 * precedence over the server one, and the global and local ad flags are combined so that either
 * one disables ads.
 */
package com.valvorix.core.core_settings.data.network_settings

import androidx.datastore.core.DataStore
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.ext.setBooleanValue
import com.valvorix.core.core_settings.data.ext.toBooleanOrFalse
import com.valvorix.core.core_settings.data.ext.toBooleanOrTrue
import kotlinx.coroutines.flow.firstOrNull

class NetworkSettingsLocalSourceImpl(
    private val settingsDataStore: DataStore<Settings>
) : NetworkSettingsLocalSource {

    /**
     * Writes all server-provided fields in one transaction. The local ad flag and the overwritten
     * endpoint URL are not touched here, so a user override survives a refresh from the server.
     */
    override suspend fun setNetworkSettings(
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
    ) {
        // updateData runs the transform under DataStore's serialized write, so concurrent setters
        // each start from the latest stored message and don't drop each other's fields.
        settingsDataStore.updateData { settings ->
            settings.toBuilder()
                .setNetworkSettings(settings.networkSettings.toBuilder()
                    .setEndpointUrl(endpointUrl)
                    .setDDOSValidationHeader(antiDDOSHeader)
                    .setAdDisabled(
                        Settings.BooleanDefaultTrue.newBuilder().setBooleanValue(adDisabled).build()
                    )
                    .setAdInterstitialScreenNumbers(adInterstitialScreenNumbers)
                    .setAdNativeNewsFeedFrequency(adNativeNewsFeedFrequency)
                    .setAdNativePostsFeedFrequency(adNativePostsFeedFrequency)
                    .setSubscriptionActive(hasPlayMarketActivePremium)
                    .setAdAppOpenUnitId(adAppOpenUnitId)
                    .setAdNativeUnitId(adNativeUnitId)
                    .setAdTeaserUnitId(adTeaserUnitId)
                    .setAdCatfishUnitId(adCatfishUnitId)
                    .build())
                .build()
        }
    }

    /**
     * Only the local flag changes. isAdDisabled ORs it with the server flag, so setting false here
     * cannot re-enable ads that the server disabled.
     */
    override suspend fun setAdsDisabledLocal(disabled: Boolean) {
        this.settingsDataStore.updateData { settings ->
            settings.toBuilder()
                .setNetworkSettings(
                    settings.networkSettings.toBuilder()
                        .setAdDisabledLocal(
                            Settings.BooleanDefaultTrue.newBuilder().setBooleanValue(disabled).build()
                        )
                        .build()
                )
                .build()
        }
    }

    /**
     * An empty string comes back when the flow emits no snapshot.
     */
    override suspend fun getAdInterstitialScreenNumbers(): String {
        return settingsDataStore.data.firstOrNull()?.networkSettings?.adInterstitialScreenNumbers
            ?: ""
    }

    override suspend fun getNativeAdUnitId(): String {
        return settingsDataStore.data.firstOrNull()?.networkSettings?.adNativeUnitId ?: ""
    }

    /**
     * Without a snapshot, the local flag counts as off.
     */
    override suspend fun isAdsDisabledLocal(): Boolean {
        return settingsDataStore.data.firstOrNull()?.networkSettings?.adDisabledLocal?.toBooleanOrFalse()
            ?: false
    }

    /**
     * A non-empty overwritten URL wins, and otherwise the server URL is returned. For example, an
     * overwritten "" with a stored server URL yields the server URL, while no snapshot at all
     * yields "".
     */
    override suspend fun getEndpointUrl(): String {
        return settingsDataStore.data.firstOrNull()?.networkSettings?.let {
            (it.overwrittenEndpointUrl ?: "").takeIf { url -> url.isNotEmpty() } ?: it.endpointUrl
        } ?: ""
    }

    override suspend fun getOverwrittenEndpointUrl(): String {
        return settingsDataStore.data.firstOrNull()?.networkSettings?.overwrittenEndpointUrl ?: ""
    }

    /**
     * Storing an empty URL here makes getEndpointUrl fall back to the server URL.
     */
    override suspend fun setOverwrittenEndpointUrl(endpointUrl: String?) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder()
                .setNetworkSettings(
                    settings.networkSettings.toBuilder()
                        .setOverwrittenEndpointUrl(endpointUrl)
                        .build()
                )
                .build()
        }
    }

    /**
     * Ads count as disabled when either flag reads true, and also when no snapshot exists, so a
     * missing store never leads to ads being shown.
     */
    override suspend fun isAdDisabled(): Boolean {
        val networkSettings = settingsDataStore.data.firstOrNull()?.networkSettings
        return networkSettings?.let { networkSettingsValue ->
            val globalAdDisabled = networkSettingsValue.adDisabled.let {
                if (networkSettingsValue.adDisabled != null) {
                    it.toBooleanOrTrue()
                } else {
                    true
                }
            }
            val localAdDisabled =
                networkSettingsValue.adDisabledLocal?.toBooleanOrFalse() ?: false
            // For example, a server flag of false with a local flag of true gives true.
            val adDisabled = globalAdDisabled || localAdDisabled
            adDisabled
        } ?: true
    }

    /**
     * A stored 0 is replaced by 10, so the news feed uses the default spacing until the server
     * sends a non-zero value. Any other value, negatives included, is returned unchanged.
     */
    override suspend fun getAdNativeNewsFeedScreenFrequency(): Int {
        val frequency =
            settingsDataStore.data.firstOrNull()?.networkSettings?.adNativeNewsFeedFrequency
        return if (frequency.checkFrequencyNotNull()) {
            frequency!!
        } else {
            10
        }
    }

    /**
     * Follows the same rule as the news feed, but the default is 5.
     */
    override suspend fun getAdNativePostsFeedScreenFrequency(): Int {
        val frequency =
            settingsDataStore.data.firstOrNull()?.networkSettings?.adNativePostsFeedFrequency
        return if (frequency.checkFrequencyNotNull()) {
            frequency!!
        } else {
            5
        }
    }

    /**
     * Defaults to false when no snapshot is available.
     */
    override suspend fun hasActiveSubscription(): Boolean {
        return settingsDataStore.data.firstOrNull()?.networkSettings?.subscriptionActive ?: false
    }

    /**
     * setNetworkSettings also writes this flag, so a later server refresh replaces the value set
     * here.
     */
    override suspend fun setHasActiveSubscription(value: Boolean) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder()
                .setNetworkSettings(
                    settings.networkSettings.toBuilder()
                        .setSubscriptionActive(value)
                        .build()
                )
                .build()
        }
    }

    /**
     * Returns "" when the flow emits no snapshot.
     */
    override suspend fun getAntiDDOSHeader(): String {
        return settingsDataStore.data.firstOrNull()?.networkSettings?.ddosValidationHeader ?: ""
    }

    // A frequency of 0 means "not set", so the default is used instead
    private fun Int?.checkFrequencyNotNull(): Boolean {
        return this != null && this != 0
    }

    private companion object
}
