/*
 * Three modes: pinned, collapsing on overscroll, or collapsing on any scroll.
 */
package com.valvorix.common.common_ui.presentation.compose.common

enum class CollapsingBehaviour {
    PIN,
    COLLAPSE_ON_OVERSCROLL,
    COLLAPSE_ON_SCROLL_ALWAYS
}
