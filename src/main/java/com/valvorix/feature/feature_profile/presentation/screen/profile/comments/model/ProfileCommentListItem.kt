package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

/** A row of the user's comments list; [itemId] is its stable list key. */
interface ProfileCommentListItem {
    val itemId: String
}

/** The row that asks for the next page while it shows. */
object ProfileCommentsPaginationLoadingMarker : ProfileCommentListItem {
    override val itemId: String = "profile_comments_pagination_loading_item_id"
}

/** The retry row after a failed next page. */
object ProfileCommentsPaginationErrorMarker : ProfileCommentListItem {
    override val itemId: String = "profile_comments_pagination_error_item_id"
}
