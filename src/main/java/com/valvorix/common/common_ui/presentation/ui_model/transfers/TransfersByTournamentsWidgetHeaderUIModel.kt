/*
 * Data class for the transfers-by-tournaments widget header, holding a title, a background type
 * and the tournaments shown in it.
 */
package com.valvorix.common.common_ui.presentation.ui_model.transfers

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TransfersByTournamentsWidgetHeaderUIModel(
    private val id: String,
    val title: String,
    val tournaments: List<Tournament>,
    val backgroundMainType: BackgroundMainType,
) : BaseModel(id) {
    /**
     * A tournament entry, where selected marks which one the header shows as chosen.
     */
    data class Tournament(
        val id: String,
        val name: String,
        val logo: String,
        val selected: Boolean,
    )
}
