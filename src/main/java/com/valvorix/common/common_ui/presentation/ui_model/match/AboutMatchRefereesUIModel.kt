/*
 * Holds one match's referee line-up as value-compared data, where the main and reserve referees
 * may be absent and the assistant list may be empty.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class AboutMatchRefereesUIModel(
    val main: RefereeItem?,
    val assistants: List<RefereeItem>,
    val reserve: RefereeItem?,
) {
    data class RefereeItem(
        val icon: String,
        val secondIcon:String,
        val title: String,
        val tagId: String,
    )
}
