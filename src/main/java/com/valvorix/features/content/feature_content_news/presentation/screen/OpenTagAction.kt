/*
 * Opens the same profile route used for stadiums, but for any tag. Every argument comes from the
 * tag model, and its category name is passed through unchanged.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class OpenTagAction(
    private val tag: TagModel,
    private val model: NewsViewModel
) {
    suspend operator fun invoke(context: Syntax<ContentScreenState, NewsScreenEvent>) {
        // The tag id is always wrapped with type ID, so a tag id of another type is not preserved
        // here.
        model.navigator.openStadiumProfileScreen(
            identifier = TagIdModel(tag.id, TagIdModel.Type.ID),
            tagCategoryName = tag.tagCategory.name,
            tagName = tag.name,
            imageUrl = tag.logo,
            tagObjectId = tag.tagObjectId,
        )
    }
}
