/*
 * Suspending contract that returns body items with tweet embeds resolved.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.twitter

import com.valvorix.common.common_models.domain.BaseModel

interface TwitterInteractor {
    suspend fun resolveTwitterEmbeds(data: List<BaseModel>): List<BaseModel>
}
