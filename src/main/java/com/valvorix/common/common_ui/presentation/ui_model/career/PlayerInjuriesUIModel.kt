/*
 * Wraps the injuries list and its table columns as one list item, with value equality over both
 * lists. Every instance passes the same fixed id to BaseModel, so that id alone cannot tell two of
 * these items apart.
 */
package com.valvorix.common.common_ui.presentation.ui_model.career

import com.valvorix.common.common_models.domain.BaseModel

class PlayerInjuriesUIModel(
    val injuries: List<PlayerInjuryUIModel>,
    val tableColumnItems: List<TableColumnItemUIModel>,
) : BaseModel(id = "player_injuries_item_id") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerInjuriesUIModel) return false

        if (injuries != other.injuries) return false
        if (tableColumnItems != other.tableColumnItems) return false

        return true
    }

    /**
     * List hashes depend on each element in order, so the result is 31 * injuries.hashCode() +
     * tableColumnItems.hashCode().
     */
    override fun hashCode(): Int {
        var result = injuries.hashCode()
        result = 31 * result + tableColumnItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerInjuriesUIModel(injuries=$injuries, tableColumnItems=$tableColumnItems)"
    }
}
