/*
 * Stores the user's roles in the screen state by running LoadCurrentUserInfoReducer inside the
 * context's reduce; unlike the ads effects, it needs no view model.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadCurrentUserInfoEffect(private val context: Syntax<ContentScreenState, NewsScreenEvent>) {
    suspend operator fun invoke(user: UserInfo) {
        context.reduce { LoadCurrentUserInfoReducer(user)(this) }
    }
}
