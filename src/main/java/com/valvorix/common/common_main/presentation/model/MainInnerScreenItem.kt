/*
 * Bundles one bottom-tab screen: its id, BottomTabs type, fragment, title and icon id.
 */
package com.valvorix.common.common_main.presentation.model

import androidx.fragment.app.Fragment
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

data class MainInnerScreenItem(
    val id: Int,
    val type: BottomTabs,
    val fragment: Fragment,
    val title: String,
    val iconId: Int,
)
