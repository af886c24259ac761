/*
 * Immutable snapshot of one content screen, passed to renderState; of its fields
 * BaseContentFragment reads only refreshEnabled. Defaults give an empty screen that is not
 * loading, has refresh on and no error, and a viewer holding just the USER role.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.user.UserRole

data class ContentScreenState(
    val authUserId: String = "",
    val contentId: String = "",
    val userAvatar: String = "",
    val sportId: String = "",
    val loading: Boolean = false,
    val refreshEnabled: Boolean = true,
    val sendingComment: Boolean = false,
    val bestPostShown: Boolean = false,
    val data: List<Any> = listOf(),
    val error: Throwable? = null,
    val commentToReply: CommentModel? = null,
    val adsHeaderBannerModel: AdsHeader? = null,
    val adsFooterBannerModel: AdsFooter? = null,
    val dugoutAdState: DugoutAdState = DugoutAdState(),
    val isEditMode: Boolean = false,
    val editingCommentId: String = "",
    val blockContent: Boolean = false,
    val authorId: String = "",
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val contentUnavailable: Boolean = false,
)
