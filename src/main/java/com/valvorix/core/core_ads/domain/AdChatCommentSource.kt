package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.AdModel

/**
 * The native banner shown between chat messages and comments; null while ads are off or when none
 * loads.
 */
interface AdChatCommentSource {
    suspend fun getAdsCommentOrChatNativeBanner(): AdModel?
}
