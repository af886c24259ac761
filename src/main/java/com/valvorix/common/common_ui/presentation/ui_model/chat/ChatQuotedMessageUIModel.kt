/*
 * Holds the data for a message quoted inside another chat message, with value equality over all
 * five fields. Unlike the list items, it implements no interface and has no itemId.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

class ChatQuotedMessageUIModel(
    val id: String,
    val text: String,
    val splitAuthorName: List<String>,
    val deleted: Boolean,
    val authorHasActivePremium: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatQuotedMessageUIModel) return false

        if (id != other.id) return false
        if (text != other.text) return false
        // splitAuthorName is compared as a List, element by element and in order, so the same
        // parts in a different order make two quotes unequal.
        if (splitAuthorName != other.splitAuthorName) return false
        if (deleted != other.deleted) return false
        if (authorHasActivePremium != other.authorHasActivePremium) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + splitAuthorName.hashCode()
        // Booleans hash to 1231 or 1237, and only one multiplication by 31 follows this step.
        // Flipping deleted alone therefore shifts the final hash by 6 * 31 = 186.
        result = 31 * result + deleted.hashCode()
        result = 31 * result + authorHasActivePremium.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatQuotedMessageUIModel(id=$id, text=$text, splitAuthorName=$splitAuthorName, deleted=$deleted, authorHasActivePremium=$authorHasActivePremium)"
    }
}
