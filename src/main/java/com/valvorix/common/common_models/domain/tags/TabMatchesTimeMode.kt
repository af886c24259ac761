package com.valvorix.common.common_models.domain.tags

/**
 * The time mode a tag's matches tab opens in; the tree only passes it on and names no mode.
 */
enum class TabMatchesTimeMode
