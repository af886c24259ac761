package com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model

import com.valvorix.common.common_models.domain.BaseModel

/** A thread with replies to the user: the last reply's author, text and time, and the unread count. */
data class UserDiscussionUIModel(
    val id: String,
    val userName: String,
    val avatar: String,
    val comment: String,
    val dateTime: Long,
    val unreadMessagesCount: Int,
) : BaseModel(id)
