package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

/** The content of a tag's custom tab. */
data class TagCustomTabData(
    val items: List<StructuredBodyItem>,
)
