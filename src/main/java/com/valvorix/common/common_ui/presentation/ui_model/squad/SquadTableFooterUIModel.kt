/*
 * Describes a squad table's footer row through its cells, table order type and background style.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The background defaults to FLAT, so callers pass a BackgroundMainType only when the footer needs
 * another style.
 */
data class SquadTableFooterUIModel(
    val id: String,
    val items: List<PlayerFooterItemUIModel>,
    val tableItemOrderType: TableItemOrderType,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT
) : BaseModel(id)
