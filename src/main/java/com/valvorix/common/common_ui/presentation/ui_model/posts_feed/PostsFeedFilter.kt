package com.valvorix.common.common_ui.presentation.ui_model.posts_feed

/** Which posts a posts feed shows; the order is the order of its tabs. */
enum class PostsFeedFilter {
    POPULAR, NEW, EDITORIAL,
}
