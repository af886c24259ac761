/*
 * Describes a line-up group header: title, expand flags, border placement, top padding in dp, team
 * side and group type; the defaults give a collapsed, non-expandable, TOP-bordered header with no
 * padding, no side and NONE.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

data class MatchSquadLineUpGroupHeaderUIModel(
    val id: String,
    val title: String,
    val isExpandable: Boolean = false,
    val expanded: Boolean = false,
    val borderDrawItemType: BorderDrawItemType = BorderDrawItemType.TOP,
    val topPaddingDp: Int = 0,
    val teamSide: SquadTeamSide? = null,
    val groupType: MatchSquadGroupType = MatchSquadGroupType.NONE,
) : BaseModel(id)
