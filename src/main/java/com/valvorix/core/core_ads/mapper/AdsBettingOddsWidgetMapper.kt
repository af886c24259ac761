/*
 * Turns a native custom-format ad into an AdBettingOdds model by reading its assets under fixed
 * keys, with separate logo and background-color assets for light and dark themes. Absent text and
 * image assets become empty strings, while color assets go through parseColorOrNull and become
 * null when they cannot be parsed. The returned model keeps a click callback bound to the same ad.
 */
package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdBettingOdds
import com.valvorix.common.common_utils.logger.Logger

class AdsBettingOddsWidgetMapper {

    companion object {
        private const val LOGO_IMAGE_KEY = "image"
        private const val LOGO_IMAGE_DARK_KEY = "image_dark"
        private const val BACKGROUND_COLOR_KEY = "gift_colour"
        private const val BACKGROUND_COLOR_DARK_KEY = "gift_colour_dark"
        private const val URL_KEY = "URL"
    }

    /**
     * Any exception from Color.parseColor, for example on a string that is not a recognised color,
     * is logged with the raw value and turned into null, so one bad color asset does not stop the
     * whole mapping.
     */
    private fun String?.parseColorOrNull(): Int? =
        try {
            Color.parseColor(this)
        } catch (e: Exception) {
            Logger.log("Ads betting odds ad error mapping color $this. Message: ${e.message}")
            null
        }

    fun mapBettingOdsAd(
        adUnitId: String,
        nativeAd: NativeCustomFormatAd
    ): AdBettingOdds {
        val logo = nativeAd.getImage(LOGO_IMAGE_KEY)?.uri?.toString().orEmpty()
        val backgroundColor =
            nativeAd.getText(BACKGROUND_COLOR_KEY)?.toString().parseColorOrNull()
        val logoDark = nativeAd.getImage(LOGO_IMAGE_DARK_KEY)?.uri?.toString().orEmpty()
        val backgroundColorDark =
            nativeAd.getText(BACKGROUND_COLOR_DARK_KEY)?.toString().parseColorOrNull()
        // Reports the click against the first asset name the ad lists and does nothing when there
        // is none; the trailing Unit gives the lambda the type () -> Unit.
        val onClick = {
            nativeAd.availableAssetNames?.firstOrNull()?.let { nativeAd.performClick(it) }
            Unit
        }
        val url = nativeAd.getText(URL_KEY)?.toString().orEmpty()
        return AdBettingOdds(
            id = adUnitId,
            deeplink = url,
            antagonistLogoLinkLight = logo,
            antagonistLogoLinkDark = logoDark,
            backgroundColorLight = backgroundColor,
            backgroundColorDark = backgroundColorDark,
            onClick = onClick
        )
    }
}
