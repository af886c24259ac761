/*
 * Describes an ad banner placed among comments and registers its id with BaseModel. Two instances
 * are equal exactly when id, adUnitId and offsets all match, and hashCode folds the same three
 * fields, so equal instances always hash alike.
 */
package com.valvorix.common.common_ui.presentation.ui_model.comment

import com.valvorix.common.common_models.domain.BaseModel

class CommentAdBannerUIModel(
    val id: String,
    val adUnitId: String,
    val offsets: Boolean,
) : BaseModel(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentAdBannerUIModel) return false

        if (id != other.id) return false
        if (adUnitId != other.adUnitId) return false
        if (offsets != other.offsets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + adUnitId.hashCode()
        result = 31 * result + offsets.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommentAdAaBannerUIModel(id=$id, adUnitId=$adUnitId, offsets=$offsets)"
    }
}
