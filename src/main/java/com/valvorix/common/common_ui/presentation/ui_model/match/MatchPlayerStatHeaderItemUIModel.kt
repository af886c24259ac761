/*
 * Carries the header of one player's match stats as display strings, forwarding its id to
 * BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

data class MatchPlayerStatHeaderItemUIModel(
    private val id: String,
    val tagId: String,
    val name: String,
    val playerImage: String,
    val teamLogo: String,
    val jerseyNumber: String,
    val position: String,
    val nationalityFlag: String,
    val nationalityCountryName: String,
    val age: String,
) : BaseModel(id = id)
