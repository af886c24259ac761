package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

/** The structured body blocks of a tag's custom tab, in order. */
data class TagCustomTabData(
    val items: List<StructuredBodyItem>,
)
