/*
 * Models one line-up entry, a player or a coach, with the events, flags, position and border type
 * used to draw it.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * Only id, tagId, name, image, playersPosition, nationalityFlags, borderDrawItemType and isCaptain
 * must be given; every other field has a default, and id is passed to the BaseModel constructor.
 */
data class MatchLineUpPlayerUIModel(
    val id: String,

    val tagId: String,
    val name: String,
    val image: String,
    val playerEvents: List<String> = listOf(),
    val playersPosition: String,
    val nationalityFlags: List<String>,
    val jerseyNumber: String = "",
    val injured: Boolean = false,
    val borderDrawItemType: BorderDrawItemType,
    val substitution: String = "",
    val isCoach: Boolean = false,
    val isCaptain: Boolean,
) : BaseModel(id)
