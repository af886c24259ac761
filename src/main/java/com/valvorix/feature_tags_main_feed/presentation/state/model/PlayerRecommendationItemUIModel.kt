/*
 * Display data for one player recommendation card: name, position, player and team icon strings,
 * and two stat lines, each paired with a drawable resource id for its icon.
 */
package com.valvorix.feature_tags_main_feed.presentation.state.model

import androidx.annotation.DrawableRes
import com.valvorix.common.common_models.domain.BaseModel

data class PlayerRecommendationItemUIModel(
    val id: String,
    val playerTagId: String,
    val name: String,
    val playerIcon: String,
    val teamIcon: String,
    val position: String,
    val firstStatText: String,
    val secondStatText: String,
    @DrawableRes val firstStatIconId: Int,
    @DrawableRes val secondStatIconId: Int,
) : BaseModel(id)
