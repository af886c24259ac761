/*
 * Describes a squad table's header row for one position, with its column cells, table order type
 * and background style.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Header cells reuse PlayerFooterItemUIModel, and the background falls back to FLAT unless one is
 * given.
 */
data class SquadTableHeaderUIModel(
    val id: String,
    val positionName: String,
    val items: List<PlayerFooterItemUIModel>,
    val tableItemOrderType: TableItemOrderType,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT
) : BaseModel(id)
