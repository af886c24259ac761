/*
 * Describes a squad widget header with its title, the selected MatchSquadViewType and whether the
 * view-type switcher is shown.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchSquadWidgetHeaderUIModel(
    val id: String,
    val selectedType: MatchSquadViewType,
    val title: String,
    val showViewTypeSwitcher: Boolean,
) : BaseModel(id)
