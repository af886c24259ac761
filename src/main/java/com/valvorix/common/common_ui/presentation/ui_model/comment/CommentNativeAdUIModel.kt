/*
 * Carries the content of a native ad shown among comments; its id is handed to BaseModel and kept
 * private here. equals and hashCode cover every constructor field, including the onClick callback,
 * so the model behaves consistently as a key in hash-based collections.
 */
package com.valvorix.common.common_ui.presentation.ui_model.comment

import com.valvorix.common.common_models.domain.BaseModel

class CommentNativeAdUIModel(
    private val id: String,
    val icon: String,
    val title: String,
    val text: String,
    val buttonText: String,
    val bottomOffset: Boolean,
    val onClick: () -> Unit,
) : BaseModel(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentNativeAdUIModel) return false

        if (id != other.id) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (buttonText != other.buttonText) return false
        if (bottomOffset != other.bottomOffset) return false
        // onClick is compared with the function object's own equals. A separately created lambda
        // normally differs by identity, so two otherwise identical models built with different
        // lambdas are not equal.
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + bottomOffset.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommentNativeAdUIModel(" +
            "id=$id, icon=$icon, title=$title, text=$text, buttonText=$buttonText, " +
            "bottomOffset=$bottomOffset, onClick=$onClick" +
            ")"
    }
}
