/*
 * Suspending contract that takes body items and returns them with Facebook embeds resolved.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.facebook

import com.valvorix.common.common_models.domain.BaseModel

interface FacebookInteractor {
    suspend fun resolveFacebookEmbeds(data: List<BaseModel>): List<BaseModel>
}
