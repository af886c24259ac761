/*
 * Converts a native custom-format ad into an AdTeaserModel by reading a URL, a logo image,
 * background and text colors, and button text under fixed keys. Absent strings and images become
 * empty strings. Both colors pass through parseColorOrNull and may be null independently, so a
 * teaser can arrive with one color set and the other missing.
 */
package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_utils.logger.Logger

class AdsTeaserMapper {

    companion object {
        private const val LOGO_IMAGE_KEY = "image"
        private const val BACKGROUND_COLOR_KEY = "backgroundColor"
        private const val TEXT_COLOR_KEY = "textColor"
        private const val BUTTON_TEXT_KEY = "buttonText"
        private const val URL_KEY = "URL"
    }

    /**
     * Catches every exception from parsing, logs the raw value and returns null rather than
     * failing the teaser.
     */
    private fun String?.parseColorOrNull(): Int? =
        try {
            Color.parseColor(this)
        } catch (e: Exception) {
            Logger.log("Ads teaser ad error mapping color $this. Message: ${e.message}")
            null
        }

    fun mapTeaserAd(
        adUnitId: String,
        nativeAd: NativeCustomFormatAd
    ): AdTeaserModel {
        val url = nativeAd.getText(URL_KEY)?.toString().orEmpty()
        val logo = nativeAd.getImage(LOGO_IMAGE_KEY)?.uri?.toString().orEmpty()
        val backgroundColor =
            nativeAd.getText(BACKGROUND_COLOR_KEY)?.toString().parseColorOrNull()
        val textColor =
            nativeAd.getText(TEXT_COLOR_KEY)?.toString().parseColorOrNull()
        val buttonText = nativeAd.getText(BUTTON_TEXT_KEY)?.toString().orEmpty()
        val onClick = {
            nativeAd.availableAssetNames?.firstOrNull()?.let { nativeAd.performClick(it) }
            Unit
        }
        // The button text asset is stored in the model's text field, and onClickAd clicks the
        // first listed asset name when one exists.
        return AdTeaserModel(
            id = adUnitId,
            url = url,
            logo = logo,
            backgroundColor = backgroundColor,
            textColor = textColor,
            text = buttonText,
            onClickAd = onClick
        )
    }
}
