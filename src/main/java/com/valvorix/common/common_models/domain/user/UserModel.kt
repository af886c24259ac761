/*
 * Holds the short form of a user: id, name, avatar URL and premium flag.
 */
package com.valvorix.common.common_models.domain.user

data class UserModel(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val hasActivePremium: Boolean,
)
