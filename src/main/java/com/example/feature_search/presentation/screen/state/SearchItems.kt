package com.example.feature_search.presentation.screen.state

import com.valvorix.common.common_models.domain.BaseModel

/** The rows of the search list: section titles, tags and the footer banner. */
data class SearchItems(
    val items: List<BaseModel> = emptyList(),
)
