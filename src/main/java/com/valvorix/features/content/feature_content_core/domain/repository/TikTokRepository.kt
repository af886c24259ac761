/*
 * Suspending lookup that returns an iframe model for a given iframe, or null.
 */
package com.valvorix.features.content.feature_content_core.domain.repository

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel

interface TikTokRepository {
    suspend fun getEmbed(iframe: IframeModel): IframeModel?
}
