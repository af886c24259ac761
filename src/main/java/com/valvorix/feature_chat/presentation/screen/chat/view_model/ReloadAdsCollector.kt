/*
 * Takes a loaded AaBannerModel and applies it to the chat screen state inside the intent it was
 * built with, by handing a ReloadAdsReducer to Orbit's reduce.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ads.AaBannerModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Применяет полученный баннер к состоянию чата через ReloadAdsReducer. */
internal class ReloadAdsCollector(
    private val intent: SimpleSyntax<ChatScreenState, ChatSideEffect>,
    private val model: ChatViewModel,
) {
    /**
     * Suspends until the reduce has been applied; the banner is not checked or transformed here.
     */
    suspend fun invokeWithAd(ad: AaBannerModel) {
        intent.reduce(ReloadAdsReducer(model, ad))
    }
}
