package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.BaseModel

/**
 * Passes its own id to BaseModel, so both ids always match.
 */
data class TagsModel(
    val id: String,
    val tags: List<TagsRecyclerModel>
) : BaseModel(id = id)
