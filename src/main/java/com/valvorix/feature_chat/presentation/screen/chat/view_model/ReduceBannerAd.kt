/*
 * Returns a chat screen state with the banner ad applied; unlike the other helpers it does not
 * call reduce, so the caller applies the result.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ads.AaBannerModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState

internal fun ChatViewModel.applyBannerAd(
    state: ChatScreenState,
    bannerAd: AaBannerModel
) = chatStateReducer.withBannerAd(state, bannerAd)
