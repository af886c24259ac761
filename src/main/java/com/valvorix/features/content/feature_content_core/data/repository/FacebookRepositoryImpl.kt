/*
 * Loads a Facebook post's embed markup from the Graph endpoint oembed_post and returns the iframe
 * model carrying it.
 */
package com.valvorix.features.content.feature_content_core.data.repository

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider
import com.valvorix.features.content.feature_content_core.domain.repository.FacebookRepository
import kotlinx.serialization.json.Json

class FacebookRepositoryImpl(
    private val facebookDataProvider: FacebookDataProvider,
    private val json: Json,
) : FacebookRepository {

    /**
     * Yields one copied IframeModel when markup is non-empty, otherwise an empty list; a failed or
     * unsuccessful request also gives an empty list, since the helper then returns null.
     */
    override suspend fun getEmbeds(iframe: IframeModel): List<BaseModel> =
        listOfNotNull(
            json.loadGraphOEmbedHtml("oembed_post", iframe.url, facebookDataProvider)
                ?.takeIf { it.isNotEmpty() }
                ?.let { iframe.copy(embed = it) },
        )
}
