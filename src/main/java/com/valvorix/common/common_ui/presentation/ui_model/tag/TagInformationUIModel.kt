/*
 * A titled group of tag widget components.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag

import com.valvorix.common.common_models.domain.BaseModel

data class TagInformationUIModel(
    private val id: String,
    val title: String,
    val components: List<TagWidgetComponent>
) : BaseModel("tag_information_item_id $id")
