package com.valvorix.features.content.feature_content_core.domain.repository

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.InstagramModel

interface InstagramRepository {
    /** The item with its embed filled in, or an empty list when it could not be loaded. */
    suspend fun loadEmbed(model: InstagramModel): List<BaseModel>
}
