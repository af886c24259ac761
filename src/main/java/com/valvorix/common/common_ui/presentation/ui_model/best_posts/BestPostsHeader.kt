package com.valvorix.common.common_ui.presentation.ui_model.best_posts

/** The title row of the best posts widget. */
data object BestPostsHeader
