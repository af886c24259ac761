package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

/** A ranked player as the feed opens it: its tag id, name, image and slug. */
data class PlayerRankUiModel(
    val id: String,
    val name: String,
    val imageUrl: String,
    val slug: String,
)
