/*
 * What a bottom tab's context menu item does; BottomNavClickEvent carries one.
 */
package com.valvorix.common.common_main.presentation.model

enum class BottomNavContextMenuType {
    CLUB_FEED,
    POSTS,
    FOOTBALL_NEWS,
    CALENDAR,
    RESULTS,
    TABLE,
    MATCH_CENTER,
    LINE_UP,
    TRANSFERS,
    STATISTICS,
    SETTINGS,
}
