/*
 * Describes one ad teaser whose id also goes to the BaseModel constructor, with nullable colors
 * and an onClickAd callback.
 */
package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.BaseModel

data class AdTeaserModel(
    val id: String,
    val url: String,
    val logo: String,
    val backgroundColor: Int?,
    val textColor: Int?,
    val text: String,
    val onClickAd: () -> Unit,
    val horizontalMargin: Int = 0
) : BaseModel(id)
