package com.valvorix.feature.feature_profile.presentation.screen.language.state

import com.valvorix.common.common_models.domain.settings.AppLanguage
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings

internal class SelectLanguageStateReducer {
    fun reduce(
        screenState: SelectLanguageScreenState,
        settings: ProfileSettings,
        appLanguageModels: List<AppLanguage>
    ): SelectLanguageScreenState {
        // One item per provided language, in provider order. The second argument is true only
        // where the value equals the saved appLanguage. If none match, no item is flagged.
        val renderItems = appLanguageModels.map { languageAppModel ->
            AppLanguageUIModel(
                languageAppModel.value,
                languageAppModel.value == settings.appLanguage,
                false,
                true
            )
        }
        return screenState.copy(renderItems = renderItems)
    }
}
