package com.valvorix.common.common_ui.presentation.ui_model.best_posts

/** The "more posts" row of the best posts widget. */
data object BestPostsFooter
