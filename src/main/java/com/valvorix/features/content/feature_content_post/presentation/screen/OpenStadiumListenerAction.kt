/*
 * Opens a match widget's stadium as a tag screen through the navigator, using an ID-type
 * TagIdModel built from the stadium id, the stadium's name, logo and tag object id, and the fixed
 * category CUSTOM instead of a category taken from the model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class OpenStadiumListenerAction(
    private val matchWidgetModel: MatchWidgetModel,
    private val viewModel: PostViewModel
) {
    operator fun Syntax<ContentScreenState, PostEffect>.invoke() {
        viewModel.navigator.openTag(
            TagIdModel(matchWidgetModel.stadiumId, TagIdModel.Type.ID),
            "CUSTOM",
            matchWidgetModel.stadiumName,
            matchWidgetModel.stadiumLogo,
            matchWidgetModel.stadiumTagObjectId
        )
    }
}
