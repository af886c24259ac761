/*
 * Groups a list of ButtonSwitcherUIModel items with a background style under an id registered in
 * BaseModel. backgroundMainType defaults to ROUNDED, and equality and hashCode cover id,
 * background and buttons.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class PostFeedTypeButtonSwitcherUIModel(
    private val id: String,
    private val backgroundMainType: BackgroundMainType = BackgroundMainType.ROUNDED,
    val buttons: List<ButtonSwitcherUIModel>
) : BaseModel(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostFeedTypeButtonSwitcherUIModel) return false

        if (id != other.id) return false
        if (backgroundMainType != other.backgroundMainType) return false
        // List equality compares sizes and then the elements pairwise in order, using each
        // element's equals, so reordered buttons make the two models unequal.
        if (buttons != other.buttons) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        result = 31 * result + buttons.hashCode()
        return result
    }

    override fun toString(): String {
        return "PostFeedTypeButtonSwitcherUIModel(id=$id, backgroundMainType=$backgroundMainType, buttons=$buttons)"
    }
}
