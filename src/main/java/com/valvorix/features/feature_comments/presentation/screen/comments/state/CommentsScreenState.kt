/*
 * Holds the immutable state that CommentsScreenRenderer.render reads, covering loading flags,
 * paging, the comment list, reply or edit targets, ads and user roles. The defaults describe an
 * idle, empty screen where the current user holds only the USER role.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AaBannerModel
import com.valvorix.common.common_models.domain.ads.AdModel
import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * The renderer reads loading, loadingMore, commentToReply, isEditMode, sendingComment and avatar;
 * an empty avatar selects the fallback drawable.
 */
data class CommentsScreenState(
    val authUserId: String = "",
    val sortType: SortType = SortType.BEST,
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val data: List<BaseModel> = emptyList(),
    val avatar: String = "",
    val userId: String = "",
    val commentToReply: CommentModel? = null,
    val sendingComment: Boolean = false,
    val error: Throwable? = null,
    val endCursor: String = "",
    val isEditMode: Boolean = false,
    val editingCommentId: String = "",
    val aaBanner: AaBannerModel? = null,
    val nativeBanner: AdModel? = null,
    val adsFooterBannerModel: AdsFooter? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val authorHasActivePremium: Boolean? = null,
)
