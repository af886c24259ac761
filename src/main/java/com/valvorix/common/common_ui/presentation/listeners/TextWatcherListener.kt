package com.valvorix.common.common_ui.presentation.listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher for comment inputs that only needs the text after each change.
 */
interface TextWatcherListener : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(text: Editable?) = Unit
}
