/*
 * Text component for tag information, with an optional id and an untyped payload.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag

data class TagInformationTextItemUIModel(
    val text: String,
    val id: String = "",
    val payload: Any? = null
) : TagComponent
