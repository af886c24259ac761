/*
 * Holds the height in dp and the background type for one main background entry. It has value
 * equality over the id, the height and the type, so two instances built from the same three values
 * compare and hash alike.
 */
package com.valvorix.common.common_ui.presentation.ui_model.help

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class MainBackgroundUIModel(
    private val id: String,
    val heightDp: Int,
    val backgroundMainType: BackgroundMainType
) : BaseModel(id = id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainBackgroundUIModel) return false

        if (id != other.id) return false
        if (heightDp != other.heightDp) return false
        if (backgroundMainType != other.backgroundMainType) return false

        return true
    }

    /**
     * Folds the three fields that equals compares, in the same order and with the multiplier 31,
     * so equal instances always yield equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + heightDp
        result = 31 * result + backgroundMainType.hashCode()
        return result
    }

    override fun toString(): String =
        "MainBackgroundUIModel(" +
            "id=$id, " +
            "heightDp=$heightDp, " +
            "backgroundMainType=$backgroundMainType" +
            ")"
}
