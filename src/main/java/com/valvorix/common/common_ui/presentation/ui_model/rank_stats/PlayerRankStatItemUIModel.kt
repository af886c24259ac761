package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

/** A player of the top three: [mainUrl] behind [secondaryUrl], the name and the stat line. */
data class PlayerRankStatItemUIModel(
    val id: String,
    val name: String,
    val subtitle: String,
    val mainUrl: String,
    val secondaryUrl: String,
)
