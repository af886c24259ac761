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
)
