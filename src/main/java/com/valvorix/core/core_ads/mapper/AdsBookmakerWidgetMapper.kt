/*
 * Maps a native custom-format ad into an AdBookmakerWidget from three assets: a logo image, a
 * background color and button text, each read under a fixed key. A missing logo or button text
 * becomes an empty string, and a missing or unparsable color becomes null.
 */
package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdBookmakerWidget
import com.valvorix.common.common_utils.logger.Logger

class AdsBookmakerWidgetMapper {

    companion object {
        private const val LOGO_IMAGE_KEY = "logo"
        private const val BACKGROUND_COLOR_KEY = "backgroundColor"
        private const val BUTTON_TEXT_KEY = "buttonText"
    }

    /**
     * Parse failures are logged with the offending string and yield null instead of an exception.
     */
    private fun String?.parseColorOrNull(): Int? =
        try {
            Color.parseColor(this)
        } catch (e: Exception) {
            Logger.log("Ads bookmaker widget ad error mapping color $this. Message: ${e.message}")
            null
        }

    fun mapBookmakerWidgetAd(
        adUnitId: String,
        nativeAd: NativeCustomFormatAd
    ): AdBookmakerWidget {
        val logo = nativeAd.getImage(LOGO_IMAGE_KEY)?.uri?.toString().orEmpty()
        val backgroundColor =
            nativeAd.getText(BACKGROUND_COLOR_KEY)?.toString().parseColorOrNull()
        val buttonText = nativeAd.getText(BUTTON_TEXT_KEY)?.toString().orEmpty()
        // Clicks the first listed asset name, or does nothing if the ad lists none.
        val onClick = {
            nativeAd.availableAssetNames?.firstOrNull()?.let { nativeAd.performClick(it) }
            Unit
        }
        return AdBookmakerWidget(
            id = adUnitId,
            logoLink = logo,
            backgroundColor = backgroundColor,
            buttonText = buttonText,
            onClick = onClick
        )
    }
}
