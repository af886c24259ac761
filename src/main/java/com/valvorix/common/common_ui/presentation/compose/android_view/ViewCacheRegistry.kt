package com.valvorix.common.common_ui.presentation.compose.android_view

/** The view caches of [getOrCreateView], one per screen key. */
internal object ViewCacheRegistry {
    val caches = mutableMapOf<String, ViewCache>()
}
