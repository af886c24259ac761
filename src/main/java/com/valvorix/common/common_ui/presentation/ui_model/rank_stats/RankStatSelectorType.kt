package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

/**
 * Rank stats counted in total or per game.
 */
enum class RankStatSelectorType {
    ALL, PER_GAME,
}
