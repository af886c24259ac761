package com.valvorix.common.common_models.domain.user

data class UserInfo(
    val id: String,
    val name: String,
    val avatar: String,
    val bio: String,
    val city: String,
    val country: String,
    val rating: Int,
    val registeredAt: String,
    val hasActivePremium: Boolean,
    val roles: Set<UserRole> = setOf(UserRole.USER),
    /** The code of [country], which the server takes when the profile is saved. */
    val countryCode: String = "",
    /** The user's place in the rating. */
    val ratingPosition: String = "",
)
