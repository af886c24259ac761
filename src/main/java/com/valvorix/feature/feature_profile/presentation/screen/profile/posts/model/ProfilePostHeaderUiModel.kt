/*
 * Holds the title of the header row in the profile posts list.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model

import com.valvorix.common.common_models.domain.BaseModel

data class ProfilePostHeaderUiModel(
    val title: String
) : BaseModel(id = "profile_post_header_item_id")
