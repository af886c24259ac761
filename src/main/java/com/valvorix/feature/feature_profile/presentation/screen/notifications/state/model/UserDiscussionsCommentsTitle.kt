package com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model

import com.valvorix.common.common_models.domain.BaseModel

/** The title row above the threads. */
data class UserDiscussionsCommentsTitle(
    val id: String,
    val title: String,
) : BaseModel(id)
