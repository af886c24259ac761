package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivityState
import com.valvorix.core.core_settings.domain.models.AppStartupModel
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Sets whether the language popup should be shown, taken from the AppStartupModel
 * */
internal class LoadLanguagePopupShownReducer(private val startupModel: AppStartupModel) {

    /**
     * Other fields are kept; the value comes from the model given at construction, so repeated
     * reduces agree.
     */
    fun reduce(scope: IntentContext<MainActivityState>): MainActivityState = scope.state.copy(
        showLanguagePopup = startupModel.shouldShowLanguagePopup,
    )
}
