/*
 * Holds the author data for chat messages, with value equality over id, name parts, icon and
 * premium flag. TextChatMessageUIModel and DeletedChatMessageUIModel compare their author through
 * this equals.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

class ChatUserUIModel(
    val id: String,
    val splitName: List<String>,
    val icon: String,
    val hasActivePremium: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatUserUIModel) return false

        if (id != other.id) return false
        // The name is stored as an ordered list of parts. List equality needs the same parts in
        // the same order, so "A","B" and "B","A" are unequal.
        if (splitName != other.splitName) return false
        if (icon != other.icon) return false
        if (hasActivePremium != other.hasActivePremium) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + splitName.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + hasActivePremium.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatUserUIModel(id=$id, splitName=$splitName, icon=$icon, hasActivePremium=$hasActivePremium)"
    }
}
