/*
 * Copies the given user's roles into the posts screen state through an Orbit reduce, leaving every
 * other field as it was.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class CurrentUserInfoIntent(private val intent: Syntax<PostsScreenState, Any>) {

    suspend operator fun invoke(user: UserInfo) {
        intent.reduce { state.copy(currentUserRoles = user.roles) }
    }
}
