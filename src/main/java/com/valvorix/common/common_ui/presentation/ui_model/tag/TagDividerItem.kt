package com.valvorix.common.common_ui.presentation.ui_model.tag

/** A divider between the pieces of a tag information row. */
data object TagDividerItem : TagComponent
