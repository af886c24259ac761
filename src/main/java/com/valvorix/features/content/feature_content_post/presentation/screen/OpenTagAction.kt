/*
 * Opens the tapped tag through the navigator: its id is wrapped in an ID-type TagIdModel, and the
 * name of its tagCategory is passed as the category along with the tag's name, logo and tag object
 * id.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class OpenTagAction(
    private val tag: TagModel,
    private val viewModel: PostViewModel
) {
    operator fun Syntax<ContentScreenState, PostEffect>.invoke() {
        viewModel.navigator.openTag(
            TagIdModel(tag.id, TagIdModel.Type.ID),
            tag.tagCategory.name,
            tag.name,
            tag.logo,
            tag.tagObjectId
        )
    }
}
