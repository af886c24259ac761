package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * The label that starts a tag information row; the widget reads it as [text].
 */
data class TagTitleItem(val title: String) : TagComponent {
    val text: String get() = title
}
