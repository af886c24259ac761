package com.valvorix.feature.feature_profile.presentation.screen.edit.model

import com.valvorix.common.common_models.domain.BaseModel

/** A row of the edit screen's country list; [isSelected] marks the profile's current country. */
data class Country(
    val id: String,
    val name: String,
    val flagUrl: String,
    val isSelected: Boolean = false,
) : BaseModel(id)
