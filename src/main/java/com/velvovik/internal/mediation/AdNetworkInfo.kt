/*
 * Wraps one mediation network entry, with fields filled by Gson through the serialized names, as a
 * MediationAdapter. The net value serves as adapter version and as lookup key, level becomes
 * priority, and settings are parsed once and cached until release. requestAd turns an ad-type bit
 * value and banner size into a placement id.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.AdSettings
import com.velvovik.mediation.MediationAdapter
import com.cleversolutions.ads.AdSize2
import com.google.gson.annotations.SerializedName

class AdNetworkInfo(
    @SerializedName("net")
    private val net: String = "",
    @SerializedName("label")
    private val label: String = "",
    @SerializedName("settings")
    private val settings: String = "",
    @SerializedName("lvl")
    private val level: Int = 0
) : MediationAdapter {

    /**
     * Joins net and label with an underscore, so net "a" and label "b" give "a_b"; an empty label
     * gives just "a".
     */
    override val adapterName: String
        get() {
            if (label.isEmpty()) return net
            return "${net}_$label"
        }

    override val adapterVersion: String
        get() = net

    override val priority: Int
        get() = level

    private var cachedSettings: AdSettings? = null
    override val adInfo: AdSettings
        get() {
            // Parses on first read and reuses the result; after release the next read parses
            // again.
            return cachedSettings ?: AdSettings(settings).also { cachedSettings = it }
        }

    override fun requestAd(
        clientId: String, typeBitSet: Int, size: AdSize2?,
        isMediation: Boolean, adaptiveBanner: Boolean
    ): String? {
        // With client id "x", bit 2 returns "inter_x" and 9 (8 or 1) returns "banner_native_x";
        // unmatched bits return null.
        val extra = when (typeBitSet) {
            2 -> "inter_"
            4 -> "reward_"
            8 -> "native_"
            64 -> "openapp_"
            // Native ad placed in a banner slot
            8 or 1 -> "banner_native_"
            1 -> {
                if (size == null) return null
                return when {
                    // Checked from tallest: a mediation request at height 250 gives
                    // "banner_xMREC", height 50 gives "banner_x", height 49 or less gives null.
                    isMediation && size.height > 249 ->
                        "banner_${clientId}MREC"
                    adaptiveBanner && size.height > 89 && size.width >= AdSize2.LEADERBOARD.width ->
                        "banner_${clientId}LEAD"
                    size.height > 49 ->
                        "banner_$clientId"
                    else -> null
                }
            }
            else -> return null
        }
        return extra + clientId
    }

    override fun release() {
        cachedSettings = null
    }

    /**
     * Equality and hash use only net and label, so entries differing in settings or level compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is AdNetworkInfo
                && net == other.net && label == other.label
    }

    override fun hashCode(): Int {
        return 31 * net.hashCode() + label.hashCode()
    }

    override fun toString(): String {
        return adapterName
    }

}
