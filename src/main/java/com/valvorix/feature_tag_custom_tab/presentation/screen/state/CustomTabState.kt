/*
 * Holds an immutable snapshot of the custom tab screen: its load phase and the rows to render,
 * NONE and empty by default.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

data class CustomTabState(
    val loadStateType: LoadUIStateType = LoadUIStateType.NONE,
    val renderItems: List<BaseModel> = emptyList(),
)
