/*
 * Reports the whole current text once per edit, after the edit is applied, and ignores the before
 * and during callbacks. A null Editable is reported as an empty string.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the comment input's text to [getTextChanged] after each change.
 */
class CommentTextWatcher(private val getTextChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        getTextChanged(s?.toString().orEmpty())
    }
}
