/*
 * Accepts only TwitterModel items. Null and other types give false, and the list and position are
 * ignored.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

internal val twitterMatcher: (Any?, List<*>, Int) -> Boolean =
    { item, _, _ -> item is StructuredBodyItem.TwitterModel }
