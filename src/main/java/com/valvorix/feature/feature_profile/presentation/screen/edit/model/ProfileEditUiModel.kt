package com.valvorix.feature.feature_profile.presentation.screen.edit.model

import com.valvorix.common.common_models.domain.user.UserInfo

/**
 * The profile fields the edit screen writes into its inputs. [fallbackPhotoUrl] is shown when
 * [photoUrl] is empty.
 */
data class ProfileEditUiModel(
    val user: UserInfo,
    val name: String,
    val description: String,
    val city: String,
    val country: String,
    val photoUrl: String,
    val fallbackPhotoUrl: String? = null,
)
