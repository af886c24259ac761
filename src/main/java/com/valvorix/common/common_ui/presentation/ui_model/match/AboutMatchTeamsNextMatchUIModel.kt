/*
 * Pairs the next fixture of a match's home side with that of its away side, one nested record for
 * each.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class AboutMatchTeamsNextMatchUIModel(
    val homeTeamNextMatch: AboutMatchTeamNextMatchUIModel,
    val awayTeamNextMatch: AboutMatchTeamNextMatchUIModel,
) {
    data class AboutMatchTeamNextMatchUIModel(
        val id: String,
        val homeTeamName: String,
        val homeTeamLogo: String,
        val awayTeamName: String,
        val awayTeamLogo: String,
    )
}
