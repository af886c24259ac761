/*
 * Immutable name and value row in a player stat group, with a border draw type; the value is a
 * preformatted string.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

data class MatchPlayerStatGroupItemUIModel(
    val id: String,
    val name: String,
    val value: String,
    val borderDrawItemType: BorderDrawItemType,
) : BaseModel(id = id)
