/*
 * Fetches the current user's info by delegating to the view model's getCurrentUserInfoInteractor.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ads.AaBannerModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo

/** Загружает информацию о текущем пользователе чата. */
internal class ReloadCurrentUserLoader(
    private val model: ChatViewModel,
    ) {
    /**
     * Returns the interactor's OperationResult as is, without unwrapping or mapping it.
     */
    suspend fun invokeWithAd(ad: AaBannerModel): OperationResult<UserInfo> =
        model.getCurrentUserInfoInteractor.invoke()
}
