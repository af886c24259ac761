/*
 * Holds the profile header values ready for display, built by ProfileInfoUIMapper. daysRegistered
 * keeps the raw registeredAt, and description repeats bio.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model

import com.valvorix.common.common_models.domain.user.UserType

data class ProfileInfoUIModel(
    val id: String,
    val name: String,
    val avatar: String,
    val daysRegistered: String,
    val bio: String,
    var country: String,
    var city: String,
    val registrationDate: String,
    val ratings: String,
    val place: String,
    var description: String,
    var userType: UserType,
    val address: String,
    val hasActivePremium: Boolean,
)
