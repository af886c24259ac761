package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter

/**
 * State of one posts feed page; PostsScreenStateReducer derives every new state from it. The
 * defaults describe a page before its first load.
 */
internal data class PostsFeedState(
    val items: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val refreshing: Boolean = false,
    val allLoaded: Boolean = false,
    val loadingSuccess: Boolean = false,
    val errorOccurred: Boolean = false,
    val selectedSport: SportModel? = null,
    val selectedSportId: SportModel? = null,
    val sports: List<SportModel> = emptyList(),
    val filter: PostsFeedFilter? = null,
    val isSwitcherVisible: Boolean = false,
    val showButtons: Boolean = false,
    val buttons: List<BaseModel> = emptyList(),
    val selectedButton: ButtonCategory? = null,
    val userRoles: Set<UserRole> = setOf(UserRole.USER),
    val pendingPostIds: Set<String> = emptySet(),
    val currentUserId: String = "",
    val isUserLoading: Boolean = false,
    val isUserLoaded: Boolean = false,
    val isUserInfoLoading: Boolean = false,
    val isPremiumButtonVisible: Boolean = false,
)
