/*
 * Creates its text, toggle and lock views in code and stacks them vertically in that order. Each
 * call to initView binds one comment. It first resets the click handler, the text colour and the
 * visibility of the toggle and lock, then fills exactly one of three states: deleted, hidden or
 * normal. The expanded flag belongs to the view, and only the normal state and the toggle change
 * it.
 */
package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_ui.presentation.extensions.linkifyText
import com.valvorix.common.common_ui.presentation.extensions.setVisible

/**
 * The body of a comment: its text, cut to [COLLAPSED_LINES] lines with an expand/collapse toggle;
 * the deleted or hidden message in place of the text; a hidden comment is drawn in the blur colour
 * with a lock that opens it for premium users.
 */
class CommentContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val text = TextView(context)
    private val toggle = TextView(context)
    private val lock = ImageView(context)
    private var expanded = false
    /**
     * Taken from the freshly created TextView, so each bind can undo the blur colour set for a
     * hidden comment.
     */
    private val textColors = text.textColors

    init {
        orientation = VERTICAL
        addView(text)
        addView(toggle)
        addView(lock)
    }

    fun initView(
        item: CommentResponseModel,
        onExpandableChangeBlurListener: (String, Boolean) -> Unit,
        drawableUnblocked: Drawable?,
        drawableBlocked: Drawable?,
        unblockClick: () -> Unit,
        expandText: String,
        collapseText: String,
        deletedMessage: String,
        hiddenMessage: String,
        commentBlurColor: Int,
        onProfileClick: (CommentModel) -> Unit,
    ) {
        // Tapping the text opens the profile in every state, including deleted and hidden.
        text.setOnClickListener { onProfileClick(item) }
        text.setTextColor(textColors)
        toggle.setVisible(false)
        lock.setVisible(false)
        when {
            item.deleted -> text.text = deletedMessage
            item.hidden -> {
                text.text = hiddenMessage
                text.setTextColor(commentBlurColor)
                lock.setImageDrawable(drawableBlocked)
                lock.setVisible(true)
                // The icon turns to the unblocked one on tap, whatever unblockClick then does.
                lock.setOnClickListener {
                    lock.setImageDrawable(drawableUnblocked)
                    unblockClick()
                }
            }
            else -> {
                text.text = item.comment
                text.linkifyText()
                // A normal comment always starts collapsed, whatever state an earlier bind left.
                expanded = false
                text.maxLines = COLLAPSED_LINES
                // Posted so the check runs once the new text has had a chance to be laid out; a
                // null layout counts as not ellipsized.
                text.post {
                    // For example, text laid out in 9 lines exceeds 6 and shows the toggle, while
                    // text in 4 lines with no ellipsis hides it.
                    val cut = (text.layout?.let { it.lineCount > 0 && it.getEllipsisCount(it.lineCount - 1) > 0 } ?: false) ||
                        text.lineCount > COLLAPSED_LINES
                    toggle.setVisible(cut)
                }
                toggle.text = expandText
                toggle.setOnClickListener {
                    expanded = !expanded
                    text.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
                    toggle.text = if (expanded) collapseText else expandText
                    // Tells the owner the comment id and the new expanded state after every tap.
                    onExpandableChangeBlurListener(item.id, expanded)
                }
            }
        }
    }

    private companion object {
        const val COLLAPSED_LINES = 6
    }
}
