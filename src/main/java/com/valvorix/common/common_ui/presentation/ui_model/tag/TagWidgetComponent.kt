package com.valvorix.common.common_ui.presentation.ui_model.tag

/** One row of the tag information widget, drawn piece by piece. */
data class TagWidgetComponent(val components: List<TagComponent>)
