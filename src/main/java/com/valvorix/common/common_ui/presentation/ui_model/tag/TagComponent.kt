package com.valvorix.common.common_ui.presentation.ui_model.tag

/**
 * A piece of a tag information widget: a title, a text or link, or a divider.
 */
interface TagComponent
