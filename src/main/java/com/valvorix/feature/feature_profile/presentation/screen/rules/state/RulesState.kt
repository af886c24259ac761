/*
 * Holds the rules screen load status, which starts at NONE.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules.state

import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

data class RulesState(
    val loadUIStateType: LoadUIStateType = LoadUIStateType.NONE,
)
