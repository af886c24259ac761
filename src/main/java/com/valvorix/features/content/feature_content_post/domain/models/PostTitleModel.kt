/*
 * Title text plus a special label; it extends BaseModel2 and takes a new random UUID per instance.
 */
package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.BaseModel2
import java.util.UUID

data class PostTitleModel(
    val title: String,
    val specialLabel: String
) : BaseModel2(UUID.randomUUID().toString())
