/*
 * Wraps the items to render; List<Any> lets rows of different model types sit together.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchPlayerStatsRenderItems(
    val list: List<Any> = emptyList(),
)
