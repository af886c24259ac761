/*
 * Groups a title with the MatchesFilterItem choices offered for selection, and passes no id to
 * BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.BaseModel

class MatchesFilterSelectorUIModel(
    val title: String,
    val availableFilters: List<MatchesFilterItem>
) : BaseModel() {
    /**
     * BaseModel gets no id here, so equality rests only on the title and the filter list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchesFilterSelectorUIModel) return false

        if (title != other.title) return false
        // List equality goes element by element in order, using MatchesFilterItem.equals, so the
        // same filters in another order are not equal.
        if (availableFilters != other.availableFilters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // List.hashCode combines element hashes in order, which keeps it consistent with the
        // ordered comparison above.
        result = 31 * result + availableFilters.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchesFilterSelectorUIModel(title=$title, availableFilters=$availableFilters)"
    }
}
