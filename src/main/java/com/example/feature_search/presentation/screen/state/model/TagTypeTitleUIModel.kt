/*
 * Section header row whose BaseModel id joins the class name and title text.
 */
package com.example.feature_search.presentation.screen.state.model

import com.valvorix.common.common_models.domain.BaseModel

internal data class TagTypeTitleUIModel(
    val title: String,
) : BaseModel("${TagTypeTitleUIModel::class.simpleName} $title")
