/*
 * Suspending contract that resolves embeds in a list of items; both the input and the result may
 * be null.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor

import com.valvorix.common.common_models.domain.BaseModel

interface EmbedInteractor {
    suspend fun resolveEmbeds(data: List<BaseModel>?): List<BaseModel>?
}
