/*
 * Carries the content of a native ad banner shown as a chat list item, together with its click
 * handler. Equality and hashing cover every field, including the handler.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

class ChatAdNativeBannerUIModel(
    override val itemId: String,
    val icon: String,
    val title: String,
    val text: String,
    val buttonText: String,
    val onClick: () -> Unit,
) : ChatListItem {

    /**
     * onClick is compared with the function object's own equals. A lambda keeps identity equality,
     * so two banners built with separately created lambdas never compare equal, even when every
     * text field matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatAdNativeBannerUIModel) return false

        if (itemId != other.itemId) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (buttonText != other.buttonText) return false
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + buttonText.hashCode()
        // This matches equals: a lambda's identity hash makes the result differ between separately
        // created handlers.
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatAdNativeBannerUIModel(itemId=$itemId, icon=$icon, title=$title, text=$text, buttonText=$buttonText, onClick=$onClick)"
    }
}
