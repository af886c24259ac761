/*
 * Marks the structured body items of a content model with a blocker flag and returns an updated
 * copy of the model. The flag goes to the earliest image or linked image and to every Instagram,
 * YouTube, Twitter and iframe item, while all other items pass through as they are.
 */
package com.valvorix.features.content.feature_content_post.presentation.mapper

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.ImageModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.InstagramModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.LinkedImageModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.TwitterModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.YoutubeModel
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel

class ContentBlockerUIMapper {

    fun mapBody(contentData: ContentDataModel, showBlocker: Boolean): ContentDataModel {
        // When data is null, mappedItems is null too, so the returned copy still has no body.
        val mappedItems = contentData.data?.let { data ->
            // Only the first image (plain or linked) gets the blocker; embeds always do.
            val firstImageIndex = data.indexOfFirst { it is ImageModel || it is LinkedImageModel }
            data.mapIndexed { index, item ->
                when {
                    // Later images skip both branches and fall to else, so they keep whatever flag
                    // they already had.
                    item is ImageModel &&
                        index == firstImageIndex -> item.copy(showBlocker = showBlocker)
                    item is LinkedImageModel &&
                        index == firstImageIndex -> item.copy(showBlocker = showBlocker)
                    item is InstagramModel -> item.copy(showBlocker = showBlocker)
                    item is YoutubeModel -> item.copy(showBlocker = showBlocker)
                    item is TwitterModel -> item.copy(showBlocker = showBlocker)
                    item is IframeModel -> item.copy(showBlocker = showBlocker)
                    else -> item
                }
            }
        }
        // Only data is replaced; every other field is carried over by copy.
        return contentData.copy(data = mappedItems)
    }
}
