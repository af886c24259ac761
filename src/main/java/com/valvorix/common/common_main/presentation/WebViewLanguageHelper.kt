/*
 * Creates a throwaway WebView and destroys it at once, then has the language switcher refresh, in
 * that order.
 */
package com.valvorix.common.common_main.presentation

import android.content.Context
import android.webkit.WebView
import com.valvorix.common.common_utils.language.LanguageSwitcher

object WebViewLanguageHelper {
    fun applyLanguage(
        context: Context,
        languageSwitcher: LanguageSwitcher,
    ) {
        WebView(context).destroy()
        languageSwitcher.refresh()
    }
}
