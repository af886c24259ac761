package com.valvorix.feature_tag_custom_tab.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCustomTabData

interface CustomTabRepository {
    /**
     * The content of the custom tab tabId of the tag tagId.
     */
    suspend fun requestCustomTab(tagId: String, tabId: String): OperationResult<TagCustomTabData>
}
