/*
 * Loads an Instagram post's embed markup from the Graph endpoint instagram_oembed and returns the
 * model carrying it.
 */
package com.valvorix.features.content.feature_content_core.data.repository

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.InstagramModel
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider
import com.valvorix.features.content.feature_content_core.domain.repository.InstagramRepository
import kotlinx.serialization.json.Json

class InstagramRepositoryImpl(
    private val facebookDataProvider: FacebookDataProvider,
    private val json: Json,
) : InstagramRepository {

    /**
     * Yields one copied InstagramModel when markup is non-empty, otherwise an empty list; a failed
     * or unsuccessful request also gives an empty list, since the helper then returns null.
     */
    override suspend fun loadEmbed(model: InstagramModel): List<BaseModel> =
        listOfNotNull(
            json.loadGraphOEmbedHtml("instagram_oembed", model.url, facebookDataProvider)
                ?.takeIf { it.isNotEmpty() }
                ?.let { model.copy(embed = it) },
        )
}
