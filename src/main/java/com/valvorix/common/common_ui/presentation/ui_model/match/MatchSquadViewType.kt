package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * How a match squad is shown: on the field or as a list.
 */
enum class MatchSquadViewType {
    FIELD, LINEUP,
}
