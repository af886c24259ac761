package com.valvorix.common.common_ui.presentation.ui_model

/**
 * Tabs of the bottom navigation bar. The id names a tab in fragment tags and app links.
 */
enum class BottomTabs(val id: Int) {
    MAIN(0),
    MATCHES(1),
    NEWS(2),
    POSTS(3),
    TEAM(4),
    CHATS(5),
    SEARCH(6),
    TOURNAMENTS(7),
    PROFILE(8),
}
