/*
 * Marks a piece of content as unavailable, identified only by an id that is passed to BaseModel;
 * equality and hashCode both depend on that id alone.
 */
package com.valvorix.common.common_ui.presentation.ui_model.content

import com.valvorix.common.common_models.domain.BaseModel

class ContentUnavailableUIModel(
    private val id: String
) : BaseModel(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentUnavailableUIModel) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "ContentUnavailableUIModel(id=$id)"
    }
}
