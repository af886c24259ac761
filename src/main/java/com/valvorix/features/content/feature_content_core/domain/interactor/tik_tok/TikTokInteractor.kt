/*
 * Suspending contract that returns body items with TikTok embeds resolved.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok

import com.valvorix.common.common_models.domain.BaseModel

interface TikTokInteractor {
    suspend fun resolveTikTokEmbeds(data: List<BaseModel>): List<BaseModel>
}
