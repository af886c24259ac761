/*
 * Holds one selectable filter, made of an id, display text, a MatchesFilterType and an optional
 * untyped payload, and compares by value over all four.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

class MatchesFilterItem(
    val id: String,
    val text: String,
    val type: MatchesFilterType,
    val payload: Any? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchesFilterItem) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (type != other.type) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + type.hashCode()
        // A null payload hashes as 0, so items with null payloads and equal other fields compare
        // and hash alike.
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MatchesFilterItem(id=$id, text=$text, type=$type, payload=$payload)"
    }
}
