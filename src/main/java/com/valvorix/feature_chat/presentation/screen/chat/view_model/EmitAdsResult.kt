/*
 * Fetches a banner ad only for admins; other users get an empty success result without any
 * request.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ads.AdModel
import com.valvorix.common.common_utils.result_api.success

internal suspend fun ChatViewModel.emitAdsResult(adModel: AdModel?) =
    if (isAdmin) getAABannerAdInteractor.execute()
    else success(null)
