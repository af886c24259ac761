/*
 * Groups a list of TagModel under one id, which is also passed to BaseModel.
 */
package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.tags.TagModel

data class TagsModel(
    val id: String,
    val tags: List<TagModel>
) : BaseModel(id = id)
