/*
 * Data model for a load-more-responses row, keyed by its parent comment id.
 */
package com.valvorix.features.feature_comments.domain.model

import com.valvorix.common.common_models.domain.BaseModel

data class LoadMoreResponsesModel(
    val parentId: String
): BaseModel(parentId)
