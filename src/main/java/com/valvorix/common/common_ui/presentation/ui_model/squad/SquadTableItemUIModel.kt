/*
 * Carries everything one player row in a squad table holds: names, image, jersey number, height,
 * weight, injury and season status flags, stat cells, nationalities, club and tag id. The Boolean
 * show flags decide which optional parts apply, while the order type and the two background fields
 * set the row's styling.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType

/**
 * The suppression covers the long constructor. backgroundType defaults to null while
 * backgroundMainType defaults to FLAT, so only backgroundMainType always holds a value.
 */
@Suppress("LongParameterList")
data class SquadTableItemUIModel(
    val id: String,
    val firstName: String,
    val secondName: String,
    val image: String,
    val jerseyNumber: String,
    val showIsNewThisSeason: Boolean,
    val showHasLeftThisSeason: Boolean,
    val showIsLoaned: Boolean,
    val height: String,
    val weight: String,
    val injured: Boolean,
    val items: List<PlayerFooterItemUIModel>,
    val nationalities: List<NationalityUIModel>,
    val backgroundType: BackgroundType? = null,
    val clubName: String,
    val showClubName: Boolean,
    val showNationality: Boolean,
    val showSecondName: Boolean,
    val tableItemOrderType: TableItemOrderType,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
    val tagId: String,
) : BaseModel(id)
