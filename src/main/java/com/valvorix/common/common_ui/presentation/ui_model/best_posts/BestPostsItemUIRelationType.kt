package com.valvorix.common.common_ui.presentation.ui_model.best_posts

/**
 * What a best post's linked text opens.
 */
enum class BestPostsItemUIRelationType {
    BLOG, AUTHOR, USER, FIXTURE,
}
