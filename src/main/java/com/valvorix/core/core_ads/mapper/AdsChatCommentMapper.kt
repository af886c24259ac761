/*
 * Builds an AdModel for a chat comment slot from a native custom-format ad. It reads a logo image
 * plus main, title and call-to-action texts under fixed keys, and it reads no color assets.
 */
package com.valvorix.core.core_ads.mapper

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdModel
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty

class AdsChatCommentMapper {

    private companion object {
        private const val LOGO_IMAGE_KEY = "Logo"
        private const val MAIN_TEXT_KEY = "mainText"
        private const val TITLE_TEXT_KEY = "Title"
        private const val BUTTON_TEXT_KEY = "CTA_Text"
    }

    /**
     * adNumber is not read from the ad; it is copied unchanged into the model's number field.
     */
    fun map(
        nativeAd: NativeCustomFormatAd,
        adNumber: Int
    ): AdModel {
        val logo = nativeAd.getImage(LOGO_IMAGE_KEY)?.uri.toStringOrEmpty()
        // The asset under the mainText key becomes descriptionText in the model, while the Title
        // asset becomes titleText.
        val mainText = nativeAd.getText(MAIN_TEXT_KEY).toStringOrEmpty()
        val titleText = nativeAd.getText(TITLE_TEXT_KEY).toStringOrEmpty()
        val buttonText = nativeAd.getText(BUTTON_TEXT_KEY).toStringOrEmpty()
        val onClick = {
            nativeAd.availableAssetNames?.firstOrNull()?.let { nativeAd.performClick(it) }
            Unit
        }
        return AdModel(
            logoUrl = logo,
            titleText = titleText,
            descriptionText = mainText,
            buttonText = buttonText,
            number = adNumber,
            onClick = onClick
        )
    }
}
