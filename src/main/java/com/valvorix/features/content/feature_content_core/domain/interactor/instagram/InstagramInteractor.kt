/*
 * Suspending contract that takes body items and returns them with Instagram embeds resolved.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.instagram

import com.valvorix.common.common_models.domain.BaseModel

interface InstagramInteractor {
    suspend fun resolveInstagramEmbeds(data: List<BaseModel>): List<BaseModel>
}
