/*
 * Data class for the footer row of a transfers-by-tournaments widget, identified only by its id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.transfers

import com.valvorix.common.common_models.domain.BaseModel

data class TransfersByTournamentsWidgetFooterUIModel(private val id: String) : BaseModel(id)
