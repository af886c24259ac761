/*
 * When a language is given, this saves it, turns analytics on and posts a locale-change side
 * effect; with a null language nothing happens.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import com.valvorix.common.common_models.domain.settings.LanguageValue
import java.util.Locale
import org.orbitmvi.orbit.syntax.Syntax

internal class SetLocale(
    private val appLanguage: LanguageValue?,
    private val model: MainActivityViewModel,
) : suspend Syntax<MainActivityState, MainActivitySideEffect>.() -> Unit {
    override suspend fun Syntax<MainActivityState, MainActivitySideEffect>.invoke() {
        appLanguage?.let{
            model.mainActivityInteractor.saveLanguage(it)
            model.analyticsInteractor.setEnabled(true)
            // The Locale is built from the value's language and country codes, so "en" with "US"
            // gives en_US.
            val locale = Locale(appLanguage.language, appLanguage.country)
            postSideEffect(
                MainActivitySideEffect.ChangeLocale(locale)
            )
        }
    }
}
