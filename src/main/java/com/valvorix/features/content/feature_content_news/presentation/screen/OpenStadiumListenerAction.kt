/*
 * Opens a stadium profile screen from the stadium fields of a match widget, as a step run inside a
 * news screen Orbit intent. It reads no screen state and posts no side effect. It only hands the
 * widget's values to the view model's navigator.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class OpenStadiumListenerAction(
    private val matchWidgetModel: MatchWidgetModel,
    private val model: NewsViewModel
) {
    suspend operator fun invoke(context: Syntax<ContentScreenState, NewsScreenEvent>) {
        // The stadium id is wrapped as an ID-typed tag identifier, and the category is fixed to
        // CUSTOM. The tag action, by contrast, takes its category from the tag itself.
        model.navigator.openStadiumProfileScreen(
            identifier = TagIdModel(matchWidgetModel.stadiumId, TagIdModel.Type.ID),
            tagCategoryName = "CUSTOM",
            tagName = matchWidgetModel.stadiumName,
            imageUrl = matchWidgetModel.stadiumLogo,
            tagObjectId = matchWidgetModel.stadiumTagObjectId,
        )
    }
}
